package com.mj.common.utils

import android.view.View
import com.chad.library.a.a.a
import com.jalnedor.widget.crvadapter.viewbinding.ViewBindingViewHolder

/**
 * setOnItemChildClickWithTagListener 专用 dispatch
 */
@Suppress("UNCHECKED_CAST")
internal fun a<*, *>.dispatchItemChildClick(
  view: View,
  holder: ViewBindingViewHolder<*>,
  tag: String,
) {
  // Holder and tag are stored on the view so the handler set in setOnItemChildClickWithTagListener
  // can read them back.
  view.setTag(R.id.tag_adapter_view_holder, holder)
  view.setTag(R.id.tag_adapter_child_view_click, tag)
  H()?.a(holder.bindingAdapter as? a<*, *>, view, holder.getListPosition())
}

@Suppress("UNCHECKED_CAST")
fun a<*, *>.notifyItemListChanged(position: Int) {
  notifyItemChanged(position + z())
}

@Suppress("UNCHECKED_CAST")
fun a<*, *>.notifyItemListRemoved(position: Int) {
  W(position)
}

fun a<*, *>.setItemChildTagClick(
  view: View,
  holder: ViewBindingViewHolder<*>,
  tag: String,
) {
  view.setTag(R.id.tag_adapter_view_holder, holder)
  view.setTag(R.id.tag_adapter_child_view_click, tag)

  view.setOnShakeLessClickListener {
    H()?.a(holder.bindingAdapter as? a<*, *>, view, holder.getListPosition())
  }
}

fun a<*, *>.setItemChildTagLongClick(
  view: View,
  holder: ViewBindingViewHolder<*>,
  tag: String,
) {
  view.setTag(R.id.tag_adapter_view_holder, holder)
  view.setTag(R.id.tag_adapter_child_view_long_click, tag)

  view.setOnLongClickListener {
    I()?.a(holder.bindingAdapter as? a<*, *>, view, holder.getListPosition())
    // Returning true consumes the long press, so no click is delivered after it.
    true
  }
}

fun a<*, *>.setOnItemChildClickWithTagListener(listener: (View, ViewBindingViewHolder<*>, String) -> Unit) {
  j0 { _, view, _ ->
    val holder = view.getTag(R.id.tag_adapter_view_holder) as ViewBindingViewHolder<*>
    val tag = view.getTag(R.id.tag_adapter_child_view_click) as String
    listener(view, holder, tag)
  }
}

fun a<*, *>.setOnItemChildLongClickWithTagListener(listener: (View, ViewBindingViewHolder<*>, String) -> Unit) {
  k0 { _, view, _ ->
    val holder = view.getTag(R.id.tag_adapter_view_holder) as ViewBindingViewHolder<*>
    val tag = view.getTag(R.id.tag_adapter_child_view_long_click) as String
    listener(view, holder, tag)
    true
  }
}

fun a<*, *>.setOnItemShakeLessClickListener(
  delayMillis: Long = 300,
  block: (View, Int) -> Unit,
) {
  // lastTime starts at registration and is reset on every tap, suppressed ones too. Taps keep
  // being dropped until a full delayMillis gap passes.
  var lastTime = System.currentTimeMillis()
  l0 { _, view, pos ->
    val now = System.currentTimeMillis()
    if (now - lastTime >= delayMillis) {
      block(view, pos)
    }
    lastTime = System.currentTimeMillis()
  }
}
