/*
 * Base multi-type list adapter that maps each item's itemType to a ViewBinding class and inflates
 * that class for new rows. Subclasses register bindings with putBindingClass, and the type from
 * getDefItemViewType selects the entry in onCreateDefViewHolder.
 */
package com.jalnedor.widget.crvadapter.viewbinding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.jalnedor.widget.binding.ViewBindingInflater
import com.jalnedor.widget.crvadapter.databinding.CrvadapterEmptyViewBindingLayoutBinding

/**
 * 自定义适配器，封装通过@ViewBinding方式实现布局适配器共用<br>
 * 其一：不需要去重写onCreateViewHolder方法<br>
 * 其二：实现了多级适配，根据绑定的class数据类型动态映射绑定类的下标subscript<br>
 * 以达成onBindViewHolder中，能够直接以绑定类的方式进行进行源数据绑定，而无需数据下标<br>
 * 例如ImageSubscriptBinding类实现了ViewBinding，该适配器在onCreateViewHolder的时候<br>
 * 会自动将其ImageSubscriptBinding类通过 ViewBindingInflater.inflate 方法工具类生成实例并设置为适配器的helper，<br>
 * 在之后的onBindViewHolder数据绑定的时候可以无需传入数据的下标而直接获取编译检查类型的ImageSubscriptBinding类型<br>
 * 而无需()as ImageSubscriptBinding<br>
 * 例如：<br>
 *      holder.helper.tvLabelName.text = item.labelName<br>
 *      if ("表扬" == item.labelName)<br>
 *          holder.helper.ivLabelType.visibility = View.VISIBLE<br>
 *      else<br>
 *          holder.helper.ivLabelType.visibility = View.GONE<br>
 * 注意：
 * 1、type = -1 用于空布局数据填充占用listView/recyclerView时绑定一个空视图
 *   警告：页面视图将会被当前控件尺寸所覆盖，如需当前控件显示全屏或视图大于当前控件，则需要添加下面属性<br>
 *   android:layout_width="match_parent"<br>
 *   android:layout_height="match_parent"<br>
 */
abstract class ViewBindingAdapter<T : MultiItemEntity> constructor() :
    BaseQuickAdapter<T, MultiViewBindingHolder>(0) {
    /**
     * Keyed by view type; key -1 holds the empty placeholder binding put there in init.
     */
    private val bindingMap = HashMap<Int, Class<out ViewBinding>>()

    init {
        // 默认添加空布局数据填充使用
        bindingMap[-1] = CrvadapterEmptyViewBindingLayoutBinding::class.java
    }

    /**
     * A later call with the same viewType replaces the earlier class, including -1, so register
     * every type before rows of it are created.
     */
    fun putBindingClass(viewType: Int, vb: Class<out ViewBinding>) {
        bindingMap[viewType] = vb
    }

    final override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): MultiViewBindingHolder {
        // A viewType with no registered class makes the !! throw NullPointerException; for
        // example, itemType 2 needs putBindingClass(2, ...) first.
        val clazz = bindingMap[viewType]!!
        val inflate = LayoutInflater.from(parent.context)
        val binding = ViewBindingInflater.inflate(clazz, inflate, parent, false)
        return MultiViewBindingHolder(binding, viewType)
    }

    protected override fun getDefItemViewType(position: Int): Int {
        val item = mData[position]
        // Items that fail the MultiItemEntity check, such as null entries, use -1 and get the
        // empty layout.
        return if (item is MultiItemEntity) item.itemType else -1
    }
}
