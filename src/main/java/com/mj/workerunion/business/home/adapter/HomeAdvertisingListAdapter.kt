/*
 * Shows advertising rows: each AdvertiseDataRes gets its own inner HomeAdvertisingAdapter laid out
 * as a one-row grid. A click on any inner cell is passed to itemClickListener with that cell's
 * AdvertiseRes.
 */
package com.mj.workerunion.business.home.adapter

import androidx.recyclerview.widget.GridLayoutManager
import com.jalnedor.widget.crvadapter.viewbinding.SingleViewBindingAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.business.banner.data.res.AdvertiseDataRes
import com.mj.workerunion.business.banner.data.res.AdvertiseRes
import com.mj.workerunion.databinding.ItemHomeAdverisingListBinding

/**
 * Description: 首页广告列表适配器
 */
class HomeAdvertisingListAdapter : SingleViewBindingAdapter<ItemHomeAdverisingListBinding, AdvertiseDataRes>() {
    /**
     * Read when a cell is clicked, not when bound, so it can be set after binding; while null,
     * clicks are ignored.
     */
    var itemClickListener: ((AdvertiseRes) -> Unit)? = null

    override fun convert(holder: ViewBindingHolder<ItemHomeAdverisingListBinding>, item: AdvertiseDataRes) {
        val binding = holder.binding

        // A new inner adapter is made on every bind, so a recycled row never shows the adverts of
        // the row it held before.
        HomeAdvertisingAdapter().also {
            binding.list.adapter = it
            // The column count is advertisesSize, so all adverts in this row share one grid
            // line.
            binding.list.layoutManager = GridLayoutManager(holder.context, item.advertisesSize)
            // GridLayoutManager needs a span count of at least 1, so advertisesSize must be 1 or
            // more.
            it.setNewData(item.adverts)
            it.setOnItemShakeLessClickListener { view, position ->
                itemClickListener?.let { click ->
                    click.invoke(it.data[position])
                }
            }
        }
    }

}
