package com.jalnedor.widget.loading

/**
 * A page's loading overlay: it covers the content while loading or after a failure.
 */
interface LoadingView {
    fun setLoadingAdapter(adapter: LoadingViewProvider)

    /** Called with (view, position, item) when the failure view is tapped. */
    fun setFailViewEventListener(listener: (android.view.View, Int, Any?) -> Unit)

    /** Covers the content with the loading view when [showLoading] is true, else uncovers it. */
    fun showLoading(showLoading: Boolean)

    /** Covers the content with the failure view when [showFailure] is true, else uncovers it. */
    fun show(showFailure: Boolean)

    /** Uncovers the content. */
    fun showContent()

    /** Stops the loading animation and uncovers the content. */
    fun stop()
}
