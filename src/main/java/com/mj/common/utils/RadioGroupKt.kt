/*
 * Installs a click listener on an MjRadioGroup that forwards a click only when at least interval
 * milliseconds have passed since the previous click. When a click comes too soon and changed the
 * selection, the last accepted position is restored.
 */
package com.mj.common.utils

import android.widget.RadioButton
import com.jalnedor.widget.rg.MjRadioGroup

fun MjRadioGroup.setOnItemShakeLessClickListener(interval: Long, block: (rb: RadioButton, position: Int) -> Unit) {
    // The timer starts when the listener is installed, so a click within interval of this call is
    // ignored too.
    var lastClickTime = System.currentTimeMillis()
    var link = checkedPosition
    setOnItemClickListener { rb, position ->
        if ((System.currentTimeMillis() - lastClickTime) >= interval) {
            link = position!!
            block(rb!!, position)
        } else if (link != position) {
            setCheckedPosition(link)
        }
        // Every click, accepted or not, restarts the interval, so a run of fast clicks keeps being
        // rejected.
        lastClickTime = System.currentTimeMillis()
    }
}
