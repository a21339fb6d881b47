package com.mj.workerunion.business.message.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.findColor
import com.mj.nim.data.res.ReportContentRes
import com.mj.workerunion.R
import com.mj.workerunion.databinding.ItemReportContactBinding

/**
 * Each report reason shows a different fill, shape colour and text colour when selected.
 */
class ReportContentAdapter :
    SingleViewBindingAdapter<ItemReportContactBinding, ReportContentRes>() {

    override fun convert(holder: ViewBindingHolder<ItemReportContactBinding>, item: ReportContentRes) {
        val binding = holder.binding
        binding.shapeTextView.text = item.name
        // Colours go through the view's builder, so the shape and not only the text follows the
        // selection.
        val builder = binding.shapeTextView.shapeBuilder
        // The fill set last wins: a selected reason ends with the color_main_alpha10 fill and black
        // text, an unselected one with white fill and black_4 text.
        if (item.isSelected) {
            builder.setSolidColor(findColor(R.color.black))
            builder.setSolidColorRes(R.color.color_main_alpha10)
            binding.shapeTextView.setTextColor(findColor(R.color.black))
        } else {
            builder.setSolidColor(findColor(R.color.white))
            builder.setSolidColorRes(R.color.color_white)
            binding.shapeTextView.setTextColor(findColor(R.color.black_4))
        }
    }
}
