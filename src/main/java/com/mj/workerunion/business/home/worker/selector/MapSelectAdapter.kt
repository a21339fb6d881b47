/*
 * Lists plain strings and highlights one row through the itemView's selected state. The
 * highlighted row is tracked by selectedIndex, not by the items.
 */
package com.mj.workerunion.business.home.worker.selector

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.notifyItemListChanged
import com.mj.workerunion.databinding.ItemMapSelectBinding

class MapSelectAdapter : SingleViewBindingAdapter<ItemMapSelectBinding, String>() {

    private var selectedIndex = -1

    override fun convert(holder: ViewBindingHolder<ItemMapSelectBinding>, item: String) {
        holder.binding.label.text = item
        holder.itemView.isSelected = holder.adapterPosition == selectedIndex
    }

    fun setSelectedIndex(index: Int) {
        val old = selectedIndex
        selectedIndex = index
        // Both the old and the new row are rebound, so convert moves the highlight from one to the
        // other.
        notifyItemListChanged(old)
        notifyItemListChanged(selectedIndex)
    }

}
