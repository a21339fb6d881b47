/*
 * Shows work-type entries as chips that can be toggled, with each chip's colors taken from the
 * entry's isSelect flag. A click flips that flag on the data item itself, so the selection lives
 * in the list and survives rebinding. In single-select mode every other entry is cleared and the
 * whole list is redrawn. In multi-select mode only the clicked chip is restyled.
 * buildSelectedRequests reads the same flags to build request objects.
 */
package com.mj.business.chooseidentity.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.jalnedor.widget.shape.ShapeTextView
import com.mj.business.chooseidentity.data.req.CommitProfessionOrSkillReq
import com.mj.business.chooseidentity.data.res.RootWorkTypeRes
import com.mj.business.login.R
import com.mj.business.login.databinding.LoginItemWorkerCategoryBinding
import com.mj.common.utils.setTextColorRes

class WorkTypeChildAdapter(
    // true: clicking an item leaves the other selections untouched
    private val multiSelect: Boolean,
) : SingleViewBindingAdapter<LoginItemWorkerCategoryBinding, RootWorkTypeRes>() {

    override fun convert(holder: ViewBindingHolder<LoginItemWorkerCategoryBinding>, item: RootWorkTypeRes) {
        val binding = holder.binding
        binding.workerCategory.text = item.type
        binding.workerCategory.setOnClickListener {
            // apply changes the bound item in place rather than a copy, which is what later binds
            // and buildSelectedRequests rely on.
            val clickItem = item.apply { isSelect = !isSelect }
            if (!multiSelect) {
                // Other visible rows still show their old colors, so the full refresh is needed
                // after clearing them; clicking the already selected chip leaves nothing selected.
                deselectOthers(clickItem)
                notifyDataSetChanged()
            } else {
                updateItemStyle(binding.workerCategory, clickItem)
            }
        }
        // Style is set on every bind because a recycled view keeps the colors of whatever item it
        // showed before.
        updateItemStyle(binding.workerCategory, item)
    }

    private fun styleSelected(view: ShapeTextView) {
        view.shapeBuilder.setSolidColorRes(R.color.color_FFEEE5)
        view.setTextColorRes(R.color.color_FF5300)
    }

    private fun deselectOthers(selectedItem: RootWorkTypeRes) {
        data.forEach {
            if (it != selectedItem) {
                it.isSelect = false
            }
        }
    }

    private fun updateItemStyle(view: ShapeTextView, item: RootWorkTypeRes) {
        if (item.isSelect) {
            styleSelected(view)
        } else {
            styleUnselected(view)
        }
    }

    private fun styleUnselected(view: ShapeTextView) {
        view.shapeBuilder.setSolidColorRes(R.color.color_f5f5f5)
        view.setTextColorRes(R.color.color_666666)
    }

    /**
     * For entries A (selected), B and C (selected), this returns two requests, for A then C, in
     * list order.
     */
    fun buildSelectedRequests(): List<CommitProfessionOrSkillReq> {
        return data.filter { it.isSelect }
            .map { CommitProfessionOrSkillReq(it.parentId, it.id, it.type) }
    }
}
