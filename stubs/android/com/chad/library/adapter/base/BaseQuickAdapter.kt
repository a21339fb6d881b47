// Stand-in for BaseRecyclerViewAdapterHelper 2.x (only its JitPack build has this API; the served
// 3.x/4.x differ): see the README. A RecyclerView adapter over a list of items with an
// optional header row and click listeners, written from the app's calls.
package com.chad.library.adapter.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

abstract class BaseQuickAdapter<T, K : BaseViewHolder>(
    @LayoutRes private val layoutResId: Int,
    data: List<T>? = null
) : RecyclerView.Adapter<K>() {

    fun interface OnItemClickListener {
        fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
    }

    fun interface OnItemChildClickListener {
        fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int)
    }

    fun interface OnItemChildLongClickListener {
        fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int): Boolean
    }

    protected var mData: MutableList<T> = data?.toMutableList() ?: ArrayList()

    val data: MutableList<T> get() = mData

    private var headerLayout: LinearLayout? = null
    private var footerLayout: LinearLayout? = null
    private var emptyLayout: FrameLayout? = null
    private var headerAndEmpty = false
    private var footerAndEmpty = false
    private var onItemClickListener: OnItemClickListener? = null
    private var onItemChildClickListener: OnItemChildClickListener? = null
    private var onItemChildLongClickListener: OnItemChildLongClickListener? = null

    /** 1 while header views are set, else 0: the rows before the first item. */
    val headerLayoutCount: Int get() = if ((headerLayout?.childCount ?: 0) > 0) 1 else 0

    /** 1 while footer views are set, else 0: the rows after the last item. */
    val footerLayoutCount: Int get() = if ((footerLayout?.childCount ?: 0) > 0) 1 else 0

    /** 1 while an empty view is set and there are no items: it takes the items' place. */
    private val emptyCount: Int get() = if (emptyLayout != null && mData.isEmpty()) 1 else 0

    fun getItemOrNull(position: Int): T? = mData.getOrNull(position)

    fun setEmptyView(emptyView: View) {
        val layout = emptyLayout ?: FrameLayout(emptyView.context).apply {
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            emptyLayout = this
        }
        layout.removeAllViews()
        (emptyView.parent as? ViewGroup)?.removeView(emptyView)
        layout.addView(emptyView)
        notifyDataSetChanged()
    }

    fun setNewData(data: List<T>?) {
        mData = data?.toMutableList() ?: ArrayList()
        notifyDataSetChanged()
    }

    fun addData(newData: Collection<T>) {
        mData.addAll(newData)
        notifyItemRangeInserted(headerLayoutCount + mData.size - newData.size, newData.size)
    }

    /**
     * An index outside the items is ignored in this stub. The 2.x library removes from its list
     * without a check, so it throws. It also notifies a range change for the rows that follow,
     * which this stub does not.
     */
    fun remove(position: Int) {
        if (position !in mData.indices) return
        mData.removeAt(position)
        notifyItemRemoved(position + headerLayoutCount)
    }

    fun addHeaderView(header: View) {
        val layout = headerLayout ?: LinearLayout(header.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            headerLayout = this
        }
        (header.parent as? ViewGroup)?.removeView(header)
        layout.addView(header)
        if (layout.childCount == 1) notifyItemInserted(0)
    }

    /** Replaces the first header view, or adds it when there is none. */
    fun setHeaderView(header: View) {
        val layout = headerLayout
        if (layout == null || layout.childCount == 0) {
            addHeaderView(header)
            return
        }
        layout.removeViewAt(0)
        (header.parent as? ViewGroup)?.removeView(header)
        layout.addView(header, 0)
    }

    fun removeAllHeaderView() {
        if (headerLayoutCount == 0) return
        headerLayout?.removeAllViews()
        notifyItemRemoved(0)
    }

    fun addFooterView(footer: View) {
        val layout = footerLayout ?: LinearLayout(footer.context).apply {
            orientation = LinearLayout.VERTICAL
            layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            footerLayout = this
        }
        (footer.parent as? ViewGroup)?.removeView(footer)
        layout.addView(footer)
        if (layout.childCount == 1) notifyItemInserted(headerLayoutCount + mData.size)
    }

    fun removeFooterView(footer: View) {
        val layout = footerLayout ?: return
        layout.removeView(footer)
        if (layout.childCount == 0) notifyItemRemoved(headerLayoutCount + mData.size)
    }

    /**
     * Both flags are only stored in this stub, so header and footer rows stay beside the empty
     * view either way. The 2.x library hides them while the empty view shows unless the matching
     * flag is on.
     */
    fun setHeaderAndEmpty(enable: Boolean) {
        headerAndEmpty = enable
    }

    fun setFooterAndEmpty(enable: Boolean) {
        footerAndEmpty = enable
    }

    fun setOnItemClickListener(listener: OnItemClickListener?) {
        onItemClickListener = listener
    }

    /**
     * This listener is only stored: no row in this stub ever calls it. The library's
     * BaseViewHolder sends clicks on child views registered through addOnClickListener to it.
     */
    fun setOnItemChildClickListener(listener: OnItemChildClickListener?) {
        onItemChildClickListener = listener
    }

    fun getOnItemChildClickListener(): OnItemChildClickListener? = onItemChildClickListener

    fun setOnItemChildLongClickListener(listener: OnItemChildLongClickListener?) {
        onItemChildLongClickListener = listener
    }

    fun getOnItemChildLongClickListener(): OnItemChildLongClickListener? = onItemChildLongClickListener

    override fun getItemCount(): Int = headerLayoutCount + mData.size + emptyCount + footerLayoutCount

    override fun getItemViewType(position: Int): Int = when {
        position < headerLayoutCount -> HEADER_VIEW
        emptyCount == 1 && position == headerLayoutCount -> EMPTY_VIEW
        position >= headerLayoutCount + mData.size + emptyCount -> FOOTER_VIEW
        else -> getDefItemViewType(position - headerLayoutCount)
    }

    protected open fun getDefItemViewType(position: Int): Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val header = headerLayout
        @Suppress("UNCHECKED_CAST")
        if (viewType == HEADER_VIEW && header != null) {
            (header.parent as? ViewGroup)?.removeView(header)
            return BaseViewHolder(header) as K
        }
        val footer = footerLayout
        @Suppress("UNCHECKED_CAST")
        if (viewType == FOOTER_VIEW && footer != null) {
            (footer.parent as? ViewGroup)?.removeView(footer)
            return BaseViewHolder(footer) as K
        }
        val empty = emptyLayout
        @Suppress("UNCHECKED_CAST")
        if (viewType == EMPTY_VIEW && empty != null) {
            (empty.parent as? ViewGroup)?.removeView(empty)
            return BaseViewHolder(empty) as K
        }
        val holder = onCreateDefViewHolder(parent, viewType)
        holder.itemView.setOnClickListener { view ->
            val position = holder.bindingAdapterPosition - headerLayoutCount
            if (position >= 0) onItemClickListener?.onItemClick(this, view, position)
        }
        return holder
    }

    @Suppress("UNCHECKED_CAST")
    protected open fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): K =
        BaseViewHolder(LayoutInflater.from(parent.context).inflate(layoutResId, parent, false)) as K

    override fun onBindViewHolder(holder: K, position: Int) {
        if (holder.itemViewType != HEADER_VIEW && holder.itemViewType != FOOTER_VIEW && holder.itemViewType != EMPTY_VIEW) {
            convert(holder, mData[position - headerLayoutCount])
        }
    }

    protected abstract fun convert(helper: K, item: T)

    companion object {
        const val HEADER_VIEW = 0x00000111
        const val FOOTER_VIEW = 0x00000333
        const val EMPTY_VIEW = 0x00000555
    }
}
