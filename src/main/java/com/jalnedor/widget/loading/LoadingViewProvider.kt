package com.jalnedor.widget.loading

import android.view.View

/**
 * Supplies the views a loading container switches between: loading, empty, error and the actual
 * content.
 */
interface LoadingViewProvider {
    /**
     * @param item Item的数据
     * @param position 当前ViewHolder项
     * @param getViewClick Item点击事件回调，必须加上-> Unit
     */
    fun bindView(viewHolder: View, position: Int, item: Any?, getViewClick: (View, Int, Any?) -> Unit)

    var emptyView: View

    var loadingView: View

    fun getErrorView(): View

    /** 获取真正展示的View
     */
    fun getContentView(): View

    /** 交换新的contentView*/
    fun swapView(currentView: View, newView: View)
}
