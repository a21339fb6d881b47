/*
 * Binds each OrderStatusListRes to a recruit tab row. The title goes into tabTextView1, and
 * tabTextView2 acts as a count badge. The isSelected flag picks one of two private helpers that
 * restyle tabTextView1.
 */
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

    override fun convert(holder: ViewBindingHolder<ItemOrderRecruitTabsBinding>, item: OrderStatusListRes) {
        holder.binding.run {
            // A count of 0 or less hides the badge but leaves its old text in place. For example,
            // count 3 shows "3" and count 0 hides the badge.
            tabTextView2.isVisible = item.count > 0
            if (tabTextView2.isVisible) {
                tabTextView2.text = "${item.count}"
            }
            tabTextView1.text = item.title
            if (item.isSelected) {
                //按钮背景和字体配色跟着tab的选中状态走
                applySelectedStyle(tabTextView1)

            } else {
                // Both branches set the fill and the text colour, so a reused row never keeps the
                // other state's look.
                applyUnselectedStyle(tabTextView1)
            }
        }
    }

    /**
     * Selected tabs get a light red fill with red text. Unselected tabs get a white fill with the
     * plain text colour.
     */
    private fun applySelectedStyle(view: ShapeTextView) {
        view.getShapeBuilder().setSolidColorRes(R.color.colorRedLight)
        view.setTextColorRes(R.color.colorRed)
    }

    private fun applyUnselectedStyle(view: ShapeTextView) {
        view.getShapeBuilder().setSolidColorRes(R.color.colorWhite)
        view.setTextColorRes(R.color.colorBlankText)
    }

}
