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
            // INVISIBLE keeps the row's space, so rows without skills keep the same height. Both
            // branches set visibility because recycled holders keep the last state.
            viewGroup.visibility = View.INVISIBLE
        }
    }

    override fun bindItem(holder: ViewBindingHolder<ItemRecommendBinding>, item: WorkerInfoRes) {
        val binding = holder.binding
        binding.rivAvatar.loadUrl(item.avatar, R.mipmap.default_head_icon)
        binding.tvName.text = item.username
        // Renders as e.g. "男｜30岁｜工龄5年" from gender, age and work years.
        binding.tvInfo.text = "${item.gender}｜${item.age}岁｜工龄${item.workYear}年"
        binding.tvWorkerCount.text = "服务${item.serverNum}次"
        bindSkills(binding.rvDescriptions, item.skillNameList)
    }
}
