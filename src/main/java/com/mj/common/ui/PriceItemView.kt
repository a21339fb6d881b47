/*
 * Custom FrameLayout row that inflates a name label, a value label and a hint icon into itself,
 * then applies optional XML attributes for the label text and the icon's visibility. Callers then
 * set the name and value text, hide the icon, or assign imgHitListener to react to icon taps.
 */
package com.mj.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.mj.common.ui.databinding.UiViewItemPriceBinding
import com.mj.common.utils.setOnShakeLessClickListener

/**
 * 普通展示类型的item
 *
 */
class PriceItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: UiViewItemPriceBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Passing true as the last argument adds the inflated views as children of this
        // FrameLayout.
        binding = UiViewItemPriceBinding.inflate(layoutInflater, this, true)

        // Without XML attributes nothing is read, and the imgHit setOnShakeLessClickListener handler is never attached.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceItemView)
            val leftText = typedArray.getString(R.styleable.PriceItemView_leftText)
            // A missing or empty leftText keeps whatever text the inflated layout already has.
            if (!leftText.isNullOrEmpty()) {
                binding.tvItemName.text = leftText
            }

            // The icon stays hidden when leftTextImgHit is not given.
            val leftTextImgHit = typedArray.getBoolean(R.styleable.PriceItemView_leftTextImgHit, false)
            binding.imgHit.isVisible = leftTextImgHit
            binding.imgHit.setOnShakeLessClickListener {
                // The listener is read at setOnShakeLessClickListener time, so it can be assigned after inflation.
                imgHitListener?.invoke()
            }

            // Recycled only after every attribute has been read.
            typedArray.recycle()
        }
    }

    /**
     * 隐藏提示
     */
    fun hideImgHit() {
        binding.imgHit.isVisible = false
    }

    /**
     * 设置名称
     */
    fun setTvItemName(msg: String) {
        binding.tvItemName.text = msg
    }


    /**
     * Looked up each time imgHit's click handler runs, not when the handler is attached, so it can
     * be set or replaced at any time after construction. Null makes taps do nothing.
     */
    var imgHitListener: (() -> Unit)? = null
    /**
     * 设置value
     */
    fun setValueText(str: String) {
        binding.tvItemValue.text = str
    }
}
