/*
 * Row holder that keeps its ViewBinding typed and works out list positions from the adapter.
 */
package com.jalnedor.widget.crvadapter.viewbinding

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 自定义VIEW Holder<br></br>
 * Holder里面同时持有ViewBinding实例
 */
open class ViewBindingHolder<T : ViewBinding> constructor(private val viewBinding: T) :
    BaseViewHolder(viewBinding.root) {
    val binding: T
        get() = viewBinding

    /**
     * Falls back to bindingAdapterPosition when layoutPosition is negative (NO_POSITION).
     */
    val itemPosition: Int
        get() = if (layoutPosition < 0) bindingAdapterPosition else layoutPosition

    val context: Context
        get() = itemView.context

    /**
     * @return 获取数据源的实际下标，比如setHead后下标会多一个，所以下标单独处理
     */
    fun getListPosition(adapter: RecyclerView.Adapter<*>? = getBindingAdapter()): Int {
        // With one header and itemPosition 3 this gives 2, and a null or other adapter yields -1.
        if (adapter is BaseQuickAdapter<*, *>)
            return itemPosition - adapter.headerLayoutCount
        return -1
    }
}
