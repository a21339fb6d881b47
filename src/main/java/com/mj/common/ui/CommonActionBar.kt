/*
 * A title bar view that inflates a layout with a left icon, a title, a divider, a right-hand
 * container and a second image exposed through getIvClose, then applies optional XML attributes in
 * its three-argument constructor. The right container is filled only through setRightView, which
 * clears it before adding. As a result, setRightText, both setRightImage overloads and
 * setRightView replace one another rather than stacking, and rightView reads that child back.
 */
package com.mj.common.ui

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.mj.common.ui.databinding.UiCommActionBarBinding
import com.mj.common.utils.findColor
import com.mj.common.utils.getChildOrNull
import com.mj.common.utils.loadUrl
import com.mj.common.utils.scaleIntPx

class CommonActionBar : FrameLayout {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout. As a property initializer it runs after the super call and before the
     * constructor body, which is why the body can already use binding.
     */
    private val binding = UiCommActionBarBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * A stateless singleton used as the default left-click action. It finishes the hosting
     * Activity only when the clicked view's context is itself an Activity instance, and otherwise
     * does nothing.
     */
    private object FinishClickListener : (View) -> Unit {
        override fun invoke(v: View) {
            (v.context as? Activity)?.finish()
        }
    }

    /**
     * Defaults to finishing the Activity. Set it to null to make the left icon ignore clicks while
     * it stays visible.
     */
    var onLeftClick: ((View) -> Unit)? = FinishClickListener

    var onRightClick: ((View) -> Unit)? = null

    var onTitleClick: ((View) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val styles = context.obtainStyledAttributes(attrs, R.styleable.CommonActionBar)
            // An empty title attribute is skipped, keeping the layout's text. A non-empty one goes
            // through setTitle, so it also applies the default color_333333 colour.
            styles.getString(R.styleable.CommonActionBar_title)?.takeIf { it.isNotEmpty() }?.let {
                setTitle(it)
            }
            styles.getDrawable(R.styleable.CommonActionBar_backRes)?.let {
                binding.ivLeft.setImageDrawable(it)
            }
            // backVisible defaults to true. When it is false, INVISIBLE rather than GONE is used,
            // so the icon still takes its space in the layout.
            styles.getBoolean(R.styleable.CommonActionBar_backVisible, true).let {
                binding.ivLeft.visibility = if (it) View.VISIBLE else View.INVISIBLE
            }
            // rightRes is read as a resource id, and 0 means the attribute is absent, so no right
            // image is created.
            styles.getResourceId(R.styleable.CommonActionBar_rightRes, 0).takeUnless { it == 0 }?.let {
                setRightImage(it)
            }
            // This runs after rightRes, so when both are set the text wins. rightView is then an
            // ImageView, the TextView cast in setRightText fails, and a fresh TextView replaces
            // the image. A textColor of 0 means unset.
            styles.getString(R.styleable.CommonActionBar_rightText).let { text ->
                val textColor = styles.getColor(R.styleable.CommonActionBar_rightTextColor,0)
                // -1 means unset. A new right TextView then gets 14.scaleIntPx, not the 16
                // default that code callers get.
                val textSize = styles.getDimensionPixelSize(R.styleable.CommonActionBar_rightTextSize,-1)
                if (!text.isNullOrEmpty()) {
                    setRightText(text, textColor, textSize)
                }
            }
            styles.getBoolean(R.styleable.CommonActionBar_lineVisible, false).let {
                setLineVisible(it)
            }
            // Must come after the last attribute read, because the TypedArray cannot be used once
            // recycled.
            styles.recycle()
        }
        if (background == null) {
            // 无背景时设置默认背景
            setBackgroundResource(R.color.color_FFFFFF)
        }

        // Each listener reads its callback property at click time, so onLeftClick, onTitleClick
        // and onRightClick can be reassigned or nulled at any point after construction.
        binding.ivLeft.setOnClickListener {
            onLeftClick?.invoke(it)
        }
        binding.tvTitle.setOnClickListener {
            onTitleClick?.invoke(it)
        }
        binding.flRight.setOnClickListener {
            onRightClick?.invoke(it)
        }
    }

    val titleView: TextView get() = binding.tvTitle

    val leftView: ImageView get() = binding.ivLeft

    /**
     * This is the view most recently added through setRightView, since that method clears the
     * container first.
     */
    val rightView: View? get() = binding.flRight.getChildOrNull(0)

    fun getIvClose() : ImageView = binding.ivClose

    /**
     * Uses INVISIBLE like backVisible. There is no matching show method, so callers restore it
     * through leftView.visibility.
     */
    fun hideLeftView() { binding.ivLeft.visibility = View.INVISIBLE }

    /**
     * The default colour is evaluated on every call, so setTitle(text) without a colour resets any
     * colour set earlier through titleView.
     */
    fun setTitle(text: String?, @ColorInt textColor: Int = findColor(R.color.color_333333)) {
        binding.tvTitle.text = text
        binding.tvTitle.setTextColor(textColor)
    }

    fun setLineVisible(visible: Boolean) {
        binding.viewLine.visibility = if (visible) View.VISIBLE else View.INVISIBLE
    }

    fun clearRightView() = binding.flRight.removeAllViews()

    /**
     * Reuses the current right TextView when there is one. On reuse, a colour of 0 or a negative
     * size keeps the view's existing values. A new TextView falls back to color_333333, and to
     * 14.scaleIntPx only when textSize is negative.
     */
    fun setRightText(text: CharSequence?, @ColorInt textColor: Int = 0, textSize: Int = 16.scaleIntPx) {
        var tv = rightView as? TextView
        if (tv == null) {
            tv = AppCompatTextView(context)
            tv.setTextColor(if (textColor == 0) ContextCompat.getColor(context, R.color.color_333333) else textColor)
            // Sizes are raw pixels (COMPLEX_UNIT_PX), so callers pass already-scaled values such
            // as 16.scaleIntPx, not sp.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, (if (textSize < 0) 14.scaleIntPx else textSize).toFloat())
        } else {
            if (textColor != 0) tv.setTextColor(textColor)
            if (textSize >= 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        tv.gravity = Gravity.CENTER
        tv.text = text
        tv.setPadding(20.scaleIntPx, 0, 20.scaleIntPx, 0)

        // For a reused TextView this removes the view and adds it back. It keeps its earlier
        // layoutParams because they are non-null.
        setRightView(tv)
    }

    fun setRightImage(@DrawableRes resId: Int) {
        val iv = AppCompatImageView(context)
        iv.setImageResource(resId)
        iv.scaleType = ImageView.ScaleType.CENTER
        iv.setPadding(20.scaleIntPx, 0, 20.scaleIntPx, 0)
        setRightView(iv)
    }

    fun setRightView(view: View) {
        clearRightView()

        // Only views without layoutParams get wrap-width, full-height, centred params. Views that
        // arrive with params, like the 25×25 URL image, keep them.
        if (view.layoutParams == null) {
            val lp = LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            lp.gravity = Gravity.CENTER
            view.layoutParams = lp
        }
        binding.flRight.addView(view)
    }

    /**
     * The sized, centred params set here survive setRightView because it fills in params only when
     * they are missing. The image load starts before the view is attached.
     */
    fun setRightImage(imageUrl: String) {
        clearRightView()
        val iv = AppCompatImageView(context)
        iv.scaleType = ImageView.ScaleType.CENTER
        iv.layoutParams = LayoutParams(25.scaleIntPx, 25.scaleIntPx).apply {
            gravity = Gravity.CENTER
        }
        iv.loadUrl(imageUrl)
        setRightView(iv)
    }
}
