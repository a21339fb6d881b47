/*
 * Activity base that adds fragment switching to BaseVMVBActivity: switchFragment forwards to one
 * FragmentSwitcher, built without locking on first use over supportFragmentManager, and that
 * switcher remembers the shown fragment between calls.
 */
package com.jalnedor.app.arc.activity

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.jalnedor.app.arc.helper.FragmentSwitcher
import com.jalnedor.app.arc.utils.ext.lazyNone

/**
 *   Activity Fragment 切换功能扩展
 */
abstract class BaseFragmentManagerActivity : BaseVMVBActivity() {

    private val switcher by lazyNone {
        FragmentSwitcher(supportFragmentManager)
    }

    /**
     * 切换显示哪个 [Fragment]
     */
    protected fun switchFragment(
        currentFragment: Fragment,
        @IdRes containerViewId: Int = 0,
        tag: String? = null
    ) {
        // With containerViewId 0 a fragment that is not yet added is neither added nor shown.
        switcher.switchTo(currentFragment, containerViewId, tag)
    }

}
