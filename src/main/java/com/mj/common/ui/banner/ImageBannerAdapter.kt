/*
 * Banner adapter that shows each string item as an image URL in a rounded image view. Corner
 * radius and an optional scale type are held in fields and applied on every bind.
 */
package com.mj.common.ui.banner

import android.widget.ImageView
import com.jalnedor.widget.round.RoundedImageView
import com.mj.common.ui.R
import com.mj.common.utils.loadUrl
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class ImageBannerAdapter : BaseBannerAdapter<String>() {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.ui_item_banner_image
    }

    override fun bindData(holder: BaseViewHolder<String>, item: String, position: Int, pageSize: Int) {
        val image = holder.itemView as RoundedImageView
        // Scale type is overridden only after setScaleType has been called; until then the
        // layout's own value stays.
        scaleType?.also {
            image.scaleType = it
        }
        image.setCornerRadius(radius)
        image.loadUrl(mList[position])
    }

    private var radius: Int = 0
    private var scaleType: ImageView.ScaleType? = null
    fun setRadius(radius: Int) {
        this.radius = radius
        // Rebinds all pages so the new value reaches views already shown.
        notifyDataSetChanged()
    }

    fun setScaleType(scaleType: ImageView.ScaleType) {
        this.scaleType = scaleType
        notifyDataSetChanged()
    }
}
