/*
 * Binds image URL strings to oval, center-cropped avatars. The holder is inflated through
 * ItemAcatarBinding rather than a layout id, so the constructor passes 0. convert loads each URL
 * with a placeholder chosen by whether the string is empty.
 */
package com.mj.workerunion.business.order.list.boss.avatar

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalnedor.widget.round.RoundedImageView
import com.mj.common.utils.loadUrl
import com.mj.workerunion.R
import com.mj.workerunion.databinding.ItemAcatarBinding

class AvatarAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return ItemAcatarBinding.inflate(LayoutInflater.from(parent.context), parent, false).run {
            avatar.setIsOval(true)
            avatar.scaleType = ImageView.ScaleType.CENTER_CROP
            BaseViewHolder(root)
        }
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        val riv = holder.itemView.findViewById<RoundedImageView>(R.id.riv_img)
        // An empty URL gets place_icon as its placeholder, and any other URL gets place_head.
        if (item.isNotEmpty()) {
            riv.loadUrl(item, R.drawable.place_head)
        } else {
            riv.loadUrl(item, R.drawable.place_icon)
        }
    }
}
