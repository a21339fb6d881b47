/*
 * A labelled multi-line input row with a live character counter. The length limit and the
 * counter's TextWatcher are set up only when attrs are non-null. An instance built with the
 * one-argument constructor therefore has neither a limit nor counter updates. The counter shows
 * the current length over maxInputNumber, which defaults to 200, so typing 37 characters shows
 * 37/200. setErrorTextView shows or hides the error text, and disableInput makes the field
 * non-editable.
 */
package com.mj.common.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mj.common.ui.databinding.UiViewItemEditAreaBinding

class EditAreaItemView : FrameLayout {

    private val binding = UiViewItemEditAreaBinding.inflate(LayoutInflater.from(context), this, true)

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.EditAreaItemView)
            ta.getString(R.styleable.EditAreaItemView_leftText)?.let {
                if (it.isNotEmpty()) binding.tvItemName.text = it
            }
            ta.getBoolean(R.styleable.EditAreaItemView_mustInput,false).let {
                binding.hintMust.visibility = if (it) View.VISIBLE else View.GONE
            }
            ta.getString(R.styleable.EditAreaItemView_hintText)?.let {
                if (it.isNotEmpty()) binding.sedArea.hint = it
            }

            // LengthFilter truncates input beyond maxInput, so typed text never pushes the counter
            // above maxInput/maxInput.
            val maxInput = ta.getInt(R.styleable.EditAreaItemView_maxInputNumber, 200)
            val arr = arrayOfNulls<InputFilter?>(1)
            val filter = InputFilter.LengthFilter(maxInput)
            arr[0] = filter

            // Assigning the array replaces any filters the layout already put on the field, such
            // as an XML maxLength.
            binding.sedArea.filters = arr
            binding.tvNum.text = "0/$maxInput"

            // The watcher captures maxInput from this constructor scope, so the limit shown in the
            // counter cannot change after inflation.
            binding.sedArea.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    val str = s.toString()
                    if (TextUtils.isEmpty(str)) {
                        binding.tvNum.text = "0/$maxInput"
                    } else {
                        binding.tvNum.text = "${str.length}/$maxInput"
                    }
                }

                override fun afterTextChanged(s: Editable?) {}
            })
            ta.recycle()
        }
    }

    /**
     * Shows tvItemNameHint and disables the field. Nothing in this class re-enables it.
     */
    fun disableInput() {
        binding.tvItemNameHint.visibility = VISIBLE
        binding.sedArea.isEnabled = false
        binding.sedArea.isFocusable = false
    }

    fun getAreaTextString() : String = binding.sedArea.text.toString()

    /**
     * setText goes through the length filter, so a longer msg is cut to maxInputNumber characters,
     * and the watcher updates the counter.
     */
    fun setAreaTextString(msg: String) {
        binding.sedArea.setText(msg)
    }

    fun setErrorTextView(err: String) {
        // An empty string clears the error, so pass "" to reset the row after validation passes.
        if (err.isEmpty()) {
            binding.tvError.hideError()
        } else  {
            binding.tvError.showError(err)
        }
    }

    fun setTvItemName(msg: CharSequence) {
        binding.tvItemName.text = msg
    }
}
