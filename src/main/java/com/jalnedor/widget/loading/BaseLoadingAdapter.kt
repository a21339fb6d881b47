package com.jalnedor.widget.loading

import android.view.View
import android.view.ViewGroup

/**
 * Supplies a [PageLoadingView] with its loading, empty and failure views, each made once.
 */
abstract class BaseLoadingAdapter : LoadingViewProvider {
    private var empty: View? = null
    private var loading: View? = null
    private var error: View? = null
    private var background: View? = null

    override var emptyView: View
        get() = empty ?: createEmptyView().also { empty = it }
        set(value) { empty = value }

    override var loadingView: View
        get() = loading ?: createLoadingView().also { loading = it }
        set(value) { loading = value }

    override fun getErrorView(): View = error ?: createNetErrorView().also { error = it }

    /** The view under the loading view. */
    override fun getContentView(): View = background ?: createLoadingBackground().also { background = it }

    override fun bindView(viewHolder: View, position: Int, item: Any?, getViewClick: (View, Int, Any?) -> Unit) {
        viewHolder.setOnClickListener { getViewClick(it, position, item) }
    }

    override fun swapView(currentView: View, newView: View) {
        val parent = currentView.parent as? ViewGroup ?: return
        val index = parent.indexOfChild(currentView)
        parent.removeViewAt(index)
        (newView.parent as? ViewGroup)?.removeView(newView)
        parent.addView(newView, index, currentView.layoutParams)
    }

    abstract fun createNetErrorView(): View
    abstract fun createEmptyView(): View
    abstract fun createLoadingBackground(): View
    abstract fun createLoadingView(): View

    /** Called when the loading view leaves the screen. */
    open fun stopLoadingView(childAt: View?, parent: View?) {}

    /** Called each time the loading view is shown again. */
    open fun resetLoadingView(loadingView: View) {}
}
