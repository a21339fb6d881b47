/*
 * Wraps a flexbox-laid-out RecyclerView of FlowItemBean chips as a labeled form field that
 * supports single or multiple choice. XML attributes are read once in init and set the label,
 * required marker, tip, error and choice mode. Each item click then changes the isSelected flags
 * in the adapter's own data list, refreshes the adapter and reports the change to an optional
 * listener. The selection getters and setSelectTypeId all read or write that same adapter list, so
 * they return nothing useful until data is supplied through setFlowDataList.
 */
package com.mj.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.core.view.isVisible
import com.google.android.flexbox.FlexboxLayoutManager
import com.mj.common.ui.adapter.FlowItemAdapter
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.ui.databinding.UiViewItemSelectFlowBinding
import com.mj.common.utils.findColor
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.selection.deselectAll
import com.mj.common.utils.selection.findSelected
import com.mj.common.utils.selection.indexOfSelected
import com.mj.common.utils.selection.selectOnly

class SelectItemFlowView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = UiViewItemSelectFlowBinding.inflate(LayoutInflater.from(context), this, true)
    private var onSelectChangeListener: ((Boolean, Int, Int) -> Unit)? = null
    private val selectFlowItemAdapter = FlowItemAdapter()
    /**
     * Stays false when the view is built without attributes; isSingleChoice defaults to true only
     * when attrs are present.
     */
    private var isSingleChoice = false
    private var isRequired = false

    init {
        binding.rvSelectItem.run {
            layoutManager = FlexboxLayoutManager(context)
            adapter = selectFlowItemAdapter
        }
        attrs?.let {
            val typedArray =
                context.obtainStyledAttributes(it, R.styleable.SelectItemFlowView)
            binding.hintMust.isVisible =
                typedArray.getBoolean(R.styleable.SelectItemFlowView_mustInput, false)

            isRequired = typedArray.getBoolean(R.styleable.SelectItemFlowView_leastOne, false)
            val showLeastOne =
                typedArray.getBoolean(R.styleable.SelectItemFlowView_showLeastOne, true)
            isSingleChoice =
                typedArray.getBoolean(R.styleable.SelectItemFlowView_isSingleChoice, true)
            typedArray.getString(R.styleable.SelectItemFlowView_errorString)?.takeIf { it.isNotEmpty() }
                ?.let { err ->
                    setError(err)
                }
            // A plain let runs even for a missing or empty string, so in that case the tip line is
            // hidden rather than left in its layout state.
            typedArray.getString(R.styleable.SelectItemFlowView_explainString)?.takeIf { it.isNotEmpty() }
                .let { tip ->
                    binding.tvTip.isVisible = tip.isNullOrEmpty().not()
                    if (binding.tvTip.isVisible) binding.tvTip.text = tip
                }

            binding.tvItemName.text =
                typedArray.getString(R.styleable.SelectItemFlowView_leftText).orEmpty()
            // The choice-mode hint is written only when a label exists and showLeastOne is not
            // switched off; otherwise tvHint keeps its layout text.
            if (binding.tvItemName.text.isNotEmpty() && showLeastOne) {
                binding.tvHint.text = if (isSingleChoice) "（单选）" else "（多选）"
            }
            typedArray.recycle()
        }

        selectFlowItemAdapter.setOnItemShakeLessClickListener { _, position ->
            val list = selectFlowItemAdapter.data
            val select = list[position].isSelected
            // When isRequired is set, clicking an item that is already selected is refused with a
            // toast in either mode, so a required field can move its selection but never clear it.
            if (isRequired && select) {
                "最少要选择一个".toast()
                return@setOnItemShakeLessClickListener
            }
            // Taken before the list changes, so the listener receives the earlier selection's
            // index along with the clicked position.
            val changeIndex = indexOfSelected(list)
            // Single choice may change more than one row, so the whole list is redrawn; multiple
            // choice toggles and redraws only the clicked row.
            if (isSingleChoice) {
                selectOnly(list, position)
                selectFlowItemAdapter.notifyDataSetChanged()
            } else {
                list[position].isSelected = !select
                selectFlowItemAdapter.notifyItemChanged(position)
            }
            // The first argument is the clicked item's state after the change, so selecting
            // position 2 in single mode reports true, the earlier changeIndex, and 2.
            onSelectChangeListener?.invoke(
                list[position].isSelected,
                changeIndex,
                position
            )
        }
    }

    fun disableEditing() {
        binding.tvHint.text = "（不可修改）"
        // Replaces the adapter's click handler with one that ignores clicks, so touches can no
        // longer change the selection; the programmatic setters still work.
        selectFlowItemAdapter.setOnItemShakeLessClickListener { _, _ -> }
    }

    /**
     * An empty message hides the error and clears the list background. A non-empty message shows
     * the error and tints the background only when a colour resource is given; with the default 0,
     * any earlier background stays in place.
     */
    fun setError(err: String, @ColorRes errorColor: Int = 0) {
        if (err.isEmpty()) {
            binding.tvError.hideError()
            binding.rvSelectItem.background = null
        } else {
            binding.tvError.showError(err)
            if (errorColor != 0)
                binding.rvSelectItem.setBackgroundColor(findColor(errorColor))
        }
    }

    fun setExplainString(explainString: String) {
        binding.tvTip.isVisible = explainString.isNotEmpty()
        if (binding.tvTip.isVisible) binding.tvTip.text = explainString
    }

    fun setFlowDataList(data: List<FlowItemBean>) {
        selectFlowItemAdapter.setNewData(data)
    }

    fun getFlowData() = selectFlowItemAdapter.data

    fun getSelectFlowItem() =
        findSelected(selectFlowItemAdapter.data)


    /**
     * Returns a new filtered list in adapter order.
     */
    fun getSelectList() = selectFlowItemAdapter.data.filter { it.isSelected }

    fun setSelectTypeId(typeId: String) {
        // Every item is cleared first, then the first item with a matching id is selected, so if
        // no id matches, nothing is selected. The select-change listener is not called.
        deselectAll(selectFlowItemAdapter.data)
        selectFlowItemAdapter.data.firstOrNull { it.id == typeId }
            ?.apply { isSelected = true }
        selectFlowItemAdapter.notifyDataSetChanged()
    }

    /**
     * Affects only later clicks; it neither checks nor changes the current selection.
     */
    fun setIsRequired(isRequired: Boolean) {
        this.isRequired = isRequired
    }

    fun setOnSelectChangeListener(listener: ((selected: Boolean, changeIndex: Int, index: Int) -> Unit)?) {
        onSelectChangeListener = listener
    }
}
