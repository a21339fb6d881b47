package com.mj.workerunion.business.share.adapter

import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.workerunion.R
import com.mj.workerunion.business.share.data.res.DockAuthRes
import com.mj.workerunion.databinding.ItemShareCodeConditionTaskBinding

/**
 * Binds one auth condition per row. Item.auth picks between the finished and not-finished labels.
 */
class DockAuthAdapter : SingleViewBindingAdapter<ItemShareCodeConditionTaskBinding, DockAuthRes>() {
    override fun bindItem(
        holder: ViewBindingHolder<ItemShareCodeConditionTaskBinding>,
        item: DockAuthRes
    ) {
        val binding = holder.binding
        binding.ivIcon.loadUrl(item.icon)
        binding.tvTitle.text = item.authName
        binding.tvDesc.text = item.authDesc
        binding.tvNotFinished.isVisible = !item.auth
        binding.tvFinished.isVisible = item.auth
        // Only the last row hides its divider. The else branch must show it again, because
        // recycled holders keep their old visibility.
        if (holder.itemPosition == (data.size - 1)) {
            binding.vLine.isVisible = false
        } else {
            binding.vLine.isVisible = true
        }
        holder.setBackgroundRes(R.drawable.shape_share_code_condition_bg)
    }
}
