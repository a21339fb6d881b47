package com.mj.workerunion.business.usercenter.items

import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.mj.common.ui.SettingTextLayout
import com.mj.common.utils.SizeUtils

/**
 * The item view is built in code, not inflated from a layout.
 */
@Suppress("unused")
class BottomItemAdapter : com.chad.library.a.a.a<MyBottomItemData, com.chad.library.a.a.b>(0) {

    override fun T(parent: ViewGroup, viewType: Int): com.chad.library.a.a.b {
        return com.chad.library.a.a.b(SettingTextLayout(parent.context).apply {
            val horizontal = SizeUtils.scaleIntPx(16)
            val vertical = SizeUtils.scaleIntPx(12)
            this.setItemPadding(horizontal, vertical, horizontal, vertical)
            this.setLineVisible(false)
            this.setLeftText("", SizeUtils.scaleIntPx(16))
            // Sized for a grid cell: full cell width, height wraps the content.
            layoutParams = GridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
        })
    }

    /**
     * Relies on T always creating a SettingTextLayout; any other item view makes this cast fail.
     */
    override fun r(helper: com.chad.library.a.a.b, item: MyBottomItemData) {
        (helper.itemView as SettingTextLayout).run {
            this.setItemText(item.text)
            this.setLeftImage(item.idRes)
        }
    }
}
