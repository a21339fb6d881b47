/*
 * Binds wait-confirm cards with two text lines and up to two buttons, sure and unsure. The item's
 * outType decides, for each button, whether it shows, what label it has and which tag string
 * setItemChildTagClick attaches to it. A click listener defined elsewhere can then tell the
 * actions apart by tag, even though several types share the same labels. Because holders are
 * reused, every branch sets the visibility of both buttons.
 */
package com.mj.workerunion.business.to_do.worker.adapter

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setItemChildTagClick
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.databinding.ItemWaitConfirmBinding

/**
 * AdapterWaitConfirm
 *
 */
class WaitConfirmAdapter : SingleViewBindingAdapter<ItemWaitConfirmBinding, TodoWorkerRes>() {
    override fun convert(holder: ViewBindingHolder<ItemWaitConfirmBinding>, item: TodoWorkerRes) {
        holder.binding.secondText.text = item.typeStr
        holder.binding.firstText.text = item.detailShowStr
        // Labels and tags are set only on buttons made visible; hidden buttons keep whatever text
        // and tag an earlier binding gave them.
        when (item.outType) {
            // Type 1 hides sure and shows a single pay button.
            1L -> {
                holder.binding.sure.visibility = View.GONE
                holder.binding.unsure.visibility = View.VISIBLE
                holder.binding.unsure.text = "立即支付"
                setItemChildTagClick(holder.binding.unsure, holder, "ws")
            }
            // Types 2, 3 and 8 all show reject and agree buttons, so only their distinct tag pairs
            // separate them for the click handler.
            2L -> {
                holder.binding.sure.visibility = View.VISIBLE
                holder.binding.unsure.visibility = View.VISIBLE
                holder.binding.sure.text = "拒绝"
                setItemChildTagClick(holder.binding.sure, holder, "afr")
                holder.binding.unsure.text = "同意"
                setItemChildTagClick(holder.binding.unsure, holder, "afo")
            }
            3L -> {
                holder.binding.sure.visibility = View.VISIBLE
                holder.binding.unsure.visibility = View.VISIBLE
                holder.binding.sure.text = "拒绝"
                setItemChildTagClick(holder.binding.sure, holder, "cfr")
                holder.binding.unsure.text = "同意"
                setItemChildTagClick(holder.binding.unsure, holder, "cfo")
            }
            // Type 4 uses the two buttons for viewing details and acknowledging.
            4L -> {
                holder.binding.sure.visibility = View.VISIBLE
                holder.binding.unsure.visibility = View.VISIBLE
                holder.binding.sure.text = "查看详情"
                setItemChildTagClick(holder.binding.sure, holder, "fad")
                holder.binding.unsure.text = "知道了"
                setItemChildTagClick(holder.binding.unsure, holder, "fau")
            }
            8L ->{
                holder.binding.sure.visibility = View.VISIBLE
                holder.binding.unsure.visibility = View.VISIBLE
                holder.binding.sure.text = "拒绝"
                setItemChildTagClick(holder.binding.sure, holder, "apr")
                holder.binding.unsure.text = "同意"
                setItemChildTagClick(holder.binding.unsure, holder, "apo")
            }
            else -> {
                holder.binding.sure.visibility = View.GONE
                holder.binding.unsure.visibility = View.GONE
            }
        }
    }
}
