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
        binding.tvFeeName.text = item.typeStr
        binding.rvDescription.text = item.detailShowStr
        // outType picks the buttons. 6 and 5 show details plus pay, 4 and 7 show a single
        // acceptance button, and any other value hides both.
        when (item.outType) {
            6L -> {
                binding.tvLeft.isVisible = true
                binding.tvRight.isVisible = true
                binding.tvLeft.text = "查看详情"
                // The tag tells the shared child-click handler which action was tapped. Each
                // outType has its own tags, with the _d variant for details.
                setItemChildTagClick(this, binding.tvLeft, holder, "sto_d")
                binding.tvRight.text = "立即支付"
                setItemChildTagClick(this, binding.tvRight, holder, "sto")
            }
            5L -> {
                binding.tvLeft.isVisible = true
                binding.tvRight.isVisible = true
                binding.tvLeft.text = "查看详情"
                setItemChildTagClick(this, binding.tvLeft, holder, "fs_d")
                binding.tvRight.text = "立即支付"
                setItemChildTagClick(this, binding.tvRight, holder, "fs")
            }
            4L -> {
                // Visibility is set in every branch because a recycled row may still show buttons
                // from an earlier outType.
                binding.tvLeft.isVisible = false
                binding.tvRight.isVisible = true
                binding.tvRight.text = "前往验收"
                setItemChildTagClick(this, binding.tvRight, holder, "fa")
            }
            7L -> {
                binding.tvLeft.isVisible = false
                binding.tvRight.isVisible = true
                binding.tvRight.text = "前往验收"
                setItemChildTagClick(this, binding.tvRight, holder, "ns")
            }
            else -> {
                binding.tvLeft.isVisible = false
                binding.tvRight.isVisible = false
            }

        }
    }
}
