/*
 * A strip that is normally only `lineHeight` tall and grows by `textSpaceHeight` to show one error
 * message. XML attributes set its first state. showError stores the message, measures its bounds
 * and asks for layout and a redraw, and with autoHide it also posts a hide after 3000 ms.
 * hideError clears the flag, and onMeasure then shrinks the height again. onDraw paints an
 * optional top line and, while an error shows, the text centred in the space below that line.
 */
package com.mj.common.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor
import kotlin.math.abs

class ErrorHelpTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var textColor = findColor(R.color.color_main)
    var textSize = SizeUtils.scalePx(15f)
    /**
     * The code default is 1, but when attributes are given the default becomes 0.
     */
    private var lineHeight = 1
    var lineColor = findColor(R.color.color_666666)
    var textSpaceHeight = SizeUtils.scaleIntPx(40)
    private val textPaint: Paint by lazyNone { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val linePaint: Paint by lazyNone { Paint(Paint.ANTI_ALIAS_FLAG) }
    private var text = ""
    var autoHide = false
    private var errorShown = false
    var drawLine = false
    private val hideRunnable = HideTextRunnable()
    private val textBounds = Rect()

    init {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.ErrorHelpView)
            autoHide = ta.getBoolean(R.styleable.ErrorHelpView_autoHide, false)
            // When this starts true from XML, textBounds stays empty until showError is called, so
            // the text baseline starts at lineHeight + textSpaceHeight / 2.
            errorShown = ta.getBoolean(R.styleable.ErrorHelpView_showError, false)
            text = ta.getString(R.styleable.ErrorHelpView_text) ?: ""
            textColor = ta.getColor(R.styleable.ErrorHelpView_textColor, findColor(R.color.color_main))
            textSize = ta.getDimensionPixelOffset(R.styleable.ErrorHelpView_textSize, SizeUtils.scaleToIntPx(15f)).toFloat()
            lineHeight = ta.getDimensionPixelOffset(R.styleable.ErrorHelpView_lineHeight, 0)
            lineColor = ta.getColor(R.styleable.ErrorHelpView_lineColor, findColor(R.color.color_666666))
            drawLine = ta.getBoolean(R.styleable.ErrorHelpView_drawLine, false)
            textSpaceHeight = ta.getDimensionPixelOffset(R.styleable.ErrorHelpView_textSpaceHeight, SizeUtils.scaleIntPx(40))
        }
        textPaint.color = textColor
        textPaint.textSize = textSize

        // linePaint is set up only here, so turning drawLine on later draws with Paint's default
        // black.
        if (drawLine) {
            linePaint.color = lineColor
            linePaint.style = Paint.Style.FILL_AND_STROKE
        }
    }


    fun hideError() {
        errorShown = false
        // The new measure drops the height back to lineHeight alone.
        requestLayout()
    }


    fun showError(msg: String) {
        errorShown = true
        text = msg
        // Reapplied on each call, so changes to textColor or textSize after init take effect.
        textPaint.color = textColor
        textPaint.textSize = textSize
        // The text bounds are measured here and used to centre the text vertically in onDraw.
        textPaint.getTextBounds(text, 0, text.length, textBounds)
        requestLayout()
        // A new message at the same height changes no size, so it is redrawn here.
        invalidate()
        if (autoHide){
            // Each call posts its own hide, and earlier pending hides stay queued.
            this.postDelayed(hideRunnable, 3000L)
        }

    }



    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes a pending hide so it doesn't run after the view is detached.
        removeCallbacks(hideRunnable)
    }

    override fun onDraw(canvas: Canvas) {
        if (drawLine) {
            canvas.drawRect(0f, 0f, width.toFloat(), lineHeight.toFloat(), linePaint)
        }

        if (errorShown) {
            // Example: lineHeight 1, space 40, text height 20 gives 1 + 20 + 10 = 31 as the
            // baseline.
            val textCenterY =
                lineHeight + textSpaceHeight / 2f + abs((textBounds.bottom - textBounds.top) / 2f)
            canvas.drawText(text, 0f, textCenterY, textPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec, while the height spec comes from exactMeasureSpec.
        // Example: 1 + 40 = 41 px with an error showing, and 1 px without.
        super.onMeasure(
            widthMeasureSpec,
            if (errorShown)
                exactMeasureSpec(lineHeight + textSpaceHeight)
            else
                exactMeasureSpec(lineHeight)
        )
    }

    private inner class HideTextRunnable : Runnable {
        override fun run() {
            hideError()
        }
    }
}
