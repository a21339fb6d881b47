/*
 * Binds boss-side order list rows: each order's address, status, pricing, skills, countdown,
 * applicant avatars and bottom buttons are written into one item view binding in convert. Pricing
 * and countdown rows are chosen by comparing orderStatusEvent with OrderStatusByBoss values.
 * convert records holders whose countdown is showing in countdownSet, and refreshCountdowns later
 * walks that set to rewrite the remaining time or rebind a row once its countdown is over. Button
 * and applicant-area clicks are forwarded through dispatchItemChildClick with the row's holder.
 */
package com.mj.workerunion.business.order.list.boss.avatar

import android.os.Build
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.RelativeSizeSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.FlexboxLineViewGroup
import com.mj.common.utils.SpannableHelper
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.dispatchItemChildClick
import com.mj.common.utils.findColor
import com.mj.common.utils.notifyItemListChanged
import com.mj.common.utils.parseDoubleWithPrecision
import com.mj.common.utils.scaleIntToFloatPx
import com.mj.workerunion.R
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.res.OrderHomeListByBoosRes
import com.mj.workerunion.databinding.ItemOrderListByBossBinding

class OrderHomeBossAdapter : SingleViewBindingAdapter<ItemOrderListByBossBinding, OrderHomeListByBoosRes>() {

    // 正在显示倒计时的 ViewHolder
    private val countdownSet = HashSet<ViewBindingHolder<ItemOrderListByBossBinding>>()

    /**
     * 工人头像列表
     */
    private fun bindWorkerAvatars(binding: ItemOrderListByBossBinding, res: OrderHomeListByBoosRes) {
        // The summary text uses responseNumber, which is separate from the size of responsePeople,
        // so the count shown and the avatars shown can differ.
        binding.textView11.text = "${res.responseNumber}人待签约，去处理"
        binding.recyclerView.adapter = AvatarAdapter().apply {
            // With more than five responders, only the first four icons are kept and one extra
            // empty entry is added, so the grid holds at most five items; for example, 7 people
            // give 4 icons plus the extra entry, and exactly 5 people give all 5 icons.
            val avatarList = if (res.responsePeople.size > 5) {
                res.responsePeople.subList(0, 4).map { item -> item.icon }.toMutableList().apply {
                    add("")
                }
            } else {
                res.responsePeople.map { item -> item.icon }.toMutableList()
            }
            setNewData(avatarList)
        }
    }

    /**
     * 绑定工种技能
     */
    private fun bindSkills(group: FlexboxLineViewGroup, res: OrderHomeListByBoosRes) {
        // The spec label construction is always put first, followed by the skill names, but the
        // group is shown only when there is at least one skill name.
        if (res.skillsName.isNotEmpty()) {
            group.visibility = View.VISIBLE
            group.setItems(arrayListOf(res.construction).apply {
                addAll(res.skillsName)
            })
        } else {
            group.visibility = View.GONE
        }
    }

    /**
     * 设置支付文本
     */
    private fun setPriceText(view: TextView, s: String) {
        // A value without a decimal point is shown as plain text plus the unit.
        if (s.indexOf(".") == -1) {
            view.text = "${s}元"
        } else {
            val ss1 = SpannableStringBuilder(s)
            // Shrinks everything from the decimal point to the end to 75%; for "12.50" only ".50"
            // is smaller.
            ss1.setSpan(
                RelativeSizeSpan(0.75f),
                s.indexOf("."),
                ss1.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The unit is appended after the span is set, and because the span is exclusive at
            // both ends, the unit stays full size.
            ss1.append("元")
            view.text = ss1
        }
    }

    /**
     * 设置订单金额信息
     */
    private fun bindPriceInfo(binding: ItemOrderListByBossBinding, res: OrderHomeListByBoosRes) {
        // Waiting-for-payment orders show only the total, and the prepayment label and value only
        // when advanceCharge parses above zero; visibility is set both ways because holders are
        // reused.
        if (res.orderStatusEvent == OrderStatusByBoss.WAIT_PAY.status) {
            binding.textView4.text = "总价¥${res.total}"

            binding.textView12.isVisible = res.advanceCharge.parseDoubleWithPrecision() > 0
            binding.textView13.isVisible = binding.textView12.isVisible
            if (binding.textView13.isVisible) {
                binding.textView12.text = "预付款"
                setPriceText(binding.textView13, res.advanceCharge)
            }
        } else {
            // Every other status handled here always shows the remaining-payable pair and
            // overwrites the total line that convert set earlier.
            binding.textView12.isVisible = true
            binding.textView13.isVisible = true
            binding.textView12.text = "剩余应付"
            binding.textView4.text = "总价¥${res.total}   已付款¥${res.paidAmount}"

            setPriceText(binding.textView13, res.payableAmount)
        }

    }

    /**
     * 刷新倒计时
     */
    fun refreshCountdowns() {
        // With no data, no tracked holder can map to a row, so the set is emptied at once.
        if (data.isEmpty()) {
            countdownSet.clear()
        }

        // 移除位置已不在数据范围内的 holder
        if (countdownSet.isNotEmpty()) {
            val iterator = countdownSet.iterator()
            while (iterator.hasNext()) {
                val displayedBinding = iterator.next()
                // A holder whose list position no longer indexes into data is dropped before any
                // countdown is updated.
                if (data.getOrNull(displayedBinding.getListPosition()) == null) {
                    iterator.remove()
                }
            }
        }
        // holder -> updateCountdown
        val iterator = countdownSet.iterator()
        while (iterator.hasNext()) {
            val displayedHolder = iterator.next()
            val res = data.getOrNull(displayedHolder.getListPosition()) ?: continue
            // An empty formatted time means the deadline has passed; notifying the row rebinds it
            // through convert, which then hides the countdown row because the same check fails.
            if (TimeUtils.formatRemainingTime(res.timeoutTime).isEmpty()) {
                // 倒计时结束，移除并刷新该条目
                iterator.remove()
                notifyItemListChanged(displayedHolder.getListPosition())
            } else {
                displayedHolder.binding.textView7.text = TimeUtils.formatRemainingTime(res.timeoutTime)
            }
        }
    }


    override fun convert(holder: ViewBindingHolder<ItemOrderListByBossBinding>, item: OrderHomeListByBoosRes) {
        // Every view is assigned on each bind because holders are recycled and would otherwise
        // keep values from the previous item.
        holder.binding.apply {
            //订单地址
            textView.text = item.address
            //订单状态
            shapeTextView2.text = item.orderStatusName
            //工种名称
            textView2.text = item.profession
            //开工日期
            textView3.text = "开工日期：${item.startTime}"
            //总价
            textView4.text = "总价¥${item.total} 已付款¥${item.paidAmount}"
            //工种规格
            shapeTextView.text = item.construction
            //外包名称与所需人数
            textView5.text = "${item.outerPackName} |".let {
                // Colors only the "name |" prefix; for the name "A", the prefix "A |" has length
                // 3, so characters 0 to 3 are colored and the headcount part is not.
                SpannableHelper.buildColoredText(
                    "$it 需${item.number}人",
                    0,
                    it.length,
                    findColor(R.color.color_drama_ksmh)
                )
            }
            //工期
            textView6.text = "工期${item.commencementDays}天".let {
                // Finds the first occurrence of the day count; for 12 days, "工期12天" gives an index
                // of 2, so characters 2 to 4 are colored.
                val indexOf = it.indexOf(item.commencementDays.toString())
                SpannableHelper.buildColoredText(
                    it,
                    indexOf,
                    indexOf + item.commencementDays.toString().length,
                    findColor(R.color.color_drama_ksmh)
                )
            }
            // 按钮
            orderBottomButtonView.setListener { t, view, _ ->
                this@OrderHomeBossAdapter.dispatchItemChildClick(view, holder, t)
            }
            // 工种信息
            bindSkills(flexboxLineViewGroup, item)

            // 价格信息是否显示
            linearLayout.isVisible = item.orderStatusEvent !in arrayOf(OrderStatusByBoss.COMPLETED.status, OrderStatusByBoss.CANCELED.status)
            // 总价是否显示
            linearLayout2.isVisible = item.orderStatusEvent in arrayOf(OrderStatusByBoss.COMPLETED.status, OrderStatusByBoss.CANCELED.status)
            // 倒计时item是否显示
            linearLayout3.isVisible =
                item.orderStatusEvent in arrayOf(OrderStatusByBoss.WAIT_PAY.status, OrderStatusByBoss.RECRUITING.status)
                        && TimeUtils.formatRemainingTime(item.timeoutTime).isNotEmpty()

            // 预付款，剩余应付是否显示、倒计时显示、总价、工种价格
            when {
                // Both countdown statuses register the holder only when the countdown row is
                // visible, and only the action label differs between them.
                item.orderStatusEvent == OrderStatusByBoss.WAIT_PAY.status -> {
                    bindPriceInfo(this, item)
                    //倒计时显示
                    if (linearLayout3.isVisible) {
                        countdownSet.add(holder)
                        textView7.text = TimeUtils.formatRemainingTime(item.timeoutTime) // 倒计时
                        textView8.text = "关闭"
                    }
                }
                item.orderStatusEvent == OrderStatusByBoss.RECRUITING.status -> {
                    bindPriceInfo(this, item)
                    if (linearLayout3.isVisible) {
                        countdownSet.add(holder)
                        textView7.text = TimeUtils.formatRemainingTime(item.timeoutTime) // 倒计时
                        textView8.text = "结束"
                    }
                }
                // Running orders get the remaining-payable layout but never a countdown.
                item.orderStatusEvent == OrderStatusByBoss.GOING.status -> { // 显示剩余应付与工种价格
                    bindPriceInfo(this, item)
                }
                else -> {
                }
            }
            // 底部按钮
            orderBottomButtonView.setData(item.orderButtonList)
            // 总价
            if (item.total.indexOf(".") == -1) {
                // Unlike setPriceText, this total gets no unit suffix, although the fraction is
                // still shrunk the same way.
                textView9.text = item.total
            } else {
                val ss1 = SpannableString(item.total)
                ss1.setSpan(
                    RelativeSizeSpan(0.75f),
                    item.total.indexOf("."),
                    ss1.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                textView9.text = ss1
            }
            // 应聘人员是否显示、应聘人员名称显示、应聘人员头像显示
            group.isVisible =
                item.orderStatusEvent == OrderStatusByBoss.RECRUITING.status && item.responseNumber > 0
            // The applicant area appears only for recruiting orders with at least one responder,
            // and only then is the adapter of the avatar list replaced.
            if (group.isVisible) {
                // 应聘人员名称显示
                val ss1 = SpannableString("应聘人员")
                ss1.setSpan(ColoredUnderlineSpan(), 0, ss1.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                textView10.text = ss1
                // 应聘人员头像显示
                bindWorkerAvatars(this, item)
            }

            // A new listener is created on every bind, so it always refers to the holder and
            // binding of the current bind.
            view.setOnClickListener(
                PersonnelClickListener(
                    this,
                    this@OrderHomeBossAdapter,
                    item,
                    holder
                )
            )
        }
    }


    class ColoredUnderlineSpan : UnderlineSpan() {
        /**
         * Underline color and thickness can be set only on API 29 and above; older devices get the
         * paint's default underline.
         */
        override fun updateDrawState(ds: TextPaint) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ds.underlineColor = findColor(R.color.color_drama_ksmh) // 设置下划线颜色
                ds.underlineThickness = 3.scaleIntToFloatPx // 设置下划线粗细
            }
            ds.isAntiAlias = true
            ds.isUnderlineText = true
        }
    }


    class PersonnelClickListener(
        private val binding: ItemOrderListByBossBinding,
        private val adapter: OrderHomeBossAdapter,
        res: OrderHomeListByBoosRes,
        private val holder: ViewBindingHolder<ItemOrderListByBossBinding>,
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Sends a fixed tag string instead of the button data, so click handlers can tell this
            // area apart from the bottom buttons.
            adapter.dispatchItemChildClick(binding.view, holder, "tag_to_order_waiting_docking_index")
        }
    }
}
