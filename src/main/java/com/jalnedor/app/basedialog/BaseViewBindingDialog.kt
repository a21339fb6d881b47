/*
 * Dialog base that builds its content from a ViewBinding instead of a layout id. The binding is
 * created inside the base onCreate, stored, and passed to initBinding before initView runs.
 */
package com.jalnedor.app.basedialog

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.jalnedor.widget.binding.ViewBindingInflater

abstract class BaseViewBindingDialog<T : ViewBinding> constructor(
    activity: ComponentActivity,
    themeResId: Int = R.style.CustomDialog
) : BaseDialog(activity, themeResId) {
    protected lateinit var binding: T
        private set

    override fun inflateDialogView(rootLayout: FrameLayout): View {
        val layoutInflater = LayoutInflater.from(activity)
        @Suppress("UNCHECKED_CAST")
        val inflate = ViewBindingInflater.inflate(this, layoutInflater, rootLayout, false)!! as T
        binding = inflate
        initBinding(binding)
        return binding.root
    }

    abstract fun initBinding(binding: T)


    /**
     * Fixed at 0 because inflateDialogView no longer reads a layout id; subclasses set up their
     * views in initBinding.
     */
    final override fun getLayoutId() = 0

    final override fun onDialogViewReady(view: View) {}
}
