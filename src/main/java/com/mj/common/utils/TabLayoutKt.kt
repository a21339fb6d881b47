/*
 * Selects a tab by index and silently ignores any index outside 0 until tabCount.
 */
package com.mj.common.utils

import com.google.android.material.tabs.TabLayout

fun TabLayout.setSelectedTabPosition(index: Int){
    if(index<0)
        return
    if(index>=this.tabCount)
        return
    this.selectTab(this.getTabAt(index))
}
