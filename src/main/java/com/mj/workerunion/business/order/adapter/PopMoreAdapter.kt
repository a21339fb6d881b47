/*
 * Lists the extra bottom buttons of a more-actions popup, showing only the text of each
 * BottomButtonRes. This adapter sets no click handling.
 */
package com.mj.workerunion.business.order.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.order.data.res.BottomButtonRes
import com.mj.workerunion.databinding.ItemOrderPopMoreBinding

class PopMoreAdapter : SingleViewBindingAdapter<ItemOrderPopMoreBinding, BottomButtonRes>() {

    override fun convert(holder: ViewBindingHolder<ItemOrderPopMoreBinding>, item: BottomButtonRes) {
        holder.binding.apply {
            textView.text = item.text
        }
    }
}
