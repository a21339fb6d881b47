/*
 * Shows a single-choice list of FlowItemBean values, each rendered as its name followed by 年, so a
 * name of "3" reads "3年". The chosen row gets blue bold text and a visible image. The choice lives
 * in each item's isSelected flag, which is set through setSelectedPosition.
 */
package com.mj.workerunion.business.home.worker.selector

import android.graphics.Typeface
import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.data.FlowItemBean
import com.mj.common.utils.findColor
import com.mj.common.utils.selection.selectOnly
import com.mj.workerunion.R
import com.mj.workerunion.databinding.ItemSingleChoiceSelectBinding

class SingleChoiceAdapter : SingleViewBindingAdapter<ItemSingleChoiceSelectBinding, FlowItemBean>() {

    override fun convert(
        holder: ViewBindingHolder<ItemSingleChoiceSelectBinding>,
        item: FlowItemBean
    ) {
        holder.binding.run {
            textView.text = item.name + "年"
            if (item.isSelected) {
                textView.setTextColor(findColor(R.color.blue_2D6CDF))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                imageView.visibility = View.VISIBLE
            } else {
                textView.setTextColor(findColor(R.color.black_575F73))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                imageView.visibility = View.GONE
            }
        }
    }

    fun setSelectedPosition(position: Int) {
        selectOnly(data, position)
        // Every row is rebound, so the previously chosen row also returns to the unselected look
        // without its index being tracked.
        notifyDataSetChanged()
    }

}
