/*
 * Draws, over its children, a band that travels round the border while an animator runs: startAnim
 * replaces any animator with an endless linear 0-to-1 one per animDuration whose updates store
 * progress and redraw, and stop or detaching cancels it, after which no band is drawn.
 */
package com.jalnedor.widget.loading

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A container whose border carries a band of light that runs once round it per [animDuration].
 */
class StreamerConstraintLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    var animDuration = 1000L
    var streamerWidth = 0f
    @ColorInt
    var streamerColor = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0f
    private var animator: ValueAnimator? = null

    init {
        setWillNotDraw(false)
    }

    fun startAnim() {
        stop()
        animator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = animDuration
            repeatCount = ValueAnimator.INFINITE
            interpolator = LinearInterpolator()
            addUpdateListener { progress = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    fun stop() {
        animator?.cancel()
        animator = null
    }

    override fun onDetachedFromWindow() {
        stop()
        super.onDetachedFromWindow()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (animator == null || width == 0 || height == 0) return
        paint.color = streamerColor
        paint.strokeWidth = streamerWidth
        // the band's head walks the perimeter: top, right, bottom, left
        val w = width.toFloat()
        val h = height.toFloat()
        // The head covers the perimeter 2(w+h) once per cycle and the band trails it by (w+h)/4;
        // e.g. a 100x50 view at progress 0.5 has head 150 and length 37.5, so the band spans 112.5
        // to 150, from (100, 12.5) down to (100, 50).
        val head = progress * 2 * (w + h)
        val length = (w + h) / 4
        var from = head - length
        while (from < head) {
            val to = minOf(head, from + 2f)
            val (x1, y1) = point(from, w, h)
            val (x2, y2) = point(to, w, h)
            canvas.drawLine(x1, y1, x2, y2, paint)
            from = to
        }
    }

    private fun point(distance: Float, w: Float, h: Float): Pair<Float, Float> {
        // Wraps any distance, including the negative start of a band near zero, into the
        // perimeter; e.g. -10 on a 100x50 view becomes 290, which is (0, 10) on the left edge.
        val d = ((distance % (2 * (w + h))) + 2 * (w + h)) % (2 * (w + h))
        return when {
            d < w -> d to 0f
            d < w + h -> w to d - w
            d < 2 * w + h -> (2 * w + h - d) to h
            else -> 0f to (2 * (w + h) - d)
        }
    }
}
