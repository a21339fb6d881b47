/*
 * Binds each recommended worker into a list row: the avatar with a default head icon, the name, a
 * gender, age and years-of-work line, the service count and a strip of skills. convert runs for
 * every row and passes the skill list to bindSkills, which either fills the flexbox line or hides
 * it.
 */
package com.mj.workerunion.todo.adapter

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.FlexboxLineViewGroup
import com.mj.common.utils.loadUrl
import com.mj.workerunion.R
import com.mj.workerunion.business.to_do.data.res.WorkerInfoRes
import com.mj.workerunion.databinding.ItemRecommendBinding

class RecommendWorkerAdapter : SingleViewBindingAdapter<ItemRecommendBinding,WorkerInfoRes>() {

    private fun bindSkills(viewGroup: FlexboxLineViewGroup, skills: List<String>) {
        if (skills.isNotEmpty()) {
            viewGroup.visibility = View.VISIBLE
            viewGroup.setItems(skills)
        } else {
            // An empty list uses INVISIBLE rather than GONE, so the row keeps the strip's space,
            // and because setItems is skipped, items from an earlier bind stay hidden.
            viewGroup.visibility = View.INVISIBLE
        }
    }

    override fun convert(holder: ViewBindingHolder<ItemRecommendBinding>, item: WorkerInfoRes) {
        val binding = holder.binding
        binding.image.loadUrl(item.avatar, R.mipmap.default_head_icon)
        binding.textView2.text = item.username
        // For example, gender "男", age 30 and workYear 5 give "男｜30岁｜工龄5年".
        binding.textView1.text = "${item.gender}｜${item.age}岁｜工龄${item.workYear}年"
        binding.tvServiceTime.text = "服务${item.serverNum}次"
        bindSkills(binding.lineViewGroup, item.skillNameList)
    }
}
