package com.mj.workerunion.todo.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.business.to_do.data.res.TodoWorkerRes
import com.mj.workerunion.databinding.ItemToDoBinding

/**
 * 描述：待办事项工人端适配器
 */
class TodoWorkerAdapter : SingleViewBindingAdapter<ItemToDoBinding,
        TodoWorkerRes>() {
    /**
     * isBoss is read again on each bind, so a changed role shows only in rows bound after the
     * change.
     */
    override fun convert(holder: ViewBindingHolder<ItemToDoBinding>, item: TodoWorkerRes) {
        val binding = holder.binding
        binding.thirdText.text = item.typeStr
        binding.secondText.text = "工地：${item.addressInfo}"
        binding.firstText.text = item.detailShowStr
        // Settlement items read "前往结算" for every role. Otherwise bosses get "前往验收" and other
        // roles get "前往确认".
        if (UserInfo.isBoss) {
            binding.verifyPrice.text = if (item.typeStr.contains("结算")) "前往结算" else "前往验收"
        } else {
            binding.verifyPrice.text = if (item.typeStr.contains("结算")) "前往结算" else "前往确认"
        }
    }
}
