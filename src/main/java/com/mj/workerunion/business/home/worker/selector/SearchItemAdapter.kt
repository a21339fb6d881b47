/*
 * Draws one SearchCommonRes option as a text chip whose look follows isSelected. A chosen chip has
 * orange bold text on a light blue fill, and any other has dark grey regular text on a grey fill.
 * BaseSearchAdapter flips the flag and then rebinds the row.
 */
package com.mj.workerunion.business.home.worker.selector

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.isTextBold
import com.mj.common.utils.setTextColorRes
import com.mj.workerunion.R
import com.mj.workerunion.business.home.worker.data.res.HomeSearchRes
import com.mj.workerunion.databinding.ItemHomeSelectedItemByWorkerBinding

class SearchItemAdapter : SingleViewBindingAdapter<ItemHomeSelectedItemByWorkerBinding, HomeSearchRes.SearchCommonRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemHomeSelectedItemByWorkerBinding>,
        item: HomeSearchRes.SearchCommonRes
    ) {
        holder.binding.item.run {
            text=item.title
            // Each branch resets the color, the weight and the fill, since a recycled chip keeps
            // the last item's styling.
            if(item.isSelected){
                setTextColorRes(R.color.orange_E08812)
                isTextBold(true)
                shapeBuilder.setSolidColorRes(R.color.blue_E5F1FF)
            }else{
                setTextColorRes(R.color.black_83858B)
                isTextBold(false)
                shapeBuilder.setSolidColorRes(R.color.gray_F3F3F3)
            }
        }
    }

}
