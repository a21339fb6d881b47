/*
 * Renders each site history entry with its date, like count, construction name, a nested grid of
 * at most four thumbnails, and a like button. Tapping a thumbnail opens a numbered preview of the
 * entry's full image list at that index. Like taps are forwarded as a "like_click" item-child
 * click. The button's selected state comes from hasLike for a boss and from likeCount for everyone
 * else.
 */
package com.mj.workerunion.business.order.docking.adapter

import androidx.fragment.app.Fragment
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.dispatchItemChildClick
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.order.data.res.SiteHistoryListRes
import com.mj.workerunion.databinding.ItemOrderDockingHistoricalSiteBinding

class SiteHistoryAdapter(val fragment: Fragment) :
    SingleViewBindingAdapter<ItemOrderDockingHistoricalSiteBinding, SiteHistoryListRes>() {

    override fun convert(
        holder: ViewBindingHolder<ItemOrderDockingHistoricalSiteBinding>,
        item: SiteHistoryListRes,
    ) {
        holder.binding.let { c ->
            // Only the first four images are shown in the grid
            val list: MutableList<String> = mutableListOf()
            // With six URLs, only indices 0 to 3 are copied. With fewer than four, every URL is
            // copied.
            for (index in item.imageUrl.indices) {
                if (index < 4) {
                    list.add(item.imageUrl[index])
                }
            }
            c.textView.text = item.completeDate
            c.shapeTextView.text = item.likeCount
            c.textView2.text = item.constructionName
            // A fresh inner adapter is made on each bind, so the grid and its click listener
            // capture only the current item's images.
            val imageAdapter = HistoricalSiteImageAdapter()
            imageAdapter.setOnItemShakeLessClickListener { _, idx ->
                ImagePreview.with(fragment)
                    .setImageList(item.imageUrl.map {
                        MediaInfo.createImage(it)
                    })
                    .setIndex(idx)
                    .setShowIndicator(true)
                    .setIndicatorType(ImagePreview.IndicatorType.Number)
                    .start()
            }
            c.recyclerView.adapter = imageAdapter
            // The count is set before setNewData so that hasMore is correct when the rows bind.
            imageAdapter.setTotalCount(item.imageUrl.size)
            imageAdapter.setNewData(list)
            if (AppConfig.UserInfo.instance.isBoss){
                c.shapeTextView.setOnShakeLessClickListener {
                    // A boss can like only once; clicks on an already selected like are ignored.
                    if (c.shapeTextView.isSelected.not()) dispatchItemChildClick(c.shapeTextView, holder, "like_click")
                }
                // The button is selected only when hasLike is 2, and the click handler above then
                // ignores further taps.
                c.shapeTextView.isSelected = item.hasLike == 2L
            }else{
                c.shapeTextView.setOnShakeLessClickListener {
                    dispatchItemChildClick(c.shapeTextView, holder, "like_click")
                }
                // likeCount is parsed as a Long, and any value above zero selects the button.
                c.shapeTextView.isSelected = item.likeCount.toLong() > 0
            }
        }
    }

}
