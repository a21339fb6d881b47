/*
 * Binds referral order cards that show either a live countdown or a footer string. convert adds
 * each holder whose item has a positive limitTime to countdownSet. refreshCountdowns must be
 * called from outside, about once per second. It drops holders whose position no longer maps to a
 * row, lowers every item's limitTime string in place and rewrites the countdown text. When an
 * item's formatted duration turns empty, the holder leaves the set and its row is notified as
 * changed.
 */
package com.mj.workerunion.business.to_do.worker.adapter

import android.text.SpannableString
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.SpannableHelper
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.findColor
import com.mj.common.utils.notifyItemListChanged
import com.mj.common.utils.parseLongSafe
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.to_do.data.res.ReferralOrderRes
import com.mj.workerunion.databinding.ItemReferralOrderBinding

class ReferralOrderAdapter :
    SingleViewBindingAdapter<ItemReferralOrderBinding, ReferralOrderRes>() {

    /**
     * 存储需要展示倒计时的item
     */
    private val countdownSet = HashSet<ViewBindingHolder<ItemReferralOrderBinding>>()

    /**
     * Colours only the duration inside the sentence; the span starts at the first place the
     * duration text occurs and ends that many characters later.
     */
    private fun formatCountdown(limitTime: Long): SpannableString {
        val text = TimeUtils.formatDuration(limitTime)
        val text2 = "您订单接活意愿已提交给老板,${TimeUtils.formatDuration(limitTime)}后将通知接活结果"
        return SpannableHelper.buildColoredText(
            text2,
            text2.indexOf(text),
            text2.indexOf(text) + text.length,
            findColor(R.color.c_ffff9605)
        )
    }

    /**
     * 刷新倒计时
     */
    fun refreshCountdowns() {
        // With no rows, every stored holder is stale, so the set is emptied.
        if (data.isEmpty()) {
            countdownSet.clear()
        }
        if (countdownSet.isNotEmpty()) {
            val list = countdownSet.iterator()
            while (list.hasNext()) {
                val element = list.next()
                // Drops holders whose position is out of range, e.g. a holder at position 4 after
                // the list shrinks to 3 rows.
                if (data.getOrNull(element.itemPosition) == null) {
                    list.remove()
                }
            }
        }
        // Each call takes 1000 ms off every positive stored value, e.g. "90000" becomes "89000",
        // including items without a visible holder, so the countdown keeps real time only if
        // this runs once per second.
        data.forEach { res ->
            val remaining = res.limitTime.parseLongSafe()
            // Only positive values are lowered, so "500" becomes "-500" and then stays there.
            if (remaining > 0) {
                res.limitTime = (remaining - 1000).toString()
            }
        }
        val list = countdownSet.iterator()
        while (list.hasNext()) {
            val element = list.next()
            val item = data.getOrNull(element.itemPosition)
            if (item != null) {
                // An empty formatted duration ends the countdown: the holder leaves the set and
                // its row is notified as changed, so a later convert with a non-positive limitTime
                // shows footStr.
                if (TimeUtils.formatDuration(item.limitTime.parseLongSafe()).isEmpty()) {
                    list.remove()
                    notifyItemListChanged(element.itemPosition)
                } else {
                    // Updates only this text view in place instead of rebinding the whole row.
                    element.binding.textView2.text =
                        formatCountdown(item.limitTime.parseLongSafe())
                }
            }
        }
    }

    override fun convert(holder: ViewBindingHolder<ItemReferralOrderBinding>, item: ReferralOrderRes) {
        holder.binding.textView3.text = item.title
        holder.binding.textView1.text = "工地：${item.addressInfo}"
        holder.binding.shapeTextView.text = item.buttonDto.str
        // The details screen is opened with only the dockingOrderId.
        holder.binding.shapeTextView.setOnShakeLessClickListener {
            Router.fromContext(holder.context)
                .withPath("order/docking_order_details_worker/")
                .withParams {
                    putString("dockingOrderId", item.dockingOrderId)
                }
                .navigate()
        }
        // A missing or non-positive limitTime shows footStr and does not register the holder for
        // countdown updates.
        val limitTime = item.limitTime.parseLongSafe()
        if (limitTime > 0) {
            countdownSet.add(holder)
            holder.binding.textView2.text = formatCountdown(limitTime)
        } else {
            holder.binding.textView2.text = item.footStr
        }
    }
}
