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
        holder.viewBinding.tvFeeName.text = item.typeStr
        holder.viewBinding.rvDescription.text = item.detailShowStr
        // outType decides which buttons show. The tag strings identify the clicked button, so
        // click handlers must use the same strings.
        when (item.outType) {
            1L -> {
                // Every branch sets both visibilities because holders are recycled; otherwise
                // buttons from a previous outType would stay visible.
                holder.viewBinding.tvLeft.visibility = View.GONE
                holder.viewBinding.tvRight.visibility = View.VISIBLE
                holder.viewBinding.tvRight.text = "立即支付"
                setItemChildTagClick(holder.viewBinding.tvRight, holder, "ws")
            }
            // Types 2, 3 and 8 share the refuse/agree layout and differ only in their tag pair.
            2L -> {
                holder.viewBinding.tvLeft.visibility = View.VISIBLE
                holder.viewBinding.tvRight.visibility = View.VISIBLE
                holder.viewBinding.tvLeft.text = "拒绝"
                setItemChildTagClick(holder.viewBinding.tvLeft, holder, "afr")
                holder.viewBinding.tvRight.text = "同意"
                setItemChildTagClick(holder.viewBinding.tvRight, holder, "afo")
            }
            3L -> {
                holder.viewBinding.tvLeft.visibility = View.VISIBLE
                holder.viewBinding.tvRight.visibility = View.VISIBLE
                holder.viewBinding.tvLeft.text = "拒绝"
                setItemChildTagClick(holder.viewBinding.tvLeft, holder, "cfr")
                holder.viewBinding.tvRight.text = "同意"
                setItemChildTagClick(holder.viewBinding.tvRight, holder, "cfo")
            }
            // Left opens details, right acknowledges.
            4L -> {
                holder.viewBinding.tvLeft.visibility = View.VISIBLE
                holder.viewBinding.tvRight.visibility = View.VISIBLE
                holder.viewBinding.tvLeft.text = "查看详情"
                setItemChildTagClick(holder.viewBinding.tvLeft, holder, "fad")
                holder.viewBinding.tvRight.text = "知道了"
                setItemChildTagClick(holder.viewBinding.tvRight, holder, "fau")
            }
            8L ->{
                holder.viewBinding.tvLeft.visibility = View.VISIBLE
                holder.viewBinding.tvRight.visibility = View.VISIBLE
                holder.viewBinding.tvLeft.text = "拒绝"
                setItemChildTagClick(holder.viewBinding.tvLeft, holder, "apr")
                holder.viewBinding.tvRight.text = "同意"
                setItemChildTagClick(holder.viewBinding.tvRight, holder, "apo")
            }
            else -> {
                // Unknown types show no buttons.
                holder.viewBinding.tvLeft.visibility = View.GONE
                holder.viewBinding.tvRight.visibility = View.GONE
            }
        }
    }
}
