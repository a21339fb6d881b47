package com.mj.workerunion.business.usercenter.items

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setCompoundDrawablesWIB
import com.mj.common.utils.setTextEmptyGone
import com.mj.workerunion.databinding.ItemMyProtectionBinding

@Suppress("unused")
class ProtectionItemAdapter : SingleViewBindingAdapter<ItemMyProtectionBinding, MyProtectionItemData>() {

    override fun r(
        holder: ViewBindingHolder<ItemMyProtectionBinding>, item: MyProtectionItemData
    ) = with(holder.binding) {
        tvName.text = item.text
        // idRes is drawn above the name as its top compound drawable.
        tvName.setCompoundDrawablesWIB(top = item.idRes)
        // An empty hintText is passed on as is; setTextEmptyGone decides whether the tag shows.
        tvTagCertification.setTextEmptyGone(item.hintText)
    }
}
