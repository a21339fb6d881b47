/*
 * Lays out one labeled form row that shows a value text. An optional required marker, right-hand
 * arrow and error line are all configured from XML attributes in init, after which callers set or
 * read the value text.
 */
package com.mj.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.mj.common.ui.databinding.UiViewItemSelectBinding

class SelectItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = UiViewItemSelectBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SelectItemView)
            binding.hintMust.isVisible =
                typedArray.getBoolean(
                    R.styleable.SelectItemView_mustInput,
                    false
                )
            // Empty or missing label and hint strings are skipped, so the layout's own text stays.
            typedArray.getString(R.styleable.SelectItemView_leftText)?.takeIf { it.isNotEmpty() }
                ?.let { binding.tvItemName.text = it }
            typedArray.getString(R.styleable.SelectItemView_hintText)?.takeIf { it.isNotEmpty() }
                ?.let { binding.tvItemValue.hint = it }
            // The arrow is hidden unless rightVisible is set to true.
            binding.imgEnter.isVisible =
                typedArray.getBoolean(
                    R.styleable.SelectItemView_rightVisible,
                    false
                )
            typedArray.getString(R.styleable.SelectItemView_errorString)?.takeIf { it.isNotEmpty() }
                ?.let { setErrorTextView(it) }
            typedArray.recycle()
        }
    }

    /**
     * An empty string hides the error line; any other text shows it.
     */
    fun setErrorTextView(err: String) {
        if (err.isEmpty()) {
            binding.tvError.hideError()
        } else {
            binding.tvError.showError(err)
        }
    }

    fun setValueText(str: String) {
        binding.tvItemValue.text = str
    }

    /**
     * Returns the displayed value as a plain String, which is empty when nothing has been set.
     */
    fun getItemValue() = binding.tvItemValue.text.toString()
}
