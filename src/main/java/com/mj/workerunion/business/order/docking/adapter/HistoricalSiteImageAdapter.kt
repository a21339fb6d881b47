/*
 * Shows one site image URL per grid cell. When setTotalCount reported more than four images, the
 * cell at position 3 also shows a total-count label. convert reads hasMore and totalCount at bind
 * time, so the count must be set before the data is bound.
 */
package com.mj.workerunion.business.order.docking.adapter

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.workerunion.databinding.ItemOrderHistoricalSiteImgBinding

class HistoricalSiteImageAdapter : SingleViewBindingAdapter<ItemOrderHistoricalSiteImgBinding, String>() {
    private var hasMore = false
    private var totalCount = 0
    override fun convert(holder: ViewBindingHolder<ItemOrderHistoricalSiteImgBinding>, item: String) {
        holder.binding.let { c ->
            // The fourth cell carries the total image count when more images exist
            if (hasMore && (holder.layoutPosition == 3)) {
                c.imageView.loadUrl(item)
                c.textView.text = "共${totalCount}张>"
                c.textView.visibility = View.VISIBLE
            } else {
                c.imageView.loadUrl(item)
                // Hiding the label on every other cell keeps a recycled view from showing a stale
                // count.
                c.textView.visibility = View.GONE
            }
        }
    }

    /**
     * For example, 7 gives hasMore true and the fourth cell shows 7. Exactly 4 gives false, and no
     * label appears.
     */
    fun setTotalCount(count: Int) {
        this.totalCount = count
        this.hasMore = count > 4
    }
}
