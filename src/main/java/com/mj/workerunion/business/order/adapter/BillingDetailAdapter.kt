/*
 * Binds one billing detail row: a label with the date and name, and the amount with a yuan sign in
 * front.
 */
package com.mj.workerunion.business.order.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.order.data.res.OrderBillingDetailRspDtoListRes
import com.mj.workerunion.databinding.ItemStatementPriceItemDetailedBinding

class BillingDetailAdapter : SingleViewBindingAdapter<ItemStatementPriceItemDetailedBinding, OrderBillingDetailRspDtoListRes>() {

    override fun convert(
        holder: ViewBindingHolder<ItemStatementPriceItemDetailedBinding>,
        item: OrderBillingDetailRspDtoListRes
    ) {
        holder.binding.apply {
            // With an empty name the label is createDate followed by three spaces. Otherwise the
            // name moves to a second line: createDate, a space, a line break, the name, then two
            // spaces.
            textView1.text = "${item.createDate} ${if (item.name.isEmpty()) "" else "\n${item.name}"}  "
            textView2.text = "¥${item.money}"
        }
    }

}
