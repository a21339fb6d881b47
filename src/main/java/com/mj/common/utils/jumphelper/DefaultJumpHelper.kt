/*
 * JumpHelper for the whole process that forwards both calls to the delegate set by setDelegate.
 */
package com.mj.common.utils.jumphelper

import android.app.Dialog
import androidx.fragment.app.FragmentActivity

object DefaultJumpHelper : JumpHelper {

    /**
     * Until it is set, jump does nothing and createDialog returns null; each later setDelegate
     * replaces the previous one.
     */
    private var delegate: JumpHelper? = null

    override fun createDialog(activity: FragmentActivity): Dialog? {
        return delegate?.createDialog(activity)
    }

    override fun jump(activity: FragmentActivity, jumpType: String) {
        delegate?.jump(activity, jumpType)
    }

    fun setDelegate(helper: JumpHelper) {
        this.delegate = helper
    }
}
