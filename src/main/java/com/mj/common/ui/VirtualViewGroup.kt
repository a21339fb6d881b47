/*
 * Lets a subclass act as a thin shell around one root view: measuring adopts that view's measured
 * size, and layout is left to autoLayoutToTopLeft.
 */
package com.mj.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.mj.common.utils.autoLayoutToTopLeft

/**
 * 自定义视图组的虚拟根布局类
 */
abstract class VirtualViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    // 根视图，测量和布局都委托给它
    abstract val rootViewBinding: View

    /**
     * The given bounds are ignored; the root view is placed by autoLayoutToTopLeft.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        rootViewBinding.autoLayoutToTopLeft()
    }

    /**
     * The incoming specs reach the root view unchanged, so this group's own padding is not
     * subtracted and its size equals the root view's measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        rootViewBinding.apply {
            measure(widthMeasureSpec, heightMeasureSpec)
            setMeasuredDimension(measuredWidth, measuredHeight)
        }
    }

}
