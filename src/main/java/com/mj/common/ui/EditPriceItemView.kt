/*
 * A form row with a label, an edit field, a right-hand text and an error line below it, set up
 * from XML attributes. The init block inflates the binding and reads the styled attributes to set
 * the label text and colour, the hint, the input type, the gravity, the right text and an initial
 * error. It then attaches a text watcher that passes every edit to `listener`. The watcher is
 * added inside the `attrs != null` branch, so `listener` is called only for views built with an
 * attribute set. After construction, the public setters and `itemValue` change the same bound
 * views.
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
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import com.mj.common.ui.databinding.UiViewItemPriceEditBinding
import com.mj.common.utils.findColor

class EditPriceItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val binding: UiViewItemPriceEditBinding
    /**
     * Receives the whole current text after each change, not just the changed part; null means no
     * one is notified.
     */
    var listener: ((msg: String) -> Unit)? = null

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true, so the inflated views become children of this FrameLayout.
        binding = UiViewItemPriceEditBinding.inflate(inflater, this, true)
        if (attrs != null) {
            val ta = context.obtainStyledAttributes(attrs, R.styleable.EditPriceItemView)
            // GONE hides the required-field marker without leaving its space; mustInput defaults
            // to false.
            binding.hintMust.visibility =
                if (ta.getBoolean(R.styleable.EditPriceItemView_mustInput, false)) View.VISIBLE else View.GONE
            val leftTextShow = ta.getString(R.styleable.EditPriceItemView_leftText)
            val leftColor = ta.getColor(
                R.styleable.EditPriceItemView_leftTextColor,
                findColor(R.color.color_666666)
            )
            binding.tvItemName.setTextColor(leftColor)
            // A missing or empty leftText keeps the text set in the layout.
            if (leftTextShow.isNullOrEmpty().not()) {
                binding.tvItemName.text = leftTextShow
            }
            val hintText = ta.getString(R.styleable.EditPriceItemView_hintText)
            if (hintText.isNullOrEmpty().not()) {
                binding.edtItemValue.setHint(hintText)
            }
            val rightText = ta.getString(R.styleable.EditPriceItemView_rightTextString)
            // INVISIBLE, unlike GONE, still keeps the right text's space in the row.
            if (rightText.isNullOrEmpty()) {
                binding.tvRight.visibility = View.INVISIBLE
            } else {
                binding.tvRight.visibility = View.VISIBLE
                binding.tvRight.text = rightText
            }

            // 0 keeps the layout's inputType; 3 and 4 both give a decimal number keyboard.
            when (ta.getInt(R.styleable.EditPriceItemView_edtType, 0)) {
                0 -> {
                    //默认类型不进行任何处理
                }
                1 -> {
                    binding.edtItemValue.inputType = EditorInfo.TYPE_CLASS_TEXT
                }
                2 -> {
                    binding.edtItemValue.inputType = EditorInfo.TYPE_CLASS_NUMBER
                }
                3 -> {
                    binding.edtItemValue.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
                4 -> {
                    binding.edtItemValue.inputType =
                        InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                }
            }
            // 0 keeps the gravity from the layout.
            when (ta.getInt(R.styleable.EditPriceItemView_edtValueGravity, 0)) {
                0 -> {

                }
                1 -> {
                    binding.edtItemValue.gravity = Gravity.LEFT
                }
                2 -> {
                    binding.edtItemValue.gravity = Gravity.RIGHT
                }
                3 -> {
                    binding.edtItemValue.gravity = Gravity.CENTER
                }
            }
            val errorStr=ta.getString(R.styleable.EditPriceItemView_errorString)
            // An initial error is shown only when the attribute holds a non-empty string.
            if (!errorStr.isNullOrEmpty()){
                setErrorTextView(errorStr)
            }

            binding.edtItemValue.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // A null `s` becomes the string "null", because Kotlin's toString on a
                    // nullable returns that.
                    listener?.invoke(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }
            })
            // All attribute reads must come before this; the TypedArray can't be used after
            // recycle.
            ta.recycle()
        }
    }

    /**
     * No shown method sets focusable or enabled back to true, so this can't be undone here.
     */
    fun disableInput() {
        binding.tvItemNameHint.visibility = View.VISIBLE
        binding.edtItemValue.isFocusable = false
        binding.edtItemValue.isEnabled = false
    }

    /**
     * Empty hides the error line; any other string shows it.
     */
    fun setErrorTextView(err: String) {
        if (err.isEmpty()) {
            binding.tvError.hideError()
        } else {
            binding.tvError.showError(err)
        }
    }

    /**
     * This replaces the whole filter array, including any length limit from the layout.
     */
    fun setFilters(filters: Array<InputFilter>) {
        binding.edtItemValue.filters = filters
    }

    var itemValue: String
        get() = binding.edtItemValue.text.toString()
        set(msg) {
            // setText fires the text watcher, so `listener` is also called when the value is set
            // from code.
            binding.edtItemValue.setText(msg)
        }

    fun setHintText(hintText: String) {
        binding.edtItemValue.setHint(hintText)
    }

    fun setLeftText(leftText: String) {
        binding.tvItemName.text = leftText
    }

    /**
     * Doesn't change visibility, so text set here stays hidden if init made the view INVISIBLE.
     */
    fun setRightText(rightText: String) {
        binding.tvRight.text = rightText
    }
}
