/*
 * A labelled single-line input row configured from XML: label, required marker, hint, right-side
 * text, input type, text gravity and an initial error. Text changes are forwarded to the listener
 * property on each change. That watcher, like all other setup, is attached only when attrs are
 * non-null. Getters and setters expose the value, hint and right text, and setFilters lets callers
 * impose input limits.
 */
package com.mj.common.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mj.common.ui.databinding.UiViewItemEditBinding

/**
 * 输入框
 *
 */
class EditItemView : FrameLayout {

    private val binding = UiViewItemEditBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the full current text after every change, including changes made by setItemValue.
     * It is read at change time, so it can be assigned after construction.
     */
    var listener: ((String) -> Unit)? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.EditItemView)
            ta.getBoolean(R.styleable.EditItemView_mustInput, false).let {
                binding.hintMust.visibility = if (it) View.VISIBLE else View.GONE
            }
            ta.getString(R.styleable.EditItemView_leftText)?.let {
                if (it.isNotEmpty()) {
                    binding.tvItemName.text = it
                }
            }
            ta.getString(R.styleable.EditItemView_hintText)?.let {
                if (it.isNotEmpty()) {
                    binding.edtItemValue.hint = it
                }
            }
            // Without rightTextString, tvRight is hidden with INVISIBLE and keeps its space.
            // setRightText later changes only the text, not this visibility.
            ta.getString(R.styleable.EditItemView_rightTextString).let {
                if (it.isNullOrEmpty()) {
                    binding.tvRight.visibility = INVISIBLE
                } else {
                    binding.tvRight.visibility = VISIBLE
                    binding.tvRight.text = it
                }
            }
            // An edtType of 0 or any unlisted value keeps the layout's inputType. Values 3 and 4
            // both give decimal numbers.
            when (ta.getInt(R.styleable.EditItemView_edtType, 0)) {
                1 -> binding.edtItemValue.inputType = InputType.TYPE_CLASS_TEXT
                2 -> binding.edtItemValue.inputType = InputType.TYPE_CLASS_NUMBER
                3 -> binding.edtItemValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                4 -> binding.edtItemValue.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
            }

            // A value of 0 keeps the layout's gravity. LEFT and RIGHT are absolute, not start/end,
            // so they do not flip in right-to-left layouts.
            when (ta.getInt(R.styleable.EditItemView_edtValueGravity, 0)) {
                1 -> binding.edtItemValue.gravity = Gravity.LEFT
                2 -> binding.edtItemValue.gravity = Gravity.RIGHT
                3 -> binding.edtItemValue.gravity = Gravity.CENTER
            }

            // An error given in XML is shown at inflation through the same path callers use.
            ta.getString(R.styleable.EditItemView_errorString)?.let {
                if (it.isNotEmpty()) setErrorTextView(it)
            }


            binding.edtItemValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    listener?.invoke(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {}

            })
            ta.recycle()
        }
    }

    /**
     * Shows tvItemNameHint and disables the field. setItemValue still changes the text and still
     * notifies listener.
     */
    fun disableEditing() {
        binding.tvItemNameHint.visibility = VISIBLE
        binding.edtItemValue.isFocusable = false
        binding.edtItemValue.isEnabled = false
    }

    fun getItemValue() : String =  binding.edtItemValue.text.toString()

    fun setItemValue(msg: String) {
        binding.edtItemValue.setText(msg)
    }

    fun setRightText(rightText: String) {
        binding.tvRight.text = rightText
    }

    fun setHintText(hintText: String) {
        binding.edtItemValue.hint = hintText
    }

    /**
     * An empty string hides the error, so pass "" to clear a previous message.
     */
    fun setErrorTextView(err: String) {
        if (err.isEmpty()) {
            binding.tvError.hideError()
        } else  {
            binding.tvError.showError(err)
        }
    }

    /**
     * Replaces every existing filter on the field, so the array must include any filter that is
     * still needed, such as a LengthFilter.
     */
    fun setFilters(arrayOf: Array<InputFilter>) {
        binding.edtItemValue.filters = arrayOf
    }
}
