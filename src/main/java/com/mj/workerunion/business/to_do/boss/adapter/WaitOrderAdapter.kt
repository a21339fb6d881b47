/*
 * Binds a WaitOrderRes to an ItemWaitingBinding row with the address, the first skill name and a
 * nested list of workers. The workerNum count decides whether a highlighted summary line is shown
 * and whether the nested list is cut to two entries. The nested list gets a fresh
 * RecommendWorkerAdapter on every bind, and its touches are passed to the row's root view through
 * TouchListener.
 */
package com.mj.workerunion.business.to_do.boss.adapter

import android.text.SpannableStringBuilder
import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.addColorSpan
import com.mj.common.utils.findColor
import com.mj.workerunion.R
import com.mj.workerunion.business.to_do.data.res.WaitOrderRes
import com.mj.workerunion.databinding.ItemWaitingBinding
import com.mj.workerunion.todo.adapter.RecommendWorkerAdapter

class WaitOrderAdapter : SingleViewBindingAdapter<ItemWaitingBinding, WaitOrderRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemWaitingBinding>,
        item: WaitOrderRes
    ) {
        val binding = holder.binding
        binding.firstText.text = item.addressName
        // An empty skillNameList shows the fixed text 无工种 instead.
        binding.wait_action.text = item.skillNameList.firstOrNull() ?: "无工种"
        // The check uses the count workerNum, not the size of workerList.
        binding.secondText.visibility = if (item.workerNum > 2) View.VISIBLE else View.GONE
        // Only the first two workers are shown when there are more
        val list = if (binding.secondText.visibility == View.VISIBLE) {
            // The count and the see all text are coloured with color_main; the words between them
            // keep the default color.
            val spannableStringBuilder = SpannableStringBuilder("共")
            spannableStringBuilder.addColorSpan(
                item.workerNum.toString(),
                findColor(R.color.color_main)
            )
            spannableStringBuilder.append("人应聘,")
            spannableStringBuilder.addColorSpan(
                "查看全部》",
                findColor(R.color.color_main)
            )
            binding.secondText.text = spannableStringBuilder
            // At most two entries of workerList are shown, even if it holds fewer. For
            // example, workerNum 5 shows two workers and the text 共5人应聘,查看全部》.
            ArrayList(item.workerList.take(2))
        } else {
            // Here workerNum is 2 or less, and workerList is shown in full, so a workerNum of 2
            // with three entries in workerList shows all three.
            ArrayList(item.workerList)
        }
        // A new adapter replaces the list's adapter on each bind, so no worker rows carry over
        // from a reused row.
        val adapter = RecommendWorkerAdapter()
        binding.administratorList.adapter = adapter
        // Touches on the inner list reach the row's root view, so tapping the workers acts like
        // tapping the row.
        binding.administratorList.setOnTouchListener(TouchListener(binding))
        adapter.setNewData(list)
    }
}
