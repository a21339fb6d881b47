/*
 * Binds one statement cost line for an order, showing its cost name and its amount with a yuan
 * sign in front.
 */
package com.mj.workerunion.business.order.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.order.data.OrderStatementPriceDetailedEntity
import com.mj.workerunion.databinding.ItemStatementItemDetailBinding

/**
 * 订单-工价明细列表
 *
 */
class StatementDetailAdapter : SingleViewBindingAdapter<ItemStatementItemDetailBinding, OrderStatementPriceDetailedEntity>() {

    override fun convert(holder: ViewBindingHolder<ItemStatementItemDetailBinding>, item: OrderStatementPriceDetailedEntity) {
        holder.binding.apply {
            textView1.text = item.costName
            // costAmount is placed as-is after ¥, so any formatting, such as decimal places, comes
            // from the entity.
            textView2.text = "¥${item.costAmount}"
        }
    }

}
