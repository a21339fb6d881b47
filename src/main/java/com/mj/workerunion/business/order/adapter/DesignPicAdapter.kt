/*
 * Shows a list of design image URLs, each loaded into an image view with a default placeholder.
 * Each row also has a play overlay, and one shared flag sets its visibility for all rows.
 */
package com.mj.workerunion.business.order.adapter

import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.workerunion.R
import com.mj.workerunion.databinding.ItemOrderDetailDesignPicBinding

/**
 * 设计图
 *
 */
class DesignPicAdapter : SingleViewBindingAdapter<ItemOrderDetailDesignPicBinding, String>() {

    /**
     * Applies to every row at once and is set through setShowPlay.
     */
    private var showPlay = false

    override fun convert(holder: ViewBindingHolder<ItemOrderDetailDesignPicBinding>, item: String) {
        holder.binding.apply {
            imageView.loadUrl(item, R.drawable.ic_default_2)
            imageView2.isVisible = showPlay
        }
    }

    fun setShowPlay(showPlay: Boolean) {
        this.showPlay = showPlay
        // Rebinding every row is what makes the new flag show on rows already on screen.
        this.notifyDataSetChanged()
    }
}
