/*
 * Shows a labeled single-choice list: a FlexboxLayoutManager lays out radio items from
 * RadioItemAdapter, and layout attributes set the required mark, label, tip and error text. The
 * view keeps its own copy of the items and hands it to the adapter. On each click or
 * setSelectIndex call it passes the list and index to selectOnly, invokes the listener with the
 * index, then redraws the whole list. getSelectFlowItem reads the choice back through
 * findSelected.
 */
package com.mj.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.google.android.flexbox.FlexboxLayoutManager
import com.mj.common.ui.adapter.RadioItemAdapter
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.ui.databinding.UiViewItemSelectRadioBinding
import com.mj.common.utils.selection.findSelected
import com.mj.common.utils.selection.selectOnly

class SelectRadioView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Declared before the init blocks because Kotlin runs property initializers and init blocks in
     * source order, and the first init block writes into binding.
     */
    private val binding = UiViewItemSelectRadioBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        if (attrs != null) {
            val styledAttrs =
                context.obtainStyledAttributes(attrs, R.styleable.SelectRadioView)
            binding.hintMust.visibility =
                if (styledAttrs.getBoolean(R.styleable.SelectRadioView_mustInput, false)) View.VISIBLE else View.GONE
            styledAttrs.getString(R.styleable.SelectRadioView_leftText)?.let {
                if (it.isNotEmpty()) {
                    binding.tvItemName.text = it
                }
            }
            styledAttrs.getString(R.styleable.SelectRadioView_explainString)?.let {
                if (it.isNotEmpty()) {
                    binding.tvTip.text = it
                }
            }
            styledAttrs.getString(R.styleable.SelectRadioView_errorString)?.let {
                if (it.isNotEmpty()) {
                    setErrorTextView(it)
                }
            }
            styledAttrs.recycle()
        }
    }

    private val flowItems = mutableListOf<FlowItemBean>()

    private val adapter = RadioItemAdapter()

    /**
     * The select flag from the adapter is ignored; each call selects position and notifies the
     * listener.
     */
    private val itemSelectListener: (position: Int, select: Boolean) -> Unit = { position, _ ->
        selectOnly(flowItems, position)
        listener?.invoke(position)
        adapter.notifyDataSetChanged()
    }

    private var listener: ((Int) -> Unit)? = null

    init {
        adapter.onItemClick = itemSelectListener
        binding.rvType.layoutManager = FlexboxLayoutManager(context)
        binding.rvType.adapter = adapter
    }

    /**
     * 获取选中的条目
     */
    fun getSelectFlowItem(): FlowItemBean? {
        return findSelected(adapter.data)
    }

    fun setErrorTextView(err: String) {
        if (err.isEmpty()) {
            binding.tvError.hideError()
        } else {
            binding.tvError.showError(err)
        }
    }

    fun setExplainString(explainString: String) {
        if (explainString.isNotEmpty()) {
            binding.tvTip.text = explainString
        }
    }

    fun setListener(listener: ((Int) -> Unit)?) {
        this.listener = listener
    }

    /**
     * Copies data into flowItems, so later changes to the caller's list do not reach the view.
     */
    fun setRadioListData(data: List<FlowItemBean>) {
        flowItems.clear()
        flowItems.addAll(data)
        adapter.setNewData(flowItems)
    }

    /**
     * Runs the same steps as a click, so the listener also fires for selections made from code.
     */
    fun setSelectIndex(index: Int) {
        selectOnly(adapter.data, index)
        listener?.invoke(index)
        adapter.notifyDataSetChanged()
    }



}
