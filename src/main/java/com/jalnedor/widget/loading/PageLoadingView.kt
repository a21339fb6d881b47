/*
 * An overlay that shows one state at a time with views from its LoadingViewProvider: each cover
 * call clears the children, makes the overlay visible and adds the state view centred, with the
 * loading view over the provider's full-size content view, while showContent and stop clear and
 * hide it. The show calls do nothing until setLoadingAdapter has run.
 */
package com.jalnedor.widget.loading

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout

/**
 * The loading overlay laid out over a page's content; hidden while the content shows.
 */
class PageLoadingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LoadingView {

    private var adapter: LoadingViewProvider? = null
    private var failListener: ((View, Int, Any?) -> Unit)? = null

    init {
        setBackgroundColor(LoadingConfig.backgroundColor)
        // Being clickable, the visible overlay takes the touches so they do not reach the page
        // beneath it.
        isClickable = true
    }

    override fun setLoadingAdapter(adapter: LoadingViewProvider) {
        this.adapter = adapter
    }

    override fun setFailViewEventListener(listener: (View, Int, Any?) -> Unit) {
        failListener = listener
    }

    override fun showLoading(showLoading: Boolean) {
        val adapter = adapter ?: return
        if (!showLoading) {
            showContent()
            return
        }
        // Lets a BaseLoadingAdapter restart its cached loading view before it is shown again.
        val loading = adapter.loadingView
        (adapter as? BaseLoadingAdapter)?.resetLoadingView(loading)
        cover(loading, adapter.getContentView())
    }

    override fun show(showFailure: Boolean) {
        val adapter = adapter ?: return
        if (!showFailure) {
            showContent()
            return
        }
        val error = adapter.getErrorView()
        // Binds again on each show with position 0 and no item; the lambda reads failListener at
        // tap time, so a listener set later still applies.
        adapter.bindView(error, 0, null) { v, position, item -> failListener?.invoke(v, position, item) }
        cover(error)
    }

    override fun showContent() {
        stop()
    }

    /** Covers the content with the adapter's empty view. */
    fun showEmpty() {
        val adapter = adapter ?: return
        cover(adapter.emptyView)
    }

    override fun stop() {
        val adapter = adapter
        if (adapter is BaseLoadingAdapter) {
            for (i in 0 until childCount) adapter.stopLoadingView(getChildAt(i), this)
        }
        removeAllViews()
        visibility = View.GONE
    }

    private fun cover(view: View?, under: View? = null) {
        removeAllViews()
        visibility = View.VISIBLE
        under?.let { add(it, LayoutParams.MATCH_PARENT, Gravity.NO_GRAVITY) }
        view?.let { add(it, LayoutParams.WRAP_CONTENT, Gravity.CENTER) }
    }

    /**
     * Removes the view from a previous parent first, since addView rejects a view that already has
     * one.
     */
    private fun add(view: View, size: Int, gravity: Int) {
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        addView(view, LayoutParams(size, size, gravity))
    }
}
