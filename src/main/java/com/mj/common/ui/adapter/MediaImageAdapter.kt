package com.mj.common.ui.adapter

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.databinding.UiItemMediaImageBinding
import com.mj.common.utils.loadImage
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.preview.ImagePreviewUtils

class MediaImageAdapter(private val cornerRadius: Int, private val showVideo: Boolean) :
    SingleViewBindingAdapter<UiItemMediaImageBinding, ImagePreviewUtils>() {

    /**
     * Changing this rebinds every row so the delete icons show or hide together.
     */
    var showDelete = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onDeleteClick: ((position: Int) -> Unit)? = null


    override fun convert(holder: ViewBindingHolder<UiItemMediaImageBinding>, item: ImagePreviewUtils) {
        holder.binding.apply {
            imgPic.setCornerRadius(cornerRadius)
            val path = item.path
            imgPic.loadImage(path)

            imgVideo.visibility = if (showVideo) View.VISIBLE else View.GONE
            if (showDelete) {
                imgDelete.visibility = View.VISIBLE
                // The position is read at click time and not at bind time, so it stays correct
                // after items move.
                imgDelete.setOnShakeLessClickListener {
                    W(holder.listPosition())
                    onDeleteClick?.invoke(holder.listPosition())
                }
            } else {
                imgDelete.visibility = View.GONE
            }
        }
    }
}
