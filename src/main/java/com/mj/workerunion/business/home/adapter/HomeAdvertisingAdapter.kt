/*
 * Binds each AdvertiseRes to one grid cell by loading its picture URL into the image view.
 */
package com.mj.workerunion.business.home.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.workerunion.business.banner.data.res.AdvertiseRes
import com.mj.workerunion.databinding.ItemHomeAdverisingBinding

/**
 * Description: 首页广告适配器
 */
class HomeAdvertisingAdapter : SingleViewBindingAdapter<ItemHomeAdverisingBinding, AdvertiseRes>() {
    override fun convert(holder: ViewBindingHolder<ItemHomeAdverisingBinding>, item: AdvertiseRes) {
        holder.binding.image.loadUrl(item.picture)
    }
}
