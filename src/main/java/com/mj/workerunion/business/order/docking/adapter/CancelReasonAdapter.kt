/*
 * Binds each cancellation reason to a row with its description text and a circle icon. The icon is
 * checked or unchecked from the item's selected flag, so changing a selection means rebinding the
 * data.
 */
package com.mj.workerunion.business.order.docking.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.R
import com.mj.workerunion.business.order.data.res.ReasonCancellationRes
import com.mj.workerunion.databinding.ItemOrderCancelReasonBinding

class CancelReasonAdapter : SingleViewBindingAdapter<ItemOrderCancelReasonBinding, ReasonCancellationRes>() {

    override fun convert(
        holder: ViewBindingHolder<ItemOrderCancelReasonBinding>,
        item: ReasonCancellationRes,
    ) {
        holder.binding.let {
            it.textView.text = item.describe
            // Both branches set the image, so a recycled row never keeps the previous item's check
            // mark.
            if (item.selected) {
                it.imageView.setImageResource(R.drawable.circle_black_check)
            } else {
                it.imageView.setImageResource(R.drawable.circle_black_uncheck)
            }
        }
    }
}
