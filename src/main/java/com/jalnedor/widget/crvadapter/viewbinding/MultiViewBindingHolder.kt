package com.jalnedor.widget.crvadapter.viewbinding

import androidx.viewbinding.ViewBinding

/**
 * Holder of a [ViewBindingAdapter] row: the binding registered for the row's item type.
 */
class MultiViewBindingHolder(binding: ViewBinding, val viewType: Int) : ViewBindingHolder<ViewBinding>(binding)
