/*
 * ViewHelper for the whole process that passes each view to the delegate from setDelegate and
 * ignores the view while none is set.
 */
package com.mj.common.utils.viewhelper

import android.view.View

object DefaultViewHelper : ViewHelper {

    private var delegate: ViewHelper? = null

    override fun handle(view: View) {
        delegate?.handle(view)
    }

    fun setDelegate(helper: ViewHelper) {
        this.delegate = helper
    }
}
