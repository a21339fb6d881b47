// Stand-in for BaseRecyclerViewAdapterHelper 2.x: see the README.
package com.chad.library.adapter.base.entity

/** An item that tells which row layout shows it. */
interface MultiItemEntity {
    val itemType: Int
}
