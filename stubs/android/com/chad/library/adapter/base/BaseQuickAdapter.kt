// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only its JitPack build has this API; the served
// 3.x/4.x differ): see stubs/README.md. A RecyclerView adapter over a list of items with an
// optional header row, written from the app's calls.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: List<T>? = null
) : RecyclerView.Adapter<K>() {

    protected var mData: MutableList<T> = data?.toMutableList() ?: ArrayList()

    val data: MutableList<T> get() = mData

    private var headerLayout: LinearLayout? = null

    /** 1 while header views are set, else 0: the rows before the first item. */
    val headerLayoutCount: Int get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    override fun getItemCount(): Int = headerLayoutCount + mData.size

    override fun getItemViewType(position: Int): Int =
        if (position < headerLayoutCount) HEADER_VIEW else getDefItemViewType(position - headerLayoutCount)

    protected open fun getDefItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val header = headerLayout
        @Suppress("UNCHECKED_CAST")
        if (viewType == HEADER_VIEW && header != null) {
            (header.parent as? ViewGroup)?.removeView(header)
            return BaseViewHolder(header) as K
        }
        return onCreateDefViewHolder(parent, viewType)
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): K =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as K

    override fun onBindViewHolder(holder: K, position: Int) {
        if (holder.itemViewType != HEADER_VIEW) convert(holder, mData[position - headerLayoutCount])
    }

    protected abstract fun convert(helper: K, item: T)

    companion object {
        const val HEADER_VIEW = 0x00000111
    }
}
