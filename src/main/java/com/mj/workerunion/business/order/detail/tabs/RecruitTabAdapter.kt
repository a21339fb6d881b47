package com.mj.workerunion.business.order.detail.tabs

import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.jalnedor.widget.shape.ShapeTextView
import com.mj.common.utils.setTextColorRes
import com.mj.workerunion.R
import com.mj.workerunion.business.order.data.res.OrderStatusListRes
import com.mj.workerunion.databinding.ItemOrderRecruitTabsBinding

class RecruitTabAdapter : SingleViewBindingAdapter<ItemOrderRecruitTabsBinding, OrderStatusListRes>() {

    override fun onBindItem(holder: ViewBindingHolder<ItemOrderRecruitTabsBinding>, item: OrderStatusListRes) {
        holder.binding.run {
            // Non-positive counts hide the badge. Its text is only written when shown, so a hidden
            // badge keeps whatever text it had before.
            tvCount.isVisible = item.count > 0
            if (tvCount.isVisible) {
                tvCount.text = "${item.count}"
            }
            tvItem.text = item.title
            // Both branches restyle the view, because holders are reused across items. A branch
            // that skipped styling would keep the previous item's colors.
            if (item.isSelected) {
                //按钮背景和字体配色跟着tab的选中状态走
                applySelectedStyle(tvItem)

            } else {
                applyUnselectedStyle(tvItem)
            }
        }
    }

    private fun applySelectedStyle(view: ShapeTextView) {
        view.getShapeBuilder().setSolidColorRes(R.color.colorRedLight)
        view.setTextColorRes(R.color.colorRed)
    }

    private fun applyUnselectedStyle(view: ShapeTextView) {
        view.getShapeBuilder().setSolidColorRes(R.color.colorWhite)
        view.setTextColorRes(R.color.colorBlankText)
    }

}
