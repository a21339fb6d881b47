/*
 * Binds each date of a clock-in record to a row that shows the date and a nested vertical list.
 * Each bind builds a new ShiftClockInRecordAdapter from that date's clockInList and attaches it to
 * the row's recordList.
 */
package com.mj.workerunion.business.clockin.adapter

import android.app.Activity
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.clockin.data.res.ClockInRecordEntity
import com.mj.workerunion.databinding.ItemClockInRecordBinding

class ClockInRecordAdapter(private val activity: Activity) :
    SingleViewBindingAdapter<ItemClockInRecordBinding, ClockInRecordEntity.ClockInfoDtoEntity>() {

    /**
     * Every convert call overwrites this field, so it refers only to the adapter of the most
     * recently bound row.
     */
    private var shiftAdapter: ShiftClockInRecordAdapter? = null

    override fun convert(
        holder: ViewBindingHolder<ItemClockInRecordBinding>,
        item: ClockInRecordEntity.ClockInfoDtoEntity
    ) {
        shiftAdapter = ShiftClockInRecordAdapter(activity).apply { setNewData(item.clockInList) }
        holder.binding.run {
            dateText.text = item.date
            recordList.layoutManager = LinearLayoutManager(root.context)
            recordList.adapter = shiftAdapter
        }
    }
}
