/*
 * Shows media thumbnails with rounded corners, an optional video badge and an optional delete
 * button. A delete click first removes the item from this adapter and then reports its position to
 * onDeleteClick.
 */
package com.mj.common.ui.adapter

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.databinding.UiItemMediaImageBinding
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.preview.MediaInfo

class MediaImageAdapter(private val cornerRadius: Int, private val showVideo: Boolean) :
    SingleViewBindingAdapter<UiItemMediaImageBinding, MediaInfo>() {

    /**
     * Setting this rebinds every row, because the delete button's visibility is only decided in
     * convert.
     */
    var showDelete = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onDeleteClick: ((position: Int) -> Unit)? = null


    override fun convert(holder: ViewBindingHolder<UiItemMediaImageBinding>, item: MediaInfo) {
        holder.binding.apply {
            imgPic.setCornerRadius(cornerRadius)
            val path = item.url
            imgPic.loadUrl(path)

            imgVideo.visibility = if (showVideo) View.VISIBLE else View.GONE
            if (showDelete) {
                imgDelete.visibility = View.VISIBLE
                imgDelete.setOnShakeLessClickListener {
                    // The position is read when the click happens, not at bind time, so it matches
                    // the row's current place. The callback gets it after the item has already
                    // left the list.
                    val position = holder.getListPosition()
                    remove(position)
                    onDeleteClick?.invoke(position)
                }
            } else {
                imgDelete.visibility = View.GONE
            }
        }
    }
}
