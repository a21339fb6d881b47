/*
 * Routes touches through a ViewDragHelper that is built lazily on first use. onInterceptTouchEvent
 * lets it take over once a drag starts, and onTouchEvent feeds it later events. While dragging,
 * the callback keeps the child inside the padded bounds. On release it picks a resting spot and
 * starts a settle animation, which computeScroll advances frame by frame. showViewPercent is read
 * only at release time.
 */
package com.mj.workerunion.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper
import com.jalnedor.app.arc.utils.ext.lazyNone

/**
 * 子 View 可拖动，松手后吸附到左右边缘的布局
 */
class SuspensionLayout  @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    //吸附到边缘时 view 露出的比例, 1 表示完全显示
    private var showViewPercent = 1f

    private val viewDragHelper: ViewDragHelper by lazyNone { ViewDragHelper.create(this, 1.0f, object : ViewDragHelper.Callback() {

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val leftBound = paddingLeft
            // The right bound reuses paddingLeft as its margin. With width 1080, a 200 px child
            // and padding 0, left stays within 0..880.
            val rightBound = width - child.width - leftBound
            return Math.min(Math.max(left, leftBound), rightBound)
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            val topBound = paddingTop
            val bottomBound = height - child.height - topBound
            return Math.min(Math.max(top, topBound), bottomBound)
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            return measuredWidth - child.measuredWidth
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return measuredHeight - child.measuredHeight
        }

        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            var destTop = releasedChild.top
            destTop = if (releasedChild.top < 0) {
                0
            } else {
                destTop
            }
            destTop = if (releasedChild.bottom > height) {
                height - releasedChild.measuredHeight
            } else {
                destTop
            }
            // 按中心位置吸附到右侧或左侧边缘，只露出 showViewPercent 比例
            if (releasedChild.right - releasedChild.measuredWidth / 2 > width / 2) {
                viewDragHelper.settleCapturedViewAt((width - releasedChild.width * showViewPercent).toInt(), destTop)
            } else {
                viewDragHelper.settleCapturedViewAt((0 - releasedChild.width * (1 - showViewPercent)).toInt(), destTop)
            }
            invalidate()
        }
    }) }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams?) {
        super.addView(child, index, params)
        // A clickable child consumes ACTION_DOWN, so the moves that follow still reach
        // onInterceptTouchEvent, where the helper can take over. onTouchEvent alone returns false
        // and would lose them.
        child.isClickable = true
    }

    override fun computeScroll() {
        // Each true result means the settle is still running, so another frame is requested.
        if (viewDragHelper.continueSettling(true)) {
            invalidate()
        }
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return viewDragHelper.shouldInterceptTouchEvent(event)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        return false
    }

    fun setShowViewPercent(percent: Float) {
        showViewPercent = percent
    }

}
