/*
 * Routes child-view clicks and long clicks in a BaseQuickAdapter list through the adapter's own
 * child listeners, carrying a string tag per view. The setters store the view holder and the tag
 * on the view under two tag ids, and the WithTag listeners read both back. A view must therefore
 * be set up by setItemChildTagClick, setItemChildTagLongClick or dispatchItemChildClick before its
 * listener fires. The other helpers map list indices to adapter calls and debounce item clicks.
 */
package com.mj.common.utils

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingHolder

/**
 * setOnItemChildClickWithTagListener 专用 dispatch
 */
@Suppress("UNCHECKED_CAST")
internal fun BaseQuickAdapter<*, *>.dispatchItemChildClick(
  view: View,
  holder: ViewBindingHolder<*>,
  tag: String,
) {
  // Stored before notifying so a WithTag listener can read the holder and tag back from the view.
  view.setTag(R.id.tag_adapter_view_holder, holder)
  view.setTag(R.id.tag_adapter_child_view_click, tag)
  getOnItemChildClickListener()?.onItemChildClick(holder.bindingAdapter as? BaseQuickAdapter<*, *>, view, holder.getListPosition())
}

@Suppress("UNCHECKED_CAST")
fun BaseQuickAdapter<*, *>.notifyItemListChanged(position: Int) {
  // Adds the header count to turn a list index into an adapter position: index 2 with one header
  // notifies position 3.
  notifyItemChanged(position + headerLayoutCount)
}

@Suppress("UNCHECKED_CAST")
fun BaseQuickAdapter<*, *>.notifyItemListRemoved(position: Int) {
  remove(position)
}

fun BaseQuickAdapter<*, *>.setItemChildTagClick(
  view: View,
  holder: ViewBindingHolder<*>,
  tag: String,
) {
  view.setTag(R.id.tag_adapter_view_holder, holder)
  view.setTag(R.id.tag_adapter_child_view_click, tag)

  view.setOnShakeLessClickListener {
    getOnItemChildClickListener()?.onItemChildClick(holder.bindingAdapter as? BaseQuickAdapter<*, *>, view, holder.getListPosition())
  }
}

fun BaseQuickAdapter<*, *>.setItemChildTagLongClick(
  view: View,
  holder: ViewBindingHolder<*>,
  tag: String,
) {
  view.setTag(R.id.tag_adapter_view_holder, holder)
  view.setTag(R.id.tag_adapter_child_view_long_click, tag)

  view.setOnLongClickListener {
    getOnItemChildLongClickListener()?.onItemChildLongClick(holder.bindingAdapter as? BaseQuickAdapter<*, *>, view, holder.getListPosition())
    // Returning true consumes the long press, so no click follows it.
    true
  }
}

fun BaseQuickAdapter<*, *>.setOnItemChildClickWithTagListener(listener: (View, ViewBindingHolder<*>, String) -> Unit) {
  setOnItemChildClickListener { _, view, _ ->
    val holder = view.getTag(R.id.tag_adapter_view_holder) as ViewBindingHolder<*>
    val tag = view.getTag(R.id.tag_adapter_child_view_click) as String
    listener(view, holder, tag)
  }
}

fun BaseQuickAdapter<*, *>.setOnItemChildLongClickWithTagListener(listener: (View, ViewBindingHolder<*>, String) -> Unit) {
  setOnItemChildLongClickListener { _, view, _ ->
    val holder = view.getTag(R.id.tag_adapter_view_holder) as ViewBindingHolder<*>
    val tag = view.getTag(R.id.tag_adapter_child_view_long_click) as String
    listener(view, holder, tag)
    true
  }
}

fun BaseQuickAdapter<*, *>.setOnItemShakeLessClickListener(
  delayMillis: Long = 300,
  block: (View, Int) -> Unit,
) {
  // Starts at registration time, so clicks within delayMillis of registering are dropped; every
  // click, dropped or not, restarts the window.
  var lastTime = System.currentTimeMillis()
  setOnItemClickListener { _, view, pos ->
    val now = System.currentTimeMillis()
    if (now - lastTime >= delayMillis) {
      block(view, pos)
    }
    lastTime = System.currentTimeMillis()
  }
}
