/*
 * Binds a worker's order list into RecyclerView rows and keeps the deadline countdowns on those
 * rows up to date. For each order, convert picks which buttons, price blocks and countdown row to
 * show, based on the order status, the assign or Xpx flags and the evaluation state. Holders that
 * are currently showing a live countdown are kept in countdownSet. refreshCountdowns, when called,
 * walks that set, rewrites the remaining time, and rebinds any row whose deadline has passed. Each
 * button click is forwarded through dispatchItemChildClick with a string tag such as
 * "cancel_order" or "to_share", which tells the listener which action was tapped.
 */
package com.mj.workerunion.business.order.list.worker.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.core.view.forEach
import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.FlexboxLineViewGroup
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.dispatchItemChildClick
import com.mj.common.utils.notifyItemListChanged
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.business.order.data.OrderStatusByWorker
import com.mj.workerunion.business.order.data.res.OrderHomeListByWorkRes
import com.mj.workerunion.databinding.ItemOrderListByWorkerBinding

class OrderListByWorkerAdapter :
    SingleViewBindingAdapter<ItemOrderListByWorkerBinding, OrderHomeListByWorkRes>() {

    /**
     * Holds the holders whose layout1 countdown is running. Because it is a HashSet, adding the
     * same holder twice keeps one entry. convert removes the holder before rebinding and adds it
     * back only when the new item still has time left, so a recycled holder stops ticking for the
     * order it showed before.
     */
    private val countdownSet = HashSet<ViewBindingHolder<ItemOrderListByWorkerBinding>>()

    /**
     * Tags start with the construction name, followed by every skill name. For example,
     * construction "A" with skills ["x","y"] gives [A, x, y]. If skillsName is empty, the whole
     * group is hidden, even when construction has a value.
     */
    private fun bindSkillTags(group: FlexboxLineViewGroup, res: OrderHomeListByWorkRes) {
        if (res.skillsName.isNotEmpty()) {
            group.visibility = View.VISIBLE
            group.setItems(arrayListOf(res.construction).apply {
                this.addAll(res.skillsName)
            })
        } else {
            group.visibility = View.GONE
        }
    }

    /**
     * Puts the total and the already paid amounts into textView1. The plain payAmount set here on
     * textView2 is replaced later in convert by its sized version.
     */
    private fun bindPrices(binding: ItemOrderListByWorkerBinding, res: OrderHomeListByWorkRes) {
        binding.textView1.text = "总价¥${res.receivableMoney}   已付款¥${res.receivedMoney}"
        binding.textView2.text = res.payAmount

    }

    /**
     * Works in two passes over countdownSet. The first pass drops holders whose list position no
     * longer points to an item. The second pass updates or expires the countdowns that remain.
     */
    fun refreshCountdowns() {
        // 检查 Set 里的holder以及对应的数据是否失效
        if (data.isEmpty()) {
            // When the list is empty, no holder can point to an item, so the whole set is cleared
            // at once.
            countdownSet.clear()
        }
        if (countdownSet.isNotEmpty()) {
            val iterator = countdownSet.iterator()
            while (iterator.hasNext()) {
                // holder 及对应数据是否失效，失效则移除
                if (data.getOrNull(iterator.next().getListPosition()) == null) {
                    iterator.remove()
                }
            }
        }

        // Removal goes through the iterator because the set is changed while it is being walked.
        // When the formatted time becomes empty, the deadline has passed. The holder is dropped
        // and its item is rebound, so convert hides layout1.
        val iterator = countdownSet.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            // Holders whose position has no item are skipped here and stay in the set.
            data.getOrNull(next.getListPosition())?.let { res ->
                if (TimeUtils.formatRemainingTime(res.timeoutTime).isEmpty()) {
                    // 格式化后的倒计时为空，说明已到时间，移除并刷新该条目
                    iterator.remove()
                    // Rebinding calls convert again. convert sees an empty remaining time, hides
                    // layout1 and does not add the holder back.
                    notifyItemListChanged(next.getListPosition())
                } else {
                    next.binding.textView3.text = TimeUtils.formatRemainingTime(res.timeoutTime)
                }
            }
        }
    }

    /**
     * Called for every bind, including the rebind of a recycled holder. For this reason, each
     * status branch sets every status-dependent view explicitly rather than relying on earlier
     * state.
     */
    override fun convert(
        holder: ViewBindingHolder<ItemOrderListByWorkerBinding>, item: OrderHomeListByWorkRes
    ) {
        holder.binding.run {
            textView4.text = "对接单:${item.dockingOrderId}"

            tvStatus.text = item.statusName

            // 直接移除，后续判断倒计时添加
            countdownSet.remove(holder)

            shapeTextView9.text = item.construction

            shapeTextView1.text = "分享预估赚${item.shareAmount}元"

            // This is set before the status switch, so it applies to every status. The evaluate
            // button shows only for a COMPLETED order that the worker has not yet evaluated.
            shapeTextView2.visibility =
                if (item.status == OrderStatusByWorker.COMPLETED.status && !item.isEvaluateByWorker()) View.VISIBLE else View.GONE

            // If an item's status matches no branch, the views handled inside the branches keep
            // the visibility left over from the holder's last bind.
            when (item.status) {
                OrderStatusByWorker.WAIT_DOCKING.status -> {
                    // 待对接：显示分享、倒计时（停止招募）、总价、取消订单
                    shapeTextView1.visibility = View.VISIBLE
                    shapeTextView3.visibility = View.VISIBLE
                    layout2.visibility = View.GONE
                    layout3.visibility = View.VISIBLE
                    textView5.text = item.receivableMoney
                    shapeTextView4.visibility = View.GONE
                    shapeTextView5.visibility = View.VISIBLE
                    shapeTextView6.visibility = View.GONE
                    // The countdown row appears only while formatRemainingTime returns text.
                    // Registering the holder here lets refreshCountdowns keep textView3 current
                    // after this bind.
                    if (TimeUtils.formatRemainingTime(item.timeoutTime)
                            .isEmpty()
                    ) {
                        layout1.visibility = View.GONE
                    } else {
                        layout1.visibility = View.VISIBLE
                        countdownSet.add(holder)
                        textView3.text = TimeUtils.formatRemainingTime(item.timeoutTime)
                        textView6.text = "停止招募"
                    }

                    shapeTextView7.visibility = View.GONE
                    shapeTextView8.visibility = View.GONE

                }
                // Matches WAIT_DOCKING except that the cancel button shapeTextView5 stays hidden.
                OrderStatusByWorker.COMMUNICATING.status -> {
                    // 沟通中：显示分享、倒计时（停止招募）、总价
                    shapeTextView1.visibility = View.VISIBLE
                    shapeTextView3.visibility = View.VISIBLE
                    layout2.visibility = View.GONE
                    layout3.visibility = View.VISIBLE
                    textView5.text = item.receivableMoney
                    shapeTextView4.visibility = View.GONE
                    shapeTextView5.visibility = View.GONE
                    shapeTextView6.visibility = View.GONE
                    if (TimeUtils.formatRemainingTime(item.timeoutTime)
                            .isEmpty()
                    ) {
                        layout1.visibility = View.GONE
                    } else {
                        layout1.visibility = View.VISIBLE
                        countdownSet.add(holder)
                        textView3.text = TimeUtils.formatRemainingTime(item.timeoutTime)
                        textView6.text = "停止招募"
                    }

                    shapeTextView7.visibility = View.GONE
                    shapeTextView8.visibility = View.GONE

                }
                // Shows the price block and the cancel-start button. The countdown label reads
                // "后开工" instead of "停止招募".
                OrderStatusByWorker.UN_STARTED.status -> {
                    // 待开工：显示价格信息、倒计时（后开工）、取消开工
                    shapeTextView1.visibility = View.GONE
                    shapeTextView3.visibility = View.GONE
                    bindPrices(holder.binding, item)
                    layout2.visibility = View.VISIBLE
                    layout3.visibility = View.GONE
                    textView5.text = item.receivableMoney
                    shapeTextView4.visibility = View.VISIBLE
                    shapeTextView5.visibility = View.GONE
                    shapeTextView6.visibility = View.GONE
                    if (TimeUtils.formatRemainingTime(item.timeoutTime)
                            .isEmpty()
                    ) {
                        layout1.visibility = View.GONE
                    } else {
                        layout1.visibility = View.VISIBLE
                        countdownSet.add(holder)
                        textView3.text = TimeUtils.formatRemainingTime(item.timeoutTime)
                        textView6.text = "后开工"
                    }

                    shapeTextView7.visibility = View.GONE
                    shapeTextView8.visibility = View.GONE

                    textView2.text = item.payAmount
                }
                OrderStatusByWorker.STARTED.status -> {
                    // 施工中：显示价格信息、验收按钮，有待验收节点时显示节点验收
                    shapeTextView1.visibility = View.GONE
                    shapeTextView3.visibility = View.GONE
                    bindPrices(holder.binding, item)
                    layout1.visibility = View.GONE
                    layout2.visibility = View.VISIBLE
                    layout3.visibility = View.GONE
                    shapeTextView4.visibility = View.GONE
                    shapeTextView5.visibility = View.GONE
                    shapeTextView6.visibility = View.GONE
                    shapeTextView7.visibility = View.VISIBLE
                    // The node acceptance button depends on the pending count. For example,
                    // waitingAccept 2 shows it, and 0 hides it.
                    if (item.waitingAccept > 0) {
                        shapeTextView8.visibility = View.VISIBLE
                    } else {
                        shapeTextView8.visibility = View.GONE
                    }
                    textView2.text = item.payAmount
                }
                // The trailing comma lets both statuses share one branch that shows only the price
                // block.
                OrderStatusByWorker.WAIT_ACCEPTANCE.status,
                OrderStatusByWorker.WAIT_SETTLED.status,
                -> {
                    // 待验收、待结算：显示价格信息
                    shapeTextView1.visibility = View.GONE
                    shapeTextView3.visibility = View.GONE
                    layout1.visibility = View.GONE
                    bindPrices(holder.binding, item)
                    layout2.visibility = View.VISIBLE
                    shapeTextView7.visibility = View.GONE
                    layout3.visibility = View.GONE
                    textView2.text = item.payAmount
                    shapeTextView4.visibility = View.GONE
                    shapeTextView5.visibility = View.GONE
                    shapeTextView6.visibility = View.GONE
                    shapeTextView8.visibility = View.GONE
                }
                // textView5 and textView2 are filled here, but both are overwritten by the sized
                // versions after the switch.
                OrderStatusByWorker.COMPLETED.status -> {
                    // 已完成：显示总价
                    shapeTextView1.visibility = View.GONE
                    shapeTextView3.visibility = View.GONE
                    layout1.visibility = View.GONE
                    layout2.visibility = View.GONE
                    layout3.visibility = View.VISIBLE
                    shapeTextView4.visibility = View.GONE
                    shapeTextView5.visibility = View.GONE
                    shapeTextView6.visibility = View.GONE
                    shapeTextView7.visibility = View.GONE
                    shapeTextView8.visibility = View.GONE

                    textView5.text = item.receivableMoney
                    textView2.text = item.payAmount
                }
                OrderStatusByWorker.CANCELED.status -> {
                    // 已取消，显示总价¥【金额】，删除
                    shapeTextView1.visibility = View.GONE
                    shapeTextView3.visibility = View.GONE
                    layout1.visibility = View.GONE
                    layout2.visibility = View.GONE
                    layout3.visibility = View.VISIBLE
                    textView5.text = item.receivableMoney
                    shapeTextView4.visibility = View.GONE
                    shapeTextView5.visibility = View.GONE
                    shapeTextView6.visibility = View.VISIBLE
                    shapeTextView7.visibility = View.GONE
                    shapeTextView8.visibility = View.GONE
                }
            }

            // This runs after the switch, so it overrides any branch that made layout2 visible.
            if (layout2.isVisible && (item.assignOrder || item.isXpxOrder())) {
                // 指派单或 Xpx 订单不显示价格信息
                layout2.visibility = View.GONE
            }

            // 全按钮隐藏时，隐藏空白栏目
            scrollView.visibility = View.GONE
            // The scroll row is hidden first and made visible only if at least one child of
            // layout4 is visible. This avoids an empty bar under the item.
            layout4.forEach {
                // return@forEach only ends the current lambda call, so the loop keeps visiting the
                // other children. scrollView stays VISIBLE once any visible child has set it.
                if (it.isVisible) {
                    scrollView.visibility = View.VISIBLE
                    return@forEach
                }
            }

            // Xpx 订单不显示分享入口
            if (shapeTextView3.isVisible && item.isXpxOrder()) {
                shapeTextView3.visibility = View.GONE
            }

            if (shapeTextView1.isVisible && item.isXpxOrder()) {
                shapeTextView1.visibility = View.GONE
            }

            // Profession, address and skill tags are bound the same way for every status.
            textView7.text = item.profession
            textView8.text = item.address
            bindSkillTags(lineViewGroup, item)

            // This always overwrites whatever text bindPrices and the status branches put in
            // textView2. If the amount has a dot, everything from the first dot onward is
            // drawn at 75% size. For example, "128.50" shows ".50" smaller, while "128" stays
            // plain.
            if (item.payAmount.indexOf(".") == -1) {
                textView2.text = item.payAmount
            } else {
                // The span runs from the first dot to the end of the text, and
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps it from growing over inserted text.
                val spannableString = SpannableString(item.payAmount)
                spannableString.setSpan(
                    RelativeSizeSpan(0.75f),
                    item.payAmount.indexOf("."),
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView2.text = spannableString
            }

            // Uses the same rule as payAmount. It always replaces the text that the branches put
            // in textView5, including the COMPLETED and CANCELED cases.
            if (item.receivableMoney.indexOf(".") == -1) {
                textView5.text = item.receivableMoney
            } else {
                val spannableString = SpannableString(item.receivableMoney)
                spannableString.setSpan(
                    RelativeSizeSpan(0.75f),
                    item.receivableMoney.indexOf("."),
                    spannableString.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView5.text = spannableString
            }

            // Listeners are set again on every bind, so each lambda captures the holder that
            // currently shows this item. The tag string tells the receiver which action to take.
            shapeTextView5.setOnShakeLessClickListener {
                dispatchItemChildClick(shapeTextView6, holder, "cancel_order")
            }

            shapeTextView4.setOnShakeLessClickListener {
                dispatchItemChildClick(shapeTextView6, holder, "cancel_start")
            }

            shapeTextView1.setOnShakeLessClickListener {
                dispatchItemChildClick(shapeTextView1, holder, "to_share")
            }

            shapeTextView3.setOnShakeLessClickListener {
                dispatchItemChildClick(shapeTextView1, holder, "to_share")
            }

            // "delete" is dispatched from the button that only the CANCELED branch makes visible.
            shapeTextView6.setOnShakeLessClickListener {
                dispatchItemChildClick(shapeTextView6, holder, "delete")
            }

            // shapeTextView7 is visible only for STARTED orders. Its tag asks for acceptance of
            // the whole order.
            shapeTextView7.setOnShakeLessClickListener {
                dispatchItemChildClick(shapeTextView6, holder, "success_acceptance")
            }

            // Dispatched from the button that appears only when a STARTED order has waitingAccept
            // above 0.
            shapeTextView8.setOnShakeLessClickListener {
                dispatchItemChildClick(shapeTextView6, holder, "node_acceptance")
            }

            // shapeTextView2 is visible only for completed, unevaluated orders, so "to_evaluate"
            // can come only from those rows.
            shapeTextView2.setOnShakeLessClickListener {
                dispatchItemChildClick(shapeTextView2, holder, "to_evaluate")
            }
        }
    }
}
