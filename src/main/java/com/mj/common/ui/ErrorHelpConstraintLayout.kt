/*
 * A ConstraintLayout that can draw one line of error text in a strip at its bottom edge. It saves
 * its inflated bottom padding in onFinishInflate, and hideError clears the showing flag and
 * restores that padding. onDraw draws `text` only while `showingError` is true. Any pending reset
 * runnable is removed when the view is detached.
 */
package com.mj.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor

class ErrorHelpConstraintLayout constructor(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * The bottom padding from inflation, restored by hideError.
     */
    private var bottomPadding = 0
    private var showingError = false
    private var text = ""
    private val paint: Paint by lazyNone { Paint(Paint.ANTI_ALIAS_FLAG) }
    var textSize = SizeUtils.scalePx(15f)
    var textColor = findColor(R.color.color_main)
    private val textStartX = SizeUtils.scalePx(40f)
    /**
     * Height of the bottom strip where the error text is centred.
     */
    private val textSpaceHeight = SizeUtils.scaleIntToFloatPx(40)
    private val resetPaddingRunnable = ResetPaddingRunnable()
    private val textBounds = Rect()
    var autoHide = true

    constructor(context: Context) : this(context, null)

    /**
     * setPadding with the saved value also requests a new layout.
     */
    fun hideError() {
        showingError = false
        setPadding(
            paddingLeft,
            paddingTop,
            paddingRight,
            bottomPadding
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops a queued hide from running after the view leaves the window.
        removeCallbacks(resetPaddingRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        if (showingError) {
            // The baseline sits below the strip's middle by half the text height. Example: height
            // 200, strip 40, text bounds 20 gives 200 − 40 + 20 + 10 = 190.
            val textCenterY =
                height - textSpaceHeight + textSpaceHeight / 2f + (textBounds.bottom - textBounds.top) / 2f
            canvas.drawText(text, textStartX, textCenterY, paint)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Read after super, once the XML padding has been applied, so hideError can restore it.
        bottomPadding = paddingBottom
    }

    private inner class ResetPaddingRunnable : Runnable {
        override fun run() {
            hideError()
        }
    }
}
