/*
 * Binds each HomeBannerIconRes to an icon cell: the image is loaded from url and the label shows
 * name.
 */
package com.mj.workerunion.business.home.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.loadUrl
import com.mj.workerunion.business.home.data.res.HomeBannerIconRes
import com.mj.workerunion.databinding.ItemHomeBannerIconBinding

/**
 * Description: 首页广告Icon适配器
 */
class HomeBannerIconAdapter : SingleViewBindingAdapter<ItemHomeBannerIconBinding, HomeBannerIconRes>() {

    override fun convert(holder: ViewBindingHolder<ItemHomeBannerIconBinding>, item: HomeBannerIconRes) {
        val binding = holder.binding

        binding.icon.loadUrl(item.url)
        binding.label.text = item.name
    }

}
