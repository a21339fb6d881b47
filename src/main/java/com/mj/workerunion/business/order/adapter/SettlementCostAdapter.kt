/*
 * Binds one settlement cost line, which is a nested row inside SettlementDetailsAdapter, showing
 * its type and total.
 */
package com.mj.workerunion.business.order.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.order.data.res.SettlementDetailsCostRes
import com.mj.workerunion.databinding.ItemOrderPriceItemDetailedBinding

/**
 * 结算详情-费用明细
 *
 */
class SettlementCostAdapter : SingleViewBindingAdapter<ItemOrderPriceItemDetailedBinding, SettlementDetailsCostRes>() {

    override fun convert(holder: ViewBindingHolder<ItemOrderPriceItemDetailedBinding>, item: SettlementDetailsCostRes) {
        holder.binding.apply {
            textView1.text = item.type
            // totalMoney is shown as given, with no currency sign added, unlike the billing
            // adapters that prefix a yuan sign.
            textView2.text = item.totalMoney
        }
    }
}
