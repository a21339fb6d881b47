/*
 * Banner pager typed to Any, so adapters of any item type can be attached through setAdapter,
 * which casts them unchecked to BaseBannerAdapter<Any>.
 */
package com.mj.common.ui.banner

import android.content.Context
import android.util.AttributeSet
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.BaseBannerAdapter

class BannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?=null,
    defStyleAttr: Int=0
) : BannerViewPager<Any>(context, attrs, defStyleAttr) {
    fun setAdapter(adapter: BaseBannerAdapter<*>) {
        super.setAdapter(adapter as BaseBannerAdapter<Any>)
    }


}
