/*
 * Binds one billing group row with its type and its total in yuan. Inside the row it nests a
 * vertical list of that group's detail rows, and each bound row gets its own BillingDetailAdapter.
 */
package com.mj.workerunion.business.order.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.order.data.res.OrderBillingDetailGroupRspDtoListRes
import com.mj.workerunion.databinding.ItemStatementItemDetailBinding

class BillingGroupAdapter : SingleViewBindingAdapter<ItemStatementItemDetailBinding, OrderBillingDetailGroupRspDtoListRes>() {

    /**
     * Holds the detail adapter made by the latest convert call; each bind replaces it.
     */
    private var detailAdapter: BillingDetailAdapter? = null

    override fun convert(
        holder: ViewBindingHolder<ItemStatementItemDetailBinding>,
        item: OrderBillingDetailGroupRspDtoListRes
    ) {

        // A new adapter on each bind means a recycled row shows only this group's details and not
        // those of the group it showed before.
        detailAdapter = BillingDetailAdapter()
        detailAdapter?.setNewData(item.billingDetailRspDtoList)

        holder.binding.apply {
            textView1.text = item.type
            textView2.text = "¥${item.totalMoney}"

            recyclerView.layoutManager = LinearLayoutManager(holder.context)
            recyclerView.adapter = detailAdapter

        }
    }

}
