/*
 * Gives subclasses ViewModelProviders at three scopes: the fragment, set in onCreate; the host
 * activity, built on first read; and the application, which must implement ViewModelStoreOwner.
 * Once the view exists, beforeInit, initData and initView run in that order.
 */
package com.jalnedor.app.arc.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.jalnedor.app.arc.utils.ext.lazyNone

abstract class ViewModelFragment : ActivityFragment() {

    private val applicationViewModelProvider by lazyNone {
        val application = requireActivity().application
        checkNotNull(application) { "$hostActivity 还没有 attached to application.Fragment 不可以在 onCreate 之前使用  ViewModel" }

        // If the application has no ViewModelStore, this throws IllegalStateException naming the
        // calling fragment.
        check(application is ViewModelStoreOwner) {
            "application:${application} 没实现 ViewModelStoreOwner:调用处Fragment为 $this "
        }
        ViewModelProvider(
            application.viewModelStore,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )
    }

    /**
     * Reading fragmentViewModelProvider before onCreate throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var _fragmentVMProvider: ViewModelProvider

    /**
     * fragment级别的ViewModelProvider
     */
    val fragmentViewModelProvider: ViewModelProvider
        get() = _fragmentVMProvider

    val activityViewModelProvider by lazyNone {
        // requireActivity throws IllegalStateException if this is first read while the fragment is
        // detached.
        ViewModelProvider(requireActivity())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _fragmentVMProvider = ViewModelProvider(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        beforeInit()
        initData(savedInstanceState)
        initView()
    }

    protected open fun beforeInit() {

    }

    abstract fun initData(savedInstanceState: Bundle?)
    protected abstract fun initView()
}
