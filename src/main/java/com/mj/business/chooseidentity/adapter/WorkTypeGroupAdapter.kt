/*
 * Shows groups of work types, each as a title over a nested chip list that allows several
 * selections. Selection flags sit on the shared child objects, so the group adapter can gather
 * every selected child without asking the nested adapters.
 */
package com.mj.business.chooseidentity.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.business.chooseidentity.data.req.CommitProfessionOrSkillReq
import com.mj.business.chooseidentity.data.res.RootWorkTypeRes
import com.mj.business.login.databinding.LoginItemWorkerCategoryGroupBinding

class WorkTypeGroupAdapter :
    SingleViewBindingAdapter<LoginItemWorkerCategoryGroupBinding, RootWorkTypeRes>() {

    override fun convert(holder: ViewBindingHolder<LoginItemWorkerCategoryGroupBinding>, item: RootWorkTypeRes) {
        val binding = holder.binding
        binding.title.text = item.type
        // A fresh child adapter is made on each bind; selections are not lost because they are
        // stored on item.children, not in the adapter.
        binding.recyclerView.adapter = WorkTypeChildAdapter(true).apply {
            setNewData(item.children)
        }
    }

    /**
     * Results come group by group in data order, then in child order within each group; an empty
     * list means nothing is selected.
     */
    fun buildSelectedRequests(): ArrayList<CommitProfessionOrSkillReq> {
        val items: ArrayList<CommitProfessionOrSkillReq> = arrayListOf()
        data.forEach { root ->
            items.addAll(
                root.children
                    .filter { it.isSelect }
                    .map { CommitProfessionOrSkillReq(it.parentId, it.id, it.type) }
            )
        }
        return items
    }
}
