/*
 * Holds a FragmentSwitcher over the child fragment manager, built through the lazyNone delegate.
 */
package com.jalnedor.app.arc.fragment

import com.jalnedor.app.arc.helper.FragmentSwitcher
import com.jalnedor.app.arc.utils.ext.lazyNone

abstract class ArcBaseFragment : ViewModelFragment() {
    private val childViewModel by lazyNone {
        FragmentSwitcher(childFragmentManager)
    }
}
