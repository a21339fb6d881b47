/*
 * Binds each worker-recruitment result for an order into a row showing the worker's avatar,
 * profile, skills, badges and a bottom button bar, and runs a per-second countdown for rows still
 * waiting for docking. convert fills every view from an OrderDetailRecruitRes and adds the holder
 * to countdownSet when the row's status is WAIT_DOCKING with a positive limitTime.
 * refreshCountdowns must be called once a second; it lowers limitTime in the data itself and
 * redraws only the tracked holders' countdown text. Button and badge taps are forwarded through
 * dispatchItemChildClick under string keys that the host handles.
 */
package com.mj.workerunion.business.order.adapter

import android.widget.TextView
import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.SpannableHelper
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.dispatchItemChildClick
import com.mj.common.utils.findColor
import com.mj.common.utils.loadUrl
import com.mj.common.utils.notifyItemListChanged
import com.mj.common.utils.parseLongSafe
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.nim.utils.UnreadBadgeHelper
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.order.data.DockingOrderBean
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.order.data.res.BottomButtonRes
import com.mj.workerunion.business.order.data.res.OrderDetailRecruitRes
import com.mj.workerunion.business.order.docking2.BottomButtonBuilder
import com.mj.workerunion.databinding.ItemRecruitInfoByWorkerBinding

class RecruitInfoAdapter : SingleViewBindingAdapter<ItemRecruitInfoByWorkerBinding, OrderDetailRecruitRes>() {

    /**
     * Holders whose countdown text is refreshed in place. A holder leaves this set when convert
     * rebinds it, when its position no longer maps to data, or when its formatted duration becomes
     * empty.
     */
    private val countdownSet = HashSet<ViewBindingHolder<ItemRecruitInfoByWorkerBinding>>()

    /**
     * Takes 1000 off every counting item's limitTime on each call, so it has to be called once a
     * second to stay accurate. Empty data drops every tracked holder.
     */
    fun refreshCountdowns() {
        if (data.isEmpty()) countdownSet.clear()
        // Holders are recycled, so a tracked one may point past the end of a shrunken list. Those
        // holders are dropped before any update.
        if (countdownSet.isNotEmpty()) {
            // 移除无效缓存
            val it = countdownSet.iterator()
            while (it.hasNext()) {
                val holder = it.next()
                val position = holder.getListPosition()
                if (data.getOrNull(position) == null) {
                    it.remove()
                }
            }
        }

        // Counting items without a visible holder keep counting too.
        data.forEach { res ->
            val remaining = res.limitTime.parseLongSafe()
            // Only waiting rows with time left are decremented, so limitTime "5000" becomes
            // "4000". The new value is written back as a string, so a later convert shows the same
            // remaining time.
            if (res.status == DockingOrderStatusByBoss.WAIT_DOCKING.status && remaining > 0) {
                res.limitTime = (remaining - 1000).toString()
            }
        }
        val it = countdownSet.iterator()
        while (it.hasNext()) {
            val holder = it.next()
            val position = holder.getListPosition()
            val binding = holder.binding
            val res = data.getOrNull(position) ?: continue
            // Once the duration formats to empty, the holder stops being tracked and the row is
            // rebound. convert then re-evaluates the text's visibility and restores the buttons
            // shown without a countdown.
            if (TimeUtils.formatDuration(res.limitTime.parseLongSafe()).isEmpty()) {
                it.remove()
                notifyItemListChanged(position)
                continue
            }
            val tv = binding.textView6
            updateLimitTimeText(res, tv)
        }
    }

    /**
     * Writes the duration followed by the fixed sentence and colors only the duration part. With a
     * five-character duration, characters 0 to 5 get main_base.
     */
    private fun updateLimitTimeText(res: OrderDetailRecruitRes, tv: TextView) {
        val limitTime = res.limitTime.parseLongSafe()
        val formatDuration = TimeUtils.formatDuration(limitTime)
        val text = "${formatDuration}后如您未拒绝，师傅将自动为你服务"
        val spannableText = SpannableHelper.buildColoredText(text, 0, formatDuration.length, findColor(R.color.main_base))
        tv.text = spannableText
    }

    override fun convert(
        holder: ViewBindingHolder<ItemRecruitInfoByWorkerBinding>,
        item: OrderDetailRecruitRes
    ) {
        val info = item.workerInfo
        holder.binding.apply {
            /**
             * 头像
             */
            imageView1.loadUrl(info.icon, R.drawable.icon_default_user)

            /**
             * 诚约保证金
             */
            val ir = info.bondState
            // The bond tag shows for any nonzero bondState.
            shapeTextView1.isVisible = ir != 0L

            /**
             * 工人名字
             */
            textView1.text = info.username


            /**
             * 工人状态
             */
            textView2.text = item.statusName


            /**
             * 工人基本信息：男,28,工龄5
             */
            val sb = StringBuilder()
            // For gender 男, age 28 and workingYear 5, this produces "男｜28岁｜工龄5年".
            sb.apply {
                append(info.gender)
                append("｜")
                append(info.age)
                append("岁")
                append("｜")
                append("工龄")
                append(info.workingYear)
                append("年")
            }
            /**
             * 文本化的基本信息
             */
            textView3.text = sb

            /**
             * 服务次数
             */
            textView4.text = "服务${info.serverNum}次"


            /**
             * 技能列表
             */
            val skills = item.professionSkillList?:emptyList()

            // A null or empty skill list hides the inner list. Otherwise a new
            // ProfessionSkillAdapter is attached on every bind.
            if (skills.isEmpty()) {
                recyclerView.isVisible = false
            } else {
                recyclerView.isVisible = true

                val adapter = ProfessionSkillAdapter()
                adapter.setNewData(item.professionSkillList)
                recyclerView.adapter = adapter
            }


            /**
             * 待验收
             */
            if (item.status == DockingOrderStatusByBoss.STARTED.status && item.waitingAccept > 0) {
                // The waiting-acceptance badge needs both STARTED status and a positive count, so
                // a count of 3 shows "待验收3". Any other row hides both views, so a recycled row
                // cannot keep a stale badge.
                shapeView.isVisible = true
                shapeTextView2.isVisible = true
                shapeTextView2.text = "待验收${item.waitingAccept}"
            } else {
                shapeView.isVisible = false
                shapeTextView2.isVisible = false
            }


            /**
             * 未读消息
             */
            val tid = item.tid
            // The unread badge for the row's tid is drawn into shapeTextView3, and item.reset is
            // passed along.
            UnreadBadgeHelper.updateUnreadBadge(tid, shapeTextView3, item.reset)


            /**
             * 联系工人
             */
            constraintLayout.isVisible =
                AppConfig.UserInfo.isImDisplayed && item.editInfo && (item.status != DockingOrderStatusByBoss.CANCEL.status) && (item.status != DockingOrderStatusByBoss.COMPLETED.status)

            /**
             *  待对接
             */
            val status = item.status
            // The cancel-reason group appears only for cancelled rows, and textView5 is set only
            // then.
            group.isVisible = status == DockingOrderStatusByBoss.CANCEL.status
            if (group.isVisible) {

                textView5.text = item.cancelInfo
            }
            // The base button list comes from the status, editInfo and the boss-evaluation flag.
            // The branches below edit this list before it is shown.
            val builder = BottomButtonBuilder.getButtons(
                DockingOrderBean(
                    0,
                    status,
                    item.editInfo,
                    item.isEvaluateByBoss()
                )
            )

            // The holder is dropped first because it may have been counting for another row. It is
            // re-added below only if this item still counts down.
            countdownSet.remove(holder)
            // The countdown text shows for any positive limitTime. Only WAIT_DOCKING rows join
            // countdownSet, so rows with other statuses show a fixed value.
            textView6.isVisible = item.limitTime.parseLongSafe() > 0
            if (textView6.isVisible) updateLimitTimeText(item, textView6)
            if (status == DockingOrderStatusByBoss.WAIT_DOCKING.status) {
                val limitTime = item.limitTime.parseLongSafe()
                if (limitTime > 0) {
                    // While the countdown runs, the choose-master button is swapped for a
                    // change-master button.
                    builder?.firstOrNull { it.action == "to_choosing_master" }?.let {
                        builder.remove(it)
                    }
                    builder.add(
                        BottomButtonRes(
                            "重选师傅",
                            "to_change_master",
                            0L
                        )
                    )
                    updateLimitTimeText(item, textView6)
                    countdownSet.add(holder)
                }
                // The phone button is added to any waiting row that has outBoundShow, whether it
                // is counting or not.
                if (item.outBoundShow) {
                    builder.add(
                        BottomButtonRes(
                            "电话联系",
                            "to_contacting_via_phone",
                            0L,
                            R.drawable.icon_outbound_phone
                        )
                    )
                }
            }
            orderBottomButtonView.setData(builder)
            // The bar hides when the list is null or empty.
            orderBottomButtonView.isVisible = !builder.isNullOrEmpty()
            // Each known bar tag is forwarded under the same key, except to_additional_fee, which
            // is dispatched as "to_compensation". Unmatched tags do nothing.
            orderBottomButtonView.setListener { tag, view, _ ->
                when (tag) {
                    "to_change_master" -> {
                        dispatchItemChildClick(view, holder, "to_change_master")
                    }

                    "to_contacting_via_phone" -> {
                        dispatchItemChildClick(view, holder, "to_contacting_via_phone")
                    }

                    "to_adjust_price" -> {//调价
                        dispatchItemChildClick(view, holder, "to_adjust_price")
                    }

                    "to_additional_fee" -> {//增补费
                        dispatchItemChildClick(view, holder, "to_compensation")
                    }

                    "to_done_acceptance" -> {//直接结算验收
                        dispatchItemChildClick(view, holder, "to_done_acceptance")
                    }

                    "to_pay_for_living" -> {//支付生活费
                        dispatchItemChildClick(view, holder, "to_pay_for_living")
                    }

                    "to_choosing_master" -> {//选师傅
                        dispatchItemChildClick(view, holder, "to_choosing_master")
                    }

                    "to_evaluation" -> {//评价
                        dispatchItemChildClick(view, holder, "to_evaluation")
                    }

                    "to_more" -> {//更多(暂时没啥用)
                        ("未处理").toast()
                    }

                    "to_done_settlement" -> {//去结算
                        dispatchItemChildClick(view, holder, "to_done_settlement")
                    }
                }
            }
            shapeTextView2.setOnShakeLessClickListener { /*待验收*/
                dispatchItemChildClick(shapeTextView2, holder, "to_wait_acceptance")
            }
            constraintLayout.setOnShakeLessClickListener {
                dispatchItemChildClick(constraintLayout, holder, "to_contact_workers")//联系工人
            }

            // The recommend icon shows only for recommended workers, and connectFlag picks which
            // image it uses.
            imageView2.isVisible = item.recommendFlag
            if (imageView2.isVisible) {
                if (item.connectFlag) {
                    imageView2.setImageResource(R.drawable.ic_recommend_master)
                } else {
                    imageView2.setImageResource(R.drawable.ic_no_recommend_master)
                }
            }
        }
    }
}
