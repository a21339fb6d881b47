/*
 * Shows each URL as a square, rounded, center-cropped thumbnail. The image view is built in code,
 * which is why the layout id passed to the base is 0.
 */
package com.mj.common.ui.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jalnedor.widget.round.RoundedImageView
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.loadUrl

class ThumbnailAdapter : BaseQuickAdapter<String, BaseViewHolder>(0) {

    private var thumbSize = SizeUtils.scaleIntPx(95)
    private var cornerRadius = SizeUtils.scaleIntPx(3)
    /**
     * A new view starts as MATCH_PARENT with a scaled end margin of 12; convert then sets its
     * width and height to the thumbnail size.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return BaseViewHolder(RoundedImageView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            ).apply {
                marginEnd = SizeUtils.scaleIntPx(12)
            }

            scaleType = ImageView.ScaleType.CENTER_CROP

        })
    }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.itemView.apply {
            this as RoundedImageView

            layoutParams.width = thumbSize
            layoutParams.height = thumbSize
            // Reassigning the same params object makes the view request a new layout, which
            // changing the width and height fields alone does not do.
            layoutParams = layoutParams
            setCornerRadius(cornerRadius)
            loadUrl(item)
        }
    }
}
