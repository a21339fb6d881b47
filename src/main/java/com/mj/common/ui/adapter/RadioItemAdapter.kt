/*
 * Binds FlowItemBean names to single-choice rows and passes each tap to onItemClick, with the
 * row's position and its current selected state.
 */
package com.mj.common.ui.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.ui.databinding.UiItemSelectRadioBinding

class RadioItemAdapter() :
    SingleViewBindingAdapter<UiItemSelectRadioBinding, FlowItemBean>() {

    var onItemClick: ((position: Int, status: Boolean) -> Unit)? = null

    override fun convert(
            holder: ViewBindingHolder<UiItemSelectRadioBinding>,
            item: FlowItemBean
    ) {
        val binding = holder.binding
        binding.view.apply {
            text = item.name
            isSelected = item.isSelected
        }

        // The adapter never changes isSelected itself. A click only reports the view's state as it
        // stands, so the callback must update the data and refresh the list.
        binding.view.setOnClickListener {
            onItemClick?.invoke(holder.itemPosition, binding.view.isSelected)
        }
    }

}
