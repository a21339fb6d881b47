/*
 * Shows a labeled switch row whose hint text follows the switch state. When inflated with
 * attributes, it reads the required mark, the label, the error text and the on and off hint
 * strings. It then shows the hint for the initial state and installs a switch listener that
 * refreshes the hint and forwards the new state to onCheckedChangeListener. getIsChecked and
 * setIsChecked read and write the switch directly.
 */
package com.mj.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.mj.common.ui.databinding.UiViewItemSwitchBinding

class SelectSwitchView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding = UiViewItemSwitchBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    var onCheckedChangeListener: ((Boolean) -> Unit)? = null

    init {
        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.SelectSwitchView)
            binding.hintMust.visibility =
                if (styledAttrs.getBoolean(R.styleable.SelectSwitchView_mustInput, false)) View.VISIBLE else View.GONE
            styledAttrs.getString(R.styleable.SelectSwitchView_leftText)?.let {
                if (it.isNotEmpty()) {
                    binding.tvItemName.text = it
                }
            }

            styledAttrs.getString(R.styleable.SelectSwitchView_errorString)?.let {
                if (it.isNotEmpty()) {
                    setErrorTextView(it)
                }
            }
            //开启和关闭的提示文字
            val selectedString = styledAttrs.getString(R.styleable.SelectSwitchView_selectedString)
            val unSelectedString =
                styledAttrs.getString(R.styleable.SelectSwitchView_unSelectedString)
            // Runs once before the listener is attached, so the hint matches the checked state
            // coming from the layout.
            updateHint(selectedString, unSelectedString, binding.btnSwitch.isChecked)
            binding.btnSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                updateHint(selectedString, unSelectedString, isChecked)
                onCheckedChangeListener?.invoke(isChecked)
            }
            styledAttrs.recycle()
        }
    }

    /**
     * Both strings are required: if either is null or empty, tvHint is left as it is. For example,
     * with only selectedString set, the hint never changes.
     */
    private fun updateHint(selectedString: String?, unSelectedString: String?, isChecked: Boolean) {
        if (selectedString.isNullOrEmpty() || unSelectedString.isNullOrEmpty()) {
            return
        }
        binding.tvHint.text = if (isChecked) selectedString else unSelectedString
    }

    fun setErrorTextView(err: String) {
        if (err.isEmpty()) {
            binding.tvError.hideError()
        } else {
            binding.tvError.showError(err)
        }
    }

    fun getIsChecked(): Boolean {
        return binding.btnSwitch.isChecked
    }

    /**
     * CompoundButton calls its checked-change listener only when the state actually changes, so
     * setting the current value again does not refresh the hint or notify onCheckedChangeListener.
     */
    fun setIsChecked(check: Boolean) {
        return binding.btnSwitch.setChecked(check)
    }

}
