/*
 * Quantity picker row: an editable count field between minus and plus buttons, with bounds,
 * default, label and error read from XML attributes. A TextWatcher on the field clamps typed
 * values to the minCount..maxCount range. It also mirrors the accepted text into tvCount and
 * enables each button only while a step in its direction stays in range. The buttons change the
 * field by one and then call the listener set through setListener. All this wiring exists only
 * when the view is created with attributes.
 */
package com.mj.common.ui

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.mj.common.ui.databinding.UiViewCountSelectBinding
import com.mj.common.utils.parseIntSafe

/**
 * 选择器
 *
 */
class SelectCountView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    private val binding: UiViewCountSelectBinding

    init {
        val layoutInflater = LayoutInflater.from(context)
        binding = UiViewCountSelectBinding.inflate(layoutInflater, this, true)

        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.SelectCountView)
            // 是否必填 只影响左边文本是否显示必填
            binding.hintMust.isVisible = typedArray.getBoolean(R.styleable.SelectCountView_mustInput, false)
            // 限制
            val minCount = typedArray.getInt(R.styleable.SelectCountView_minCount, 0)
            // The default Int.MAX_VALUE leaves the upper side unbounded.
            val maxCount = typedArray.getInt(R.styleable.SelectCountView_maxCount, Int.MAX_VALUE)
            binding.sedCount.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Clearing the field rewrites it to minCount. That setText runs this watcher
                    // again with non-empty text, which then updates the buttons and tvCount.
                    if (s != null && s.isEmpty()) {
                        binding.sedCount.setText(minCount.toString())
                        binding.sedCount.setSelection(binding.sedCount.length())
                        binding.tvCount.text = s
                    } else {
                        // Example with min 1 and max 10: typing 15 disables plus, then the branch
                        // below rewrites the field to 10. That rewrite runs the watcher again,
                        // which sets tvCount to 10 and keeps plus disabled.
                        val num = s.toString().parseIntSafe()
                        //控制减号是否可点击状态
                        binding.tvReduce.isEnabled = num > minCount
                        //控制加号是否可点击状态
                        binding.tvAdd.isEnabled = num < maxCount
                        // This check ends the recursion. Each setText below runs this watcher
                        // again, and the pass whose text already matches tvCount makes no further
                        // edit.
                        if (binding.tvCount.text.toString() != s.toString()) {
                            binding.tvCount.text = s
                            if (num > maxCount) {
                                binding.sedCount.setText(maxCount.toString())
                            } else if (num < minCount) {
                                binding.sedCount.setText(minCount.toString())
                            } else {
                                binding.sedCount.setText(num.toString())
                            }
                            binding.sedCount.setSelection(binding.sedCount.length())
                        }
                    }
                }

            })
            // 左侧文字
            val leftText = typedArray.getString(R.styleable.SelectCountView_leftText)
            if (!leftText.isNullOrEmpty()) {
                binding.tvItemName.text = leftText
            }
            // 默认数量
            binding.sedCount.setText(typedArray.getInt(R.styleable.SelectCountView_defaultCount, 1).toString())

            val error = typedArray.getString(R.styleable.SelectCountView_errorString)
            if (!error.isNullOrEmpty()) {
                setErrorTextView(error)
            }


            binding.tvReduce.setOnClickListener {
                // There is no bound check here. The watcher clamps the result, and it disables
                // this button once the value reaches the limit.
                val num = binding.sedCount.text.parseIntSafe() - 1
                binding.sedCount.setText(num.toString())
                // Runs after setText, so the watcher has already clamped the value that getCount
                // will return.
                listener?.invoke()
            }
            binding.tvAdd.setOnClickListener {
                val num = binding.sedCount.text.parseIntSafe() + 1
                binding.sedCount.setText(num.toString())
                listener?.invoke()
            }
            typedArray.recycle()
        }
    }

    /**
     * Invoked only from the two button clicks, never from typing or setCount.
     */
    private var listener: (() -> Unit)? = null

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun setErrorTextView(err: String) {
        if (err.isEmpty()) {
            binding.tvError.hideError()
        } else {
            binding.tvError.showError(err)
        }
    }

    fun showCountLabelOnly() {
        // tvCount is kept in step by the watcher, so it shows the last accepted value.
        binding.tvHintTitle.isVisible = true
        binding.tvCount.isVisible = true

        binding.tvReduce.isVisible = false
        binding.sedCount.isVisible = false
        binding.tvAdd.isVisible = false
    }

    fun getCount(): Int {
        return binding.sedCount.text.parseIntSafe()
    }

    fun setCount(count: Int) {
        // This goes through the watcher, so an out-of-range count is clamped to the bounds.
        binding.sedCount.setText(count.toString())
    }

    fun setFilters(inputFilters: Array<InputFilter>) {
        // Replaces any filters the layout had set on sedCount.
        binding.sedCount.filters = inputFilters
    }

}
