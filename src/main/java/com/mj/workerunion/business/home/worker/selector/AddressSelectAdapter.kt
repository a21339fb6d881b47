/*
 * Renders one row per AddressRes in a region picker, showing its regionName. A row whose
 * isSelected is true is drawn with bold blue text and a visible icon.
 */
package com.mj.workerunion.business.home.worker.selector

import android.view.View
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.findColor
import com.mj.workerunion.R
import com.mj.workerunion.business.order.data.res.AddressRes
import com.mj.workerunion.databinding.ItemAddressSelectBinding

class AddressSelectAdapter :
    SingleViewBindingAdapter<ItemAddressSelectBinding, AddressRes>() {
    override fun convert(
        holder: ViewBindingHolder<ItemAddressSelectBinding>,
        item: AddressRes
    ) {
        holder.binding.run {
            addressText.text = item.regionName
            // Both branches set the bold flag, the color and the icon visibility, because a
            // recycled holder keeps whatever state the previous item left on it.
            if (item.isSelected) {
                addressText.paint.isFakeBoldText = true
                addressText.setTextColor(findColor(R.color.blue_2D6CDF))
                icon.visibility = View.VISIBLE
            } else {
                addressText.paint.isFakeBoldText = false
                addressText.setTextColor(findColor(R.color.black_575F73))
                icon.visibility = View.GONE
            }
        }
    }

}
