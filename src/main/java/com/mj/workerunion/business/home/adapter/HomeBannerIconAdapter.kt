package com.mj.workerunion.business.home.adapter

import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingViewHolder
import com.mj.common.utils.loadUrl
import com.mj.workerunion.business.home.data.res.HomeBannerIconRes
import com.mj.workerunion.databinding.ItemHomeBannerIconBinding

/**
 * Description: 首页广告Icon适配器
 */
class HomeBannerIconAdapter : SingleViewBindingAdapter<ItemHomeBannerIconBinding, HomeBannerIconRes>() {

    override fun convert(holder: ViewBindingViewHolder<ItemHomeBannerIconBinding>, item: HomeBannerIconRes) {
        val binding = holder.viewBinding

        // Each icon shows its image from url with its name as label; no click handling is set
        // here.
        binding.ivIcon.loadUrl(item.url)
        binding.tvIcon.text = item.name
    }

}
