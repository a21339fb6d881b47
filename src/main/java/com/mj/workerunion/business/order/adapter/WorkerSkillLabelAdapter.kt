/*
 * Binds each string in the list as the text of one label view, one row per worker skill label,
 * with no other state or click handling.
 */
package com.mj.workerunion.business.order.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.databinding.ItemWorkerSkillsLabelBinding

class WorkerSkillLabelAdapter : SingleViewBindingAdapter<ItemWorkerSkillsLabelBinding,String>() {
    override fun convert(holder: ViewBindingHolder<ItemWorkerSkillsLabelBinding>, item: String) {
        holder.binding.apply {
            labelView.text = item
        }
    }
}
