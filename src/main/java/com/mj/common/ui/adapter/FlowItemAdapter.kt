/*
 * Binds each FlowItemBean to a shaped text chip that shows its name. The item's isSelected flag
 * picks one of two pairs of fill colour and text colour.
 */
package com.mj.common.ui.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.jalnedor.widget.shape.ShapeTextView
import com.mj.common.ui.R
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.ui.databinding.UiItemSelectFlowBinding
import com.mj.common.utils.setTextColorRes

class FlowItemAdapter : SingleViewBindingAdapter<UiItemSelectFlowBinding, FlowItemBean>() {

    private fun applySelectedStyle(view: ShapeTextView) {
        view.shapeBuilder.setSolidColorRes(R.color.color_FFEEE5)
        view.setTextColorRes(R.color.color_FF5300)
    }

    private fun applyNormalStyle(view: ShapeTextView) {
        view.shapeBuilder.setSolidColorRes(R.color.color_f5f5f5)
        view.setTextColorRes(R.color.color_666666)
    }

    override fun convert(holder: ViewBindingHolder<UiItemSelectFlowBinding>, item: FlowItemBean) {
        val binding = holder.binding
        binding.view.apply {
            text = item.name

            // Both branches set the fill and the text colour, so a recycled view never keeps the
            // look of the item it showed before.
            if (item.isSelected) {
                applySelectedStyle(this)
            } else {
                applyNormalStyle(this)
            }
        }
    }
}
