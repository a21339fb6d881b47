/*
 * Shows one acceptance node per row, switching the status label, reason text, divider, thumbnail
 * strip and action button on the item's numeric status. After the status branch, every bind
 * registers tagged child clicks on the two actionable views, so a listener elsewhere can tell
 * which action was tapped on which row. It also attaches a thumbnail adapter whose taps open a
 * full-screen preview of the same image list. The Activity passed in is needed only to start that
 * preview.
 */
package com.mj.workerunion.business.acceptance.worker.adapter

import android.app.Activity
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.ui.adapter.ThumbnailAdapter
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.findColor
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setCompoundDrawablesWIB
import com.mj.common.utils.setItemChildTagClick
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setTextColorRes
import com.mj.workerunion.R
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceResp
import com.mj.workerunion.databinding.ItemNodeAcceptanceByWorkerBinding

class NodeAcceptanceAdapter(val activity: Activity) :
    SingleViewBindingAdapter<ItemNodeAcceptanceByWorkerBinding, NodeAcceptanceResp>() {

    /**
     * Holders are recycled, so every status branch sets the visibility of all five toggled views
     * itself. Leaving one out would let a row keep the layout of whatever item was bound to that
     * holder before.
     */
    override fun convert(
        holder: ViewBindingHolder<ItemNodeAcceptanceByWorkerBinding>,
        item: NodeAcceptanceResp
    ) {
        with(holder.binding) {
            textView3.text = item.name
            textView4.text = item.statusName
            // Status 0 is the not-yet-submitted state, 1 is waiting and 2 is passed. Any other
            // value, such as 3 or -1, falls into the failed branch.
            when (item.status) {
                0 -> {
//                    提交验收
                    textView4.isGone = true
                    // Only the failed branch shows item.reason. The other three states show
                    // defaultReason instead.
                    textView.text = item.defaultReason
                    textView2.isGone = true
                    recyclerView.isGone = true
                    view.isGone = true
                    shapeTextView.isVisible = true
                    shapeTextView.text = "提交验收"
                    shapeTextView.setTextColorRes(R.color.color_FFFFFF)
                    // Both the stroke and the fill are set here and again in the failed branch, so
                    // a recycled button never keeps the other branch's shape. Status 0 gets a
                    // solid main-colour button with white text and a zero-width transparent
                    // stroke.
                    shapeTextView.shapeBuilder.run {
                        setStroke(0, findColor(R.color.color_transparent))
                        setSolidColorRes(R.color.color_main)
                    }
                }
                1 -> {
                    // The waiting and passed branches differ only in label colour and icon. Both
                    // show the thumbnails and hide the action button.
                    textView4.isVisible = true
                    textView4.setTextColorRes(R.color.color_127FFF)
                    textView4.setCompoundDrawablesWIB(R.drawable.ic_node_acceptance_wait)
                    textView.text = item.defaultReason
                    textView2.isGone = true
                    recyclerView.isVisible = true
                    view.isGone = true
                    shapeTextView.isGone = true
                }
                2 -> {
                    textView4.isVisible = true
                    textView4.setTextColorRes(R.color.color_01CA5D)
                    textView4.setCompoundDrawablesWIB(R.drawable.ic_node_acceptance_ok)
                    textView.text = item.defaultReason
                    textView2.isGone = true
                    recyclerView.isVisible = true
                    view.isGone = true
                    shapeTextView.isGone = true
                }
                else -> {
//                    未通过
                    textView4.isVisible = true
                    textView4.setTextColorRes(R.color.color_main)
                    textView4.setCompoundDrawablesWIB(R.drawable.ic_node_acceptance_failed)
                    textView.text = item.reason
                    textView2.isVisible = true
                    recyclerView.isVisible = true
                    view.isVisible = true
                    shapeTextView.isVisible = true
                    shapeTextView.text = "重新上传"
                    shapeTextView.setTextColorRes(R.color.color_main)
                    // The failed style is the inverse of the submit button: a transparent fill, a
                    // main-colour stroke of SizeUtils.scaleIntPx(1) and main-colour text.
                    shapeTextView.shapeBuilder.run {
                        setStroke(SizeUtils.scaleIntPx(1), findColor(R.color.color_main))
                        setSolidColorRes(R.color.color_transparent)
                    }
                }
            }
            // The "fi" and "ru" tags are registered on every bind, whatever the status. They only
            // fire while the view is visible, because gone views receive no touches. In practice
            // that means "fi" fires in the failed state, and "ru" in the failed state or status 0.
            this@NodeAcceptanceAdapter.setItemChildTagClick(textView2, holder, "fi")
            this@NodeAcceptanceAdapter.setItemChildTagClick(shapeTextView, holder, "ru")
            // A fresh ThumbnailAdapter on each bind means the preview click captures this item's
            // list. The tapped position indexes the same imageUrlList passed to setNewData.
            recyclerView.adapter = ThumbnailAdapter().apply {
                setNewData(item.imageUrlList)
                setOnItemShakeLessClickListener { _, position ->
                    ImagePreview.with(activity).apply {
                        setImageList(MediaInfo.createImageList(item.imageUrlList))
                        // The tapped thumbnail position becomes the preview's starting index. For
                        // example, tapping the third thumbnail opens the preview at index 2 with a
                        // numeric indicator.
                        setIndex(position)
                        setShowIndicator(true)
                        setIndicatorType(ImagePreview.IndicatorType.Number)
                        start()
                    }
                }
            }
        }
    }

}
