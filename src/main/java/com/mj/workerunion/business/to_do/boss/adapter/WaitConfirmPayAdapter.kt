package com.mj.workerunion.business.to_do.boss.adapter

import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setItemChildTagClick
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.databinding.ItemWaitConfirmBinding

class WaitConfirmPayAdapter :
    SingleViewBindingAdapter<ItemWaitConfirmBinding, TodoWorkerRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemWaitConfirmBinding>,
        item: TodoWorkerRes
    ) {
        val binding = holder.binding
        binding.secondText.text = item.typeStr
        binding.firstText.text = item.detailShowStr
        // outType 6 and 5 give the same pay now label but different tags, "sto" and "fs", so the
        // two cases stay separate at the click.
        when (item.outType) {
            6L -> {
                // unsure is hidden in every branch so a recycled row never keeps an earlier state.
                binding.sure.isVisible = false
                binding.unsure.isVisible = true
                binding.unsure.text = "立即支付"
                setItemChildTagClick(binding.unsure, holder, "sto")
            }
            5L -> {
                binding.sure.isVisible = false
                binding.unsure.isVisible = true
                binding.unsure.text = "立即支付"
                setItemChildTagClick(binding.unsure, holder, "fs")
            }
            // outType 4 and 7 both read go to acceptance and differ only in tag, "fa" against
            // "ns".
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
                // Any other outType, such as 8, shows no button at all.
                binding.sure.isVisible = false
                binding.unsure.isVisible = false
            }

        }
    }
}
