/*
 * Builds and fills tab views in which each tab holds the same title twice: one copy at the
 * selected size in bold, and one at the unselected size for display. Subclasses supply the title
 * for each position and may restyle the displayed copy after its size has been set.
 */
package com.mj.common.ui

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import com.mj.common.utils.textSizePx

/**
 * 固定宽度文字Tab的工厂：boundSizeTextView使用选中字号并加粗以确定宽度，dynamicSizeTextView使用未选中字号
 */
abstract class FixedWidthTextTabFactory(val textScale: TextScaleConfig) :
    ViewFactory<FixedWidthTextTabView> {

    final override fun createView(context: Context): FixedWidthTextTabView {
        return FixedWidthTextTabView(context)
    }

    /**
     * createView and bindView are final, so subclasses shape tabs only through getTitle and
     * styleTextView, which runs last and can override the unselected size.
     */
    final override fun bindView(tabView: FixedWidthTextTabView, position: Int) {
        // 使用选中字号并加粗，主要用于计算固定宽度
        val title = getTitle(position)
        tabView.boundSizeTextView.text = title
        tabView.boundSizeTextView.textSizePx(textScale.onSelectTextSize)
        tabView.boundSizeTextView.typeface = Typeface.DEFAULT_BOLD

        // 使用未选中字号显示的文字
        tabView.dynamicSizeTextView.text = title
        tabView.dynamicSizeTextView.textSizePx(textScale.onUnSelectTextSize)
        //允许继续设置样式
        styleTextView(tabView.dynamicSizeTextView)
    }

    open abstract fun getTitle(position: Int): String

    open abstract fun styleTextView(textView: TextView)
}
