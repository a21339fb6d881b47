/*
 * Binds MyBottomItemData rows to SettingTextLayout views built in code rather than inflated.
 * onCreateDefViewHolder sets up each view once with fixed padding, no divider line and an empty
 * left label. convert then fills in the text and image for each row.
 */
package com.mj.workerunion.business.usercenter.items

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import androidx.recyclerview.widget.GridLayoutManager
import com.mj.common.ui.SettingTextLayout
import com.mj.common.utils.SizeUtils

@Suppress("unused")
class BottomItemAdapter : BaseQuickAdapter<MyBottomItemData, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(SettingTextLayout(parent.context).apply {
            // Padding is 16 scaled px on both sides and 12 on top and bottom.
            val horizontal = SizeUtils.scaleIntPx(16)
            val vertical = SizeUtils.scaleIntPx(12)
            this.setItemPadding(horizontal, vertical, horizontal, vertical)
            this.setLineVisible(false)
            this.setLeftText("", SizeUtils.scaleIntPx(16))
            // GridLayoutManager.LayoutParams with MATCH_PARENT width lets each row fill its grid
            // cell, and the row's height follows its content.
            layoutParams = GridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    /**
     * Relies on onCreateDefViewHolder always creating a SettingTextLayout; any other item view makes this cast fail.
     */
    override fun convert(helper: BaseViewHolder, item: MyBottomItemData) {
        (helper.itemView as SettingTextLayout).run {
            this.setLeftText(item.text)
            this.setLeftImage(item.idRes)
        }
    }
}
