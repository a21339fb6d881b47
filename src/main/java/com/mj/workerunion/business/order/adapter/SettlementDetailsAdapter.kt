/*
 * Binds each settlement entry of an order as a collapsible card. The header shows the name and
 * total, and a nested SettlementCostAdapter list of cost groups sits hidden in a group view. An
 * arrow toggles that group open and closed, and a link goes to the statement detail page for the
 * entry's dockingOrderId.
 */
package com.mj.workerunion.business.order.adapter

import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.data.res.SettlementDetailsListRes
import com.mj.workerunion.databinding.ItemOrderPriceDetailedBinding

/**
 * 结算详情
 *
 */
class SettlementDetailsAdapter : SingleViewBindingAdapter<ItemOrderPriceDetailedBinding, SettlementDetailsListRes>() {

    /**
     * Only the adapter from the most recent bind is kept here; each row's RecyclerView holds its
     * own.
     */
    private var detailAdapter: SettlementCostAdapter? = null

    override fun convert(holder: ViewBindingHolder<ItemOrderPriceDetailedBinding>, item: SettlementDetailsListRes) {

        detailAdapter = SettlementCostAdapter()
        detailAdapter?.setNewData(item.billingDetailGroupList)

        holder.binding.apply {
            textView1.text = item.name
            textView2.text = item.totalMoney
            // Every bind resets the card to collapsed with a down arrow, so a recycled row does
            // not keep another entry's expanded state.
            group.visibility = View.GONE
            imageView.setImageResource(R.drawable.ic_arrow_bottom)

            recyclerView.layoutManager = LinearLayoutManager(holder.context)
            recyclerView.adapter = detailAdapter

            // Toggles based on the group's current visibility and swaps the arrow to match. Clicks
            // go through the shake-less listener.
            imageView.setOnShakeLessClickListener {
                if (group.isVisible) {
                    group.visibility = View.GONE
                    imageView.setImageResource(R.drawable.ic_arrow_bottom)
                } else {
                    group.visibility = View.VISIBLE
                    imageView.setImageResource(R.drawable.ic_arrow_up)
                }
            }

            textView3.setOnShakeLessClickListener {
                Router.fromContext(holder.context).apply {
                    // Passes the item captured when this row was bound, so the dockingOrderId
                    // matches the row that was tapped.
                    withPath("order/order_statement_detail/")
                    withParams {
                        putString("dockingOrderId", item.dockingOrderId)
                    }
                }.navigate()
            }

        }
    }
}
