/*
 * Base activity that, when a subclass returns true from isTranslucentStatusBar, switches to a
 * translucent-status theme and lays content out under the status bar before the content view is
 * set. The padding helpers set the top padding to the status bar height or clear it.
 */
package com.mj.common.ui.activity

import android.os.Bundle
import android.view.View
import com.mj.common.ui.R
import com.mj.common.utils.StatusBarHelper
import com.mj.common.utils.setPaddingExt
import com.mj.workerunion.base.arch.activity.ArchActivity

abstract class TranslucentActivity : ArchActivity() {

    protected open fun isTranslucentStatusBar(): Boolean = false

    protected fun applyNoStatusBarPadding(v: View) {
        v.setPaddingExt(top = 0)
    }

    protected fun applyStatusBarPadding(v: View) {
        v.setPaddingExt(top = StatusBarHelper.statusBarHeight())
    }

    override fun beforeSetContentView(savedInstanceState: Bundle?) {
        super.beforeSetContentView(savedInstanceState)
        if (isTranslucentStatusBar()) {
            setTheme(R.style.ActivityTranslucentStatus_Light)
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.fitsSystemWindows = true
        }
    }

}
