/*
 * Spaces grid items by treating each adapter position as one cell, with column = position %
 * spanCount, so adjacent columns are always mSpacing apart and there is no outer side space. Items
 * past the first spanCount positions get topSpacing above them.
 */
package com.mj.common.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 网格条目间隔：列间距按列分配，除第一行外顶部留出topSpacing
 */
class GridSpacingItemDecoration(
    private val spanCount: Int,
    private val topSpacing: Int,
    private val mSpacing: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)

        // 定位：计算当前是第几列
        val column = position % spanCount

        // 水平间距：按列分配，使相邻两列之间的间距都为mSpacing，
        // 首列左侧和末列右侧不留空
        outRect.left = column * mSpacing / spanCount
        // With spanCount 3 and mSpacing 30, the left/right offsets per column are 0/20, 10/10 and
        // 20/0, so each gap is 20+10 or 10+20 = 30.
        outRect.right = mSpacing - (column + 1) * mSpacing / spanCount

        // 垂直间距：除第一行外，其他行上方留出间距
        if (position >= spanCount) {
            outRect.top = topSpacing
        }
    }
}
