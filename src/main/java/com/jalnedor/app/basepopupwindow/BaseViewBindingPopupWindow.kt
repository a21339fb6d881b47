/*
 * Popup base built from a ViewBinding. The binding is created and stored while the base class
 * constructs its content view, and initBinding runs after the no-op bindContentView on the first
 * showAtAnchor.
 */
package com.jalnedor.app.basepopupwindow

import android.view.LayoutInflater
import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.jalnedor.widget.binding.ViewBindingInflater

abstract class BaseViewBindingPopupWindow<T : ViewBinding>(
    activity: ComponentActivity
) : BasePopupWindow(activity) {
    protected lateinit var binding: T
        private set

    override fun createContentView(): View {
        val layoutInflater = LayoutInflater.from(getActivity())
        @Suppress("UNCHECKED_CAST")
        binding = ViewBindingInflater.inflate(this, layoutInflater, null, false)!! as T
        return binding.root
    }

    abstract fun initBinding(binding: T)

    override fun onContentCreated() {
        super.onContentCreated()
        initBinding(binding)
    }


    /**
     * Fixed at 0 because createContentView is overridden and never reads it.
     */
    final override fun getLayoutId(): Int {
        return 0
    }

    final override fun bindContentView(view: View) {
    }
}
