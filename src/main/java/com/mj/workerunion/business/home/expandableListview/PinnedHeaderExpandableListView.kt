package com.mj.workerunion.business.home.expandableListview

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import android.widget.AbsListView
import android.widget.ExpandableListView

/**
 * ExpandableListView that draws the header of the first visible group pinned at its top. The
 * header is pushed up by the next group's row as that row reaches it.
 */
open class PinnedHeaderExpandableListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.expandableListViewStyle
) : ExpandableListView(context, attrs, defStyleAttr), AbsListView.OnScrollListener {

    interface OnHeaderUpdateListener {
        fun createHeaderView(): View

        /** groupPosition is -1 when no group is visible. */
        fun bindHeaderView(headerView: View?, groupPosition: Int)
    }

    private var headerUpdateListener: OnHeaderUpdateListener? = null
    private var headerView: View? = null

    init {
        setOnScrollListener(this)
    }

    fun setOnHeaderUpdateListener(listener: OnHeaderUpdateListener?) {
        headerUpdateListener = listener
        headerView = listener?.createHeaderView()
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        headerView?.let { measureChild(it, widthMeasureSpec, heightMeasureSpec) }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        updateHeader()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        headerView?.let { drawChild(canvas, it, drawingTime) }
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        updateHeader()
    }

    private fun updateHeader() {
        val header = headerView ?: return
        val group = getPackedPositionGroup(getExpandableListPosition(firstVisiblePosition))
        headerUpdateListener?.bindHeaderView(header, group)
        // The first row of the next group pushes the pinned header up once it reaches it.
        val nextGroupRow = getChildAt(getFlatListPosition(getPackedPositionForGroup(group + 1)) - firstVisiblePosition)
        val offset = if (nextGroupRow != null && nextGroupRow.top < header.measuredHeight) {
            nextGroupRow.top - header.measuredHeight
        } else {
            0
        }
        header.layout(0, offset, header.measuredWidth, header.measuredHeight + offset)
        invalidate()
    }
}
