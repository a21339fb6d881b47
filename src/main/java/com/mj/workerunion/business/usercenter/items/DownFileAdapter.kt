/*
 * Shows one downloadable file per row with its name and selection state, and tags the share action
 * and the checkbox for item-child click handling.
 */
package com.mj.workerunion.business.usercenter.items

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setItemChildTagClick
import com.mj.workerunion.business.usercenter.data.FileBean
import com.mj.workerunion.databinding.ItemDownFileBinding

class DownFileAdapter : SingleViewBindingAdapter<ItemDownFileBinding, FileBean>() {

    override fun convert(
        holder: ViewBindingHolder<ItemDownFileBinding>, item: FileBean
    ) {
        with(holder.binding) {
            nameText.text = item.fileName
            checkBox.isChecked = item.isSelected
            // The strings "to_share" and "to_select" are what a click listener must match, so
            // renaming them breaks that handling.
            this@DownFileAdapter.setItemChildTagClick(actionText, holder, "to_share")
            this@DownFileAdapter.setItemChildTagClick(checkBox, holder, "to_select")
        }
    }
}
