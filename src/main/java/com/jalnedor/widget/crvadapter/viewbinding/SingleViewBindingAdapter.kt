/*
 * Base list adapter for a single item type whose rows are built from a ViewBinding instead of a
 * layout resource id.
 */
package com.jalnedor.widget.crvadapter.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalnedor.widget.binding.ViewBindingInflater

/**
 * 自定义适配器，封装通过@ViewBinding方式实现布局适配器共用<br></br>
 * 其一：不需要去重写onCreateViewHolder方法<br></br>
 * 其二：实现了单一数据类型适配，根据范型绑定的class数据类型进行实例化绑定类<br></br>
 * 例如ImageSubscriptBinding类实现了ViewBinding，该适配器在onCreateViewHolder的时候<br></br>
 * 会自动将_binding_通过 ViewBindingInflater.inflateFor 方法工具类生成实例并设置为Holder的binding，<br></br>
 * 在之后的onBindViewHolder数据绑定的时候可以无需传入数据的下标而直接获取编译检查类型的ImageSubscriptBinding类型<br></br>
 * 而无需()as ImageSubscriptBinding<br></br>
 * 例如：<br></br>
 * holder.binding.tvLabelName.text = item.labelName<br></br>
 * if ("表扬" == item.labelName)<br></br>
 * holder.binding.ivLabelType.visibility = View.VISIBLE<br></br>
 * else<br></br>
 * holder.binding.ivLabelType.visibility = View.GONE<br></br>
 */
abstract class SingleViewBindingAdapter<VB : ViewBinding, T> constructor() :
    BaseQuickAdapter<T, ViewBindingHolder<VB>>(0) {
    /**
     * Inflates the row through ViewBindingInflater, given this adapter, and wraps the result in a
     * ViewBindingHolder typed VB, so bind code reads views without casting.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): ViewBindingHolder<VB> {
        val inflate = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches the item view itself; passing the
        // parent still gives the root its layout params.
        val binding = ViewBindingInflater.inflate(this, inflate, parent, false) as VB
        return ViewBindingHolder(binding)
    }
}
