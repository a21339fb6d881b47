/*
 * Fills each protection row with its title, an icon drawn above the title from the item's resource
 * id, and a hint line.
 */
package com.mj.workerunion.business.usercenter.items

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setCompoundDrawablesWIB
import com.mj.common.utils.setTextEmptyGone
import com.mj.workerunion.databinding.ItemMyProtectionBinding

@Suppress("unused")
class ProtectionItemAdapter : SingleViewBindingAdapter<ItemMyProtectionBinding, MyProtectionItemData>() {

    override fun convert(
        holder: ViewBindingHolder<ItemMyProtectionBinding>, item: MyProtectionItemData
    ) = with(holder.binding) {
        titleText.text = item.text
        titleText.setCompoundDrawablesWIB(top = item.idRes)
        // hintText defaults to empty in MyProtectionItemData, so rows built without a hint pass
        // empty text here.
        valueText.setTextEmptyGone(item.hintText)
    }
}
