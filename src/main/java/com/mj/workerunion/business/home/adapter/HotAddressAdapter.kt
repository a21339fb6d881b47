/*
 * Binds each LocationBean to a two-line hot-address row: the name is the title, and the place
 * details form the subtitle.
 */
package com.mj.workerunion.business.home.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.databinding.HomeSelectAddressListItemHotAddressBinding

class HotAddressAdapter : SingleViewBindingAdapter<HomeSelectAddressListItemHotAddressBinding, LocationBean>() {
    override fun convert(
        holder: ViewBindingHolder<HomeSelectAddressListItemHotAddressBinding>, item: LocationBean
    ) {
        holder.binding.titleText.text = item.name
        // city, area and address are joined with no separator, so "A", "B" and "C" are shown as
        // "ABC".
        holder.binding.subtitleText.text = item.city + item.area + item.address
    }
}
