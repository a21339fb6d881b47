/*
 * Binds one acceptance-node row, whose status code picks the status label's colour and icon, which
 * text fills textOne, and which of textTwo, the thumbnail list, the divider and tagView are shown.
 * Every row registers textTwo and tagView under the tags "fi" and "ru" with the holder, so a
 * listener set elsewhere can tell the two child clicks apart. Each bind also builds a fresh
 * ThumbnailAdapter from the item's image URLs, and tapping a thumbnail opens a full-screen preview
 * of the same list.
 */
package com.mj.workerunion.business.acceptance.boss.adapter

import android.app.Activity
import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.adapter.ThumbnailAdapter
import com.mj.common.utils.setCompoundDrawablesWIB
import com.mj.common.utils.setItemChildTagClick
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setTextColorRes
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.workerunion.R
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceResp
import com.mj.workerunion.databinding.ItemNodeAcceptanceByBossBinding

class NodeAcceptanceAdapter(val activity: Activity) :SingleViewBindingAdapter<ItemNodeAcceptanceByBossBinding, NodeAcceptanceResp>() {

    /**
     * Every branch sets the visibility of textTwo, list, divider and tagView, because a holder can
     * be reused for an item with a different status and must not keep the old row's views.
     */
    override fun convert(holder: ViewBindingHolder<ItemNodeAcceptanceByBossBinding>, item: NodeAcceptanceResp) {
        holder.binding.run {
            textThree.text = item.name
            textFour.text = item.statusName
            // Status 0 shows only the name and default reason, 1 shows images, divider and
            // tagView, and 2 shows images only. Any other value, for example 3, shows textTwo and
            // the item's own reason.
            when (item.status) {
                0 -> {
                    textFour.visibility = View.GONE
                    textOne.text = item.defaultReason
                    textTwo.visibility = View.GONE
                    list.visibility = View.GONE
                    divider.visibility = View.GONE
                    tagView.visibility = View.GONE
                }
                1 -> {
                    textFour.visibility = View.VISIBLE
                    // Status 0 does not set the colour or icon, which is harmless there only
                    // because textFour is hidden.
                    textFour.setTextColorRes(R.color.color_127FFF)
                    textFour.setCompoundDrawablesWIB(R.drawable.ic_node_acceptance_wait)

                    textOne.text = item.defaultReason
                    textTwo.visibility = View.GONE
                    list.visibility = View.VISIBLE
                    divider.visibility = View.VISIBLE
                    tagView.visibility = View.VISIBLE
                }
                2 -> {
                    textFour.visibility = View.VISIBLE
                    textFour.setTextColorRes(R.color.color_01CA5D)
                    textFour.setCompoundDrawablesWIB(R.drawable.ic_node_acceptance_ok)

                    textOne.text = item.defaultReason
                    textTwo.visibility = View.GONE
                    list.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                    tagView.visibility = View.GONE
                }
                else -> {
                    textFour.visibility = View.VISIBLE
                    textFour.setTextColorRes(R.color.color_main)
                    textFour.setCompoundDrawablesWIB(R.drawable.ic_node_acceptance_failed)

                    textOne.text = item.reason
                    textTwo.visibility = View.VISIBLE
                    list.visibility = View.VISIBLE
                    divider.visibility = View.GONE
                    tagView.visibility = View.GONE
                }
            }

            setItemChildTagClick(textTwo, holder, "fi")
            setItemChildTagClick(tagView, holder, "ru")

            // A new adapter is built on every bind, so the grid never shows images left over from
            // the row's previous item.
            val adapter = ThumbnailAdapter().apply {
                setNewData(item.imageUrlList)
            }
            // The preview list is built from the same imageUrlList, so the tapped position opens
            // the matching image, with a numeric page indicator.
            adapter.setOnItemShakeLessClickListener { _, position ->
                ImagePreview.with(activity).run {
                    setImageList(MediaInfo.createImageList(item.imageUrlList))
                    setIndex(position)
                    setShowIndicator(true)
                    setIndicatorType(ImagePreview.IndicatorType.Number)
                    start()
                }
            }
            list.adapter = adapter
        }
    }
}
