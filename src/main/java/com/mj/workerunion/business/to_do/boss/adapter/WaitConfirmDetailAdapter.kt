package com.mj.workerunion.business.to_do.boss.adapter

import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setItemChildTagClick
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.databinding.ItemWaitConfirmBinding

class WaitConfirmDetailAdapter :
    SingleViewBindingAdapter<ItemWaitConfirmBinding, TodoWorkerRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemWaitConfirmBinding>,
        item: TodoWorkerRes
    ) {
        val binding = holder.binding
        binding.secondText.text = item.typeStr
        binding.firstText.text = item.detailShowStr
        // Only outType values 4, 5, 6 and 7 show any button; any other value falls through to
        // else.
        when (item.outType) {
            // outType 6 and 5 show both buttons, labelled view details and pay now; they differ
            // only in the tags, "sto_d"/"sto" against "fs_d"/"fs".
            6L -> {
                binding.sure.isVisible = true
                binding.unsure.isVisible = true
                binding.sure.text = "查看详情"
                setItemChildTagClick(binding.sure, holder, "sto_d")
                binding.unsure.text = "立即支付"
                setItemChildTagClick(binding.unsure, holder, "sto")
            }
            5L -> {
                binding.sure.isVisible = true
                binding.unsure.isVisible = true
                binding.sure.text = "查看详情"
                setItemChildTagClick(binding.sure, holder, "fs_d")
                binding.unsure.text = "立即支付"
                setItemChildTagClick(binding.unsure, holder, "fs")
            }
            // outType 4 and 7 show only unsure, labelled go to acceptance; sure is hidden, so its
            // label and tag from a previous bind do no harm.
            4L -> {
                binding.sure.isVisible = false
                binding.unsure.isVisible = true
                binding.unsure.text = "前往验收"
                setItemChildTagClick(binding.unsure, holder, "fa")
            }
            7L -> {
                binding.sure.isVisible = false
                binding.unsure.isVisible = true
                binding.unsure.text = "前往验收"
                setItemChildTagClick(binding.unsure, holder, "ns")
            }
            else -> {
                // With both buttons hidden, an unknown outType such as 0 leaves a row with text
                // only.
                binding.sure.isVisible = false
                binding.unsure.isVisible = false
            }

        }
    }
}
