/*
 * Position-based callbacks for moving, removing and selecting list items; onItemSelected defaults
 * to doing nothing, so implementers may leave it out.
 */
package com.mj.common.ui.adapter

interface ItemActionListener {
    fun onItemMoved(fromPosition: Int)
    fun onItemRemoved(position: Int)
    fun onItemSelected(position: Int) {}
}
