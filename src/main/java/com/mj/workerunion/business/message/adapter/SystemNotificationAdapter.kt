/*
 * Binds each system notice, the item type paged by MessageApi.getSystemNotices, onto one row,
 * setting title, content and noticeTime as received with no formatting.
 */
package com.mj.workerunion.business.message.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.message.data.res.SystemMessageRes
import com.mj.workerunion.databinding.ItemSystemNotificationBinding

class SystemNotificationAdapter :
    SingleViewBindingAdapter<ItemSystemNotificationBinding, SystemMessageRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemSystemNotificationBinding>,
        item: SystemMessageRes
    ) {
        holder.binding.apply {
            textView3.text = item.title
            textView1.text = item.content
            textView2.text = item.noticeTime
        }
    }
}
