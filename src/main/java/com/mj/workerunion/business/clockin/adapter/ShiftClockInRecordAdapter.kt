/*
 * Binds one punch within a day. The image in files is loaded into statusIcon, the time is labelled
 * as a start-of-work or end-of-work punch by type, and the address is shown. Tapping the icon
 * opens a preview of that same image.
 */
package com.mj.workerunion.business.clockin.adapter

import android.app.Activity
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.GlideUtils
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.business.clockin.data.res.ClockInRecordEntity
import com.mj.workerunion.databinding.ItemClockInShiftRecordBinding

class ShiftClockInRecordAdapter(val activity: Activity) :
    SingleViewBindingAdapter<ItemClockInShiftRecordBinding, ClockInRecordEntity.ClockInfoDtoEntity.ShiftClockInRecordEntity>() {

    override fun convert(
        holder: ViewBindingHolder<ItemClockInShiftRecordBinding>,
        item: ClockInRecordEntity.ClockInfoDtoEntity.ShiftClockInRecordEntity
    ) {
        holder.binding.run {
            GlideUtils.loadImage(statusIcon, item.files)
            // A type of 0L gives the start-of-work label; any other value, such as 1L, gives the
            // end-of-work label.
            timeText.text =
                if (item.type == 0L) {
                    "上班打卡：${item.time}"
                } else {
                    "下班打卡：${item.time}"
                }
            shiftText.text = item.address
            statusIcon.setOnShakeLessClickListener(block = {
                ImagePreview.with(activity).apply {
                    // The preview list is built from this single file, so index 0 is its only
                    // entry.
                    setImageList(MediaInfo.createImageList(arrayListOf(item.files)))
                    setIndex(0)
                    setShowIndicator(true)
                    setIndicatorType(ImagePreview.IndicatorType.Number)
                    start()
                }
            })
        }
    }
}
