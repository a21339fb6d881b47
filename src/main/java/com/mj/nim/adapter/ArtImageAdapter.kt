/*
 * Shows one selectable image per chart item, loaded from ossPictureUrl, with a dim overlay and
 * checked icon when item.checked is true. Checkbox clicks are reported through the item-child tag
 * "cb". The adapter never changes checked itself, so the click listener must update the item and
 * rebind it.
 */
package com.mj.nim.adapter

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setItemChildTagClick
import com.mj.nim.R
import com.mj.nim.data.res.WorkmanshipChartRspDtosRes
import com.mj.nim.databinding.ItemArtImageBinding

class ArtImageAdapter : SingleViewBindingAdapter<ItemArtImageBinding, WorkmanshipChartRspDtosRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemArtImageBinding>,
        item: WorkmanshipChartRspDtosRes
    ) {
        val binding = holder.binding
        binding.ivArt.loadUrl(item.ossPictureUrl)
        // Both branches set the overlay and the icon, because a recycled holder may still show the
        // previous item's state.
        if(item.checked){
            binding.viewDim.visibility = View.VISIBLE
            binding.ivCheckBox.setImageResource(R.drawable.ic_im_art_checked)
        }else{
            binding.viewDim.visibility = View.GONE
            binding.ivCheckBox.setImageResource(R.drawable.ic_im_art_uncheck)
        }
        setItemChildTagClick(binding.ivCheckBox, holder, "cb")
    }
}
