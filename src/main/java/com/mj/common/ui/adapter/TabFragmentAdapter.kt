/*
 * Feeds a ViewPager2 with a list of fragments supplied by the caller, and replacing the list
 * notifies the pager. Item ids built from position and fragment hash let the pager tell which of
 * its fragments are still current.
 */
package com.mj.common.ui.adapter

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class TabFragmentAdapter : FragmentStateAdapter {

    var fragments : List<Fragment> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    constructor(frag: Fragment) : this(frag.childFragmentManager, frag.lifecycle)
    constructor(act: AppCompatActivity) : this(act.supportFragmentManager, act.lifecycle)
    constructor(fm: FragmentManager, lifecycle: Lifecycle) : super(fm, lifecycle)

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    override fun getItemCount(): Int = fragments.size

    override fun getItemId(position: Int): Long {
        // The position is shifted into the bits from 34 up. The Int hash spans less than 2^32, so
        // ids at different positions never overlap; for example, position 2 gives 2^35 plus the
        // hash.
        return (position.toLong() shl 34) + fragments[position].hashCode()
    }

    override fun containsItem(itemId: Long): Boolean {
        // Linear scan over all positions. An id whose fragment was replaced or moved matches
        // nothing, so the pager drops the old fragment.
        return fragments.indices.any { getItemId(it) == itemId }
    }
}
