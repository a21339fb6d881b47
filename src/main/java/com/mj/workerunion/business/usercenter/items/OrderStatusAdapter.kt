/*
 * Renders each order status entry as a title, an icon loaded from a URL and a count badge.
 */
package com.mj.workerunion.business.usercenter.items

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.workerunion.business.usercenter.data.res.OrderIconItem
import com.mj.workerunion.databinding.ItemMyOrderStatusBinding

@Suppress("UnnecessaryVariable")
class OrderStatusAdapter : SingleViewBindingAdapter<ItemMyOrderStatusBinding, OrderIconItem>() {

    override fun convert(
        holder: ViewBindingHolder<ItemMyOrderStatusBinding>, item: OrderIconItem
    ) {
        with(holder.binding) {
            text.text = item.title
            val count = item.number
            // Badge rule: zero or less hides it, 1 to 99 shows the number (42 shows "42"), and
            // anything above 99, such as 150, shows "99+".
            if (count <= 0) {
                // Every branch sets visibility because a recycled holder may still show the
                // previous row's badge.
                status.visibility = View.GONE
            } else if (count > 99) {
                status.visibility = View.VISIBLE
                status.text = "99+"
            } else {
                status.visibility = View.VISIBLE
                status.text = count.toString()
            }

            icon.loadUrl(item.icon)
        }
    }
}
