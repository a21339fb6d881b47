package com.mj.workerunion.business.home.worker.selector

import android.view.View
import android.widget.TextView
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.FlexboxLineViewGroup
import com.mj.common.utils.SpannableHelper
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.setItemChildTagClick
import com.mj.common.utils.findColor
import com.mj.workerunion.R
import com.mj.workerunion.business.home.worker.data.res.HomeOrderListRes
import com.mj.workerunion.databinding.ItemHomeByWorkerBinding
import java.util.HashMap

class HomeOrderListAdapter :
    SingleViewBindingAdapter<ItemHomeByWorkerBinding, HomeOrderListRes>() {

    /**
     * 维护每个item中倒计时TextView与其ViewHolder的对应关系
     * key: TextView，value: 持有该TextView的ViewHolder
     * 用于刷新倒计时文本
     */
    private val countdownHolders = HashMap<TextView, ViewBindingHolder<ItemHomeByWorkerBinding>>()

    override fun convert(
        holder: ViewBindingHolder<ItemHomeByWorkerBinding>,
        item: HomeOrderListRes
    ) {
        holder.binding.run {
            //项目地址
            textFive.text = item.city + item.area
            //距离多少公里
            textFour.text = item.distance
            textFour.visibility = if (item.distance.isNotEmpty()) View.VISIBLE else View.GONE
            //项目类型 装修
            tagThree.text = item.profession
            //待报名  报名已结束
            textSeven.text = item.statusName
            //开工日期
            textThree.text = "开工日期：${item.startTime}"
            //施工需求 粗工
            tagOne.text = item.construction
            //详细地址
            textOne.text = item.address
            //一些文字描述
            bindDescriptions(lineGroup, item)
            //服务和价格描述
            val descStart = item.outerPack + " |"
            val descEnd = " 需${item.number}人"
            // Only descStart is coloured. For a two-character outerPack, range 0..4 covers it plus
            // " |", and the " 需N人" part keeps the default colour.
            textSix.text =
                SpannableHelper.buildColoredText(
                    descStart + descEnd,
                    0,
                    descStart.length,
                    findColor(
                        R.color.orange_E08812
                    )
                )
            //工期天数
            val dayText = "工期${item.commencementDays}天"
            // For commencementDays = 15, "工期15天" gives start 2 and end 4, so only the digits are
            // coloured. "工期" has no digits, so the first match is the number.
            val start: Int = dayText.indexOf(item.commencementDays.toString(), 0)
            textEleven.text = SpannableHelper.buildColoredText(
                dayText, start, start + item.commencementDays.toString().length,
                findColor(
                    R.color.orange_E08812
                )
            )

            //倒计时
            val remain = TimeUtils.formatRemainingTime(item.timeoutTime)
            // The row is cached and its text is set here; refreshCountdown keeps it current. Keying
            // by TextView means a recycled view replaces its own entry rather than adding a second
            // one.
            if (remain.isNotEmpty()) {
                container.visibility = View.VISIBLE
                // 缓存holder，文本由refreshCountdown更新
                countdownHolders[textEight] = holder
                textEight.text = remain
            } else {
                container.visibility = View.GONE
            }

            textNine.text=item.money+"元"
            textTwo.visibility = if (item.negotiable) View.VISIBLE else View.GONE
            //抢完了
            image.visibility = if (item.isRecruitmentCompleted()) View.VISIBLE else View.GONE

            //报名
            this@HomeOrderListAdapter.setItemChildTagClick(tagTwo, holder, "order")

            textTen.visibility=if(item.assignOrder||item.isXpxOrder()) View.GONE else View.VISIBLE
            textNine.visibility=if(item.assignOrder||item.isXpxOrder()) View.GONE else View.VISIBLE
            // This must stay after the line that sets textTwo from negotiable, so assigned and
            // isXpxOrder orders hide it even when they are negotiable.
            if(item.assignOrder||item.isXpxOrder()) textTwo.visibility=View.GONE

        }

    }

    /**
     * Tags show only when construction and skillsName are both non-empty, with construction first.
     * INVISIBLE keeps the row's layout space.
     */
    private fun bindDescriptions(group: FlexboxLineViewGroup, res: HomeOrderListRes) {
        if (res.construction.isNotEmpty() && res.skillsName.isNotEmpty()) {
            group.visibility = View.VISIBLE
            val descriptions = mutableListOf(res.construction)
            descriptions.addAll(res.skillsName)
            group.setItems(descriptions)
        } else {
            group.visibility = View.INVISIBLE
        }
    }

    /**
     * 刷新所有缓存中的倒计时文本，
     * 如果已经结束倒计时或数据已不存在，则从缓存中删除
     */
    fun refreshCountdown() {
        if (countdownHolders.isEmpty()) return
        // The explicit iterator lets entries be removed while looping. Removing through the map
        // inside a for-each would throw ConcurrentModificationException.
        val iterator = countdownHolders.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val textView = entry.key
            val holder = entry.value
            val position = holder.getListPosition()
            // 数据可能已被移除或越界，清理缓存
            if (position !in data.indices) {
                iterator.remove()
                continue
            }
            val remain = TimeUtils.formatRemainingTime(data[position].timeoutTime)
            // Once time runs out, the rebind takes the GONE branch in convert. The entry is
            // removed so it is not refreshed again.
            if (remain.isEmpty()) {
                //数据已经不作为倒计时显示了，通知item更新
                notifyItemChanged(holder.itemPosition)
                //去除
                iterator.remove()
            } else {
                textView.text = remain
            }
        }
    }

}
