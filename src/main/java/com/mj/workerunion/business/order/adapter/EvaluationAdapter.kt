/*
 * Binds an evaluation row from an EvaluationRes: avatar, user name, a summary line of user facts,
 * the construction and profession pair, and the address. It then registers two tagged child
 * clicks.
 */
package com.mj.workerunion.business.order.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setItemChildTagClick
import com.mj.workerunion.business.order.data.res.EvaluationRes
import com.mj.workerunion.databinding.ItemEvaluationBinding

/**
 * 评价适配器类，继承自SingleViewBindingAdapter
 *
 */
class EvaluationAdapter : SingleViewBindingAdapter<ItemEvaluationBinding, EvaluationRes>() {

    override fun convert(holder: ViewBindingHolder<ItemEvaluationBinding>, item: EvaluationRes) {
        holder.binding.apply {
            image.loadUrl(item.userInfo.icon)
            titleText.text = item.userInfo.userName
            // Joins gender, age, working years and service count with vertical bars. For example,
            // a gender with 30, 5 and 12 reads as gender|30岁|工龄5年|服务12次.
            contentText.text = "${item.userInfo.gender}|${item.userInfo.age}岁|工龄${item.userInfo.workingYear}年|服务${item.userInfo.serverNum}次"
            timeText.text = "${item.construction},${item.profession}"
            tagOne.text = item.address

            // The tags to_docking_order and to_evaluation let the child-click listener tell the
            // two buttons apart.
            this@EvaluationAdapter.setItemChildTagClick(tagTwo, holder, "to_docking_order")
            this@EvaluationAdapter.setItemChildTagClick(tagThree, holder, "to_evaluation")
        }

    }
}
