/*
 * Renders string tabs separated by divider lines. The tab at selectedPosition gets the main colour
 * and every other tab gets the normal colour.
 */
package com.mj.common.ui.adapter

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.R
import com.mj.common.ui.databinding.UiItemTextSelectedBinding
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor

class TextTabAdapter : SingleViewBindingAdapter<UiItemTextSelectedBinding, String>() {

    private var tabPadding = SizeUtils.scaleIntPx(16)
    private var selectedColor : Int = findColor(R.color.color_main)
    private var normalColor : Int = findColor(R.color.color_333333)

    /**
     * -1 matches no position, so no tab is highlighted. Any change rebinds all rows, so both the
     * old and the new tab recolour.
     */
    var selectedPosition = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private var fontSize = SizeUtils.scaleIntPx(18)

    override fun convert(
            helper: ViewBindingHolder<UiItemTextSelectedBinding>,
            item: String
    ) {
        helper.binding.apply {
            // Only the first row hides its divider, so lines appear between tabs but not before
            // the first one.
            viewLine.visibility = if (helper.getListPosition() == 0) View.GONE else View.VISIBLE
            tvText.text = item

            tvText.setTextColor(if (selectedPosition == helper.getListPosition()) selectedColor else normalColor)
            tvText.setPadding(tabPadding, tabPadding, tabPadding, tabPadding)
        }
    }
}
