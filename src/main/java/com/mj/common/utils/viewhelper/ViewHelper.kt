/*
 * Contract for applying some handling to a given view.
 */
package com.mj.common.utils.viewhelper

import android.view.View

/**
 * description：控件助手。
 */
interface ViewHelper {
    fun handle(view: View)
}
