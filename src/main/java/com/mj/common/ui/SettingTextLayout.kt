/*
 * Builds a settings row made of an optional left icon and label, a hint, bottom text, a right
 * arrow, a red dot and a divider line. When inflated with attributes, it pushes each attribute
 * through the same public setters that code uses, with scaled-pixel defaults, so XML and runtime
 * setup take the same path. The setters write straight into the bound views and keep no state of
 * their own.
 */
package com.mj.common.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.mj.common.ui.databinding.UiViewSettingTextBinding
import com.mj.common.utils.findColor
import com.mj.common.utils.scaleIntPx
import com.mj.common.utils.setCompoundDrawablesWIB
import com.mj.common.utils.setTextEmptyGone
import com.mj.common.utils.textSizePx

class SettingTextLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = UiViewSettingTextBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.SettingTextLayout)
            setLeftImage(styledAttrs.getDrawable(R.styleable.SettingTextLayout_stlLeftImage))
            // The size falls back to 18.scaleIntPx, which is positive, so the size is always
            // applied during inflation.
            setLeftText(
                styledAttrs.getString(R.styleable.SettingTextLayout_stlLeftText),
                styledAttrs.getDimensionPixelSize(
                    R.styleable.SettingTextLayout_stlLeftTextSize,
                    18.scaleIntPx
                )
            )

            // The hint size also defaults to 18.scaleIntPx, while the hint color is not read from
            // attributes and keeps its layout value.
            setHintText(
                styledAttrs.getString(R.styleable.SettingTextLayout_stlHintText),
                styledAttrs.getDimensionPixelSize(
                    R.styleable.SettingTextLayout_stlHintTextSize,
                    18.scaleIntPx
                )
            )
            // The bottom size defaults to 16.scaleIntPx, and a missing string reaches
            // setTextEmptyGone as an empty string.
            setBottomText(
                styledAttrs.getString(R.styleable.SettingTextLayout_stlBottomText),
                styledAttrs.getDimensionPixelSize(R.styleable.SettingTextLayout_stlBottomTextSize, 16.scaleIntPx)
            )
            // The arrow stays visible unless the attribute is set to false.
            setVisibleArrow(styledAttrs.getBoolean(R.styleable.SettingTextLayout_stlIsVisibleRightArrow,true))
            // pl is used for both left and right and ph for both top and bottom, so padding is
            // symmetric. With no attributes, all four sides are 16.scaleIntPx.
            val pl =
                styledAttrs.getDimensionPixelSize(R.styleable.SettingTextLayout_stlPaddingHorizontalItem, 16.scaleIntPx)
            val ph =
                styledAttrs.getDimensionPixelSize(R.styleable.SettingTextLayout_stlPaddingVerticalItem, 16.scaleIntPx)
            setItemPadding(pl, ph, pl, ph)
            setLineVisible(styledAttrs.getBoolean(R.styleable.SettingTextLayout_stlLineVisible, true))
            styledAttrs.recycle()
        }
    }

    /**
     * A size of 0 or less keeps the current text size. setLeftText("A") changes only the text,
     * while setLeftText("A", 40) also sets 40 px.
     */
    fun setLeftText(leftText: String?, textSizeInPx: Int = 0) {
        binding.tvLeftText.text = leftText
        if (textSizeInPx > 0) {
            binding.tvLeftText.textSizePx(textSizeInPx)
        }
    }

    fun setBottomText(bottomText: String?, textSizeInPx: Int = 0) {
        binding.tvBottom.setTextEmptyGone(bottomText ?: "")
        if (textSizeInPx > 0) {
            binding.tvBottom.textSizePx(textSizeInPx)
        }
    }

    /**
     * textColor goes through findColor, and 0 leaves the current color, just as a non-positive
     * size leaves the size.
     */
    fun setHintText(hintText: String?, textSizeInPx: Int = 0, textColor: Int = 0) {
        binding.tvHintText.text = hintText
        if (textSizeInPx > 0) {
            binding.tvHintText.textSizePx(textSizeInPx)
        }
        if (textColor != 0) {
            binding.tvHintText.setTextColor(findColor(textColor))
        }
    }

    /**
     * The padding applies to the inner llLayout, not to this LinearLayout itself.
     */
    fun setItemPadding(l: Int, t: Int, r: Int, b: Int) {
        binding.llLayout.setPadding(l, t, r, b)
    }

    /**
     * Both overloads place the image at the left of tvLeftText through setCompoundDrawablesWIB.
     * The Drawable overload accepts null, which it receives when the attribute is absent.
     */
    fun setLeftImage(LeftImageId: Int) {
        binding.tvLeftText.setCompoundDrawablesWIB(left = LeftImageId)
    }

    fun setLeftImage(LeftImage: Drawable?) {
        binding.tvLeftText.setCompoundDrawablesWIB(left = LeftImage)
    }

    fun setLineVisible(isVisible: Boolean) {
        binding.viewLine.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setVisibleArrow(isVisible: Boolean) {
        binding.ivRightArrow.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    fun setRedDotVisible(isVisible: Boolean) {
        binding.svRedView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }
}
