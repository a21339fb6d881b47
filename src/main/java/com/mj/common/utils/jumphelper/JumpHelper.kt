/*
 * Contract for opening screens by a string jump type and for building a dialog, which may be null.
 */
package com.mj.common.utils.jumphelper

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

/**
 * description：界面跳转助手。
 */
interface JumpHelper {
    fun jump(activity: FragmentActivity, jumpType: String)
    fun createDialog(activity: FragmentActivity): Dialog?
}
