/*
 * Shows each order-taking condition as one row: its icon, name and description, plus one of two
 * status labels chosen by item.auth. The not-finished label is registered as a child click tagged
 * "goCert" on the holder. Every row but the last shows a divider.
 */
package com.mj.workerunion.business.share.adapter

import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setItemChildTagClick
import com.mj.workerunion.R
import com.mj.workerunion.business.share.data.res.DockAuthRes
import com.mj.workerunion.databinding.ItemShareCodeConditionTaskBinding

class DockAuthAdapter : SingleViewBindingAdapter<ItemShareCodeConditionTaskBinding, DockAuthRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemShareCodeConditionTaskBinding>,
        item: DockAuthRes
    ) {
        val binding = holder.binding
        binding.imageView.loadUrl(item.icon)
        binding.textView4.text = item.authName
        binding.textView1.text = item.authDesc
        // textView3 and textView2 use opposite conditions, so exactly one of the two labels is
        // visible for any item.
        binding.textView3.isVisible = !item.auth
        binding.textView2.isVisible = item.auth
        // 去认证: the not-finished label opens the condition's page
        setItemChildTagClick(binding.textView3, holder, "goCert")
        // Only the row at index data.size - 1 hides its divider. For example, with 3 items the row
        // at position 2 has no divider.
        if (holder.itemPosition == (data.size - 1)) {
            binding.view2.isVisible = false
        } else {
            binding.view2.isVisible = true
        }
        // The background is set again on every bind, so a recycled row always ends up with the
        // same shape.
        holder.itemView.setBackgroundResource(R.drawable.shape_share_code_condition_bg)
    }
}
