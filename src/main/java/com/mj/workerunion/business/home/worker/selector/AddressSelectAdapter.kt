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
    override fun onBindItem(
        holder: ViewBindingHolder<ItemAddressSelectBinding>,
        item: AddressRes
    ) {
        holder.binding.run {
            tvAddress.text = item.regionName
            // Both branches set weight, colour and icon because recycled holders keep the last
            // item's styling. Selection lives only in item.isSelected.
            if (item.isSelected) {
                tvAddress.paint.isFakeBoldText = true
                tvAddress.setTextColor(findColor(R.color.blue_2D6CDF))
                ivSelected.visibility = View.VISIBLE
            } else {
                tvAddress.paint.isFakeBoldText = false
                tvAddress.setTextColor(findColor(R.color.black_575F73))
                ivSelected.visibility = View.GONE
            }
        }
    }

}
