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
import com.mj.common.utils.preview.toPreviewList
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceResp
import com.mj.workerunion.databinding.ItemNodeAcceptanceByBossBinding

class NodeAcceptanceAdapter(val activity: Activity) :SingleViewBindingAdapter<ItemNodeAcceptanceByBossBinding, NodeAcceptanceResp>() {

    override fun bindItem(holder: ViewBindingHolder<ItemNodeAcceptanceByBossBinding>, item: NodeAcceptanceResp) {
        holder.binding.run {
            tvName.text = item.name
            tvStatus.text = item.statusName
            // Every branch sets the visibility of all five views, because rows are recycled and a
            // view hidden for one status must not stay hidden when the row is rebound with
            // another.
            when (item.status) {
                0 -> {
                    tvStatus.visibility = View.GONE
                    tvDesc.text = item.defaultReason
                    tvFailedInfo.visibility = View.GONE
                    rvImages.visibility = View.GONE
                    viewLine.visibility = View.GONE
                    tvAcceptance.visibility = View.GONE
                }
                1 -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setTextColorRes(2131034162)
                    tvStatus.setCompoundDrawablesWIB(2131165405)

                    tvDesc.text = item.defaultReason
                    tvFailedInfo.visibility = View.GONE
                    rvImages.visibility = View.VISIBLE
                    viewLine.visibility = View.VISIBLE
                    tvAcceptance.visibility = View.VISIBLE
                }
                2 -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setTextColorRes(2131034160)
                    tvStatus.setCompoundDrawablesWIB(2131165404)

                    tvDesc.text = item.defaultReason
                    tvFailedInfo.visibility = View.GONE
                    rvImages.visibility = View.VISIBLE
                    viewLine.visibility = View.GONE
                    tvAcceptance.visibility = View.GONE
                }
                else -> {
                    tvStatus.visibility = View.VISIBLE
                    tvStatus.setTextColorRes(2131034212)
                    tvStatus.setCompoundDrawablesWIB(2131165403)

                    // Only this branch shows item.reason; the known statuses 0, 1 and 2 all show
                    // defaultReason.
                    tvDesc.text = item.reason
                    tvFailedInfo.visibility = View.VISIBLE
                    rvImages.visibility = View.VISIBLE
                    viewLine.visibility = View.GONE
                    tvAcceptance.visibility = View.GONE
                }
            }

            setItemChildTagClick(tvFailedInfo, holder, "fi")
            setItemChildTagClick(tvAcceptance, holder, "ru")

            // A fresh thumbnail adapter per bind keeps a recycled row from showing the previous
            // item's images.
            val adapter = ThumbnailAdapter().apply {
                i0(item.imageUrlList)
            }
            adapter.setOnItemShakeLessClickListener { _, position ->
                ImagePreview.with(activity).run {
                    // The preview is built from the same imageUrlList the thumbnails use, so the
                    // clicked position is the right starting index.
                    setImageList(item.imageUrlList.toPreviewList())
                    setIndex(position)
                    setShowIndicator(true)
                    setIndicatorType(ImagePreview.IndicatorType.Number)
                    show()
                }
            }
            rvImages.adapter = adapter
        }
    }
}
