/*
 * Binds one row per profession, with its skills listed in a second text view.
 */
package com.mj.workerunion.business.order.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.order.data.res.ProfessionSkillRes
import com.mj.workerunion.databinding.ItemRecruitInfoSkillBinding

/**
 * 招募信息列表适配器类
 *
 */
class ProfessionSkillAdapter : SingleViewBindingAdapter<ItemRecruitInfoSkillBinding, ProfessionSkillRes>() {

    override fun convert(holder: ViewBindingHolder<ItemRecruitInfoSkillBinding>, item: ProfessionSkillRes) {
        holder.binding.apply {
            textView1.text = item.profession
            // Skills are joined with commas and no spaces, so skills a and b show as a,b. An empty
            // list shows nothing.
            textView2.text = item.skillList.joinToString(",")
        }
    }
}
