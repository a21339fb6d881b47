package com.jalnedor.app.arc.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jalnedor.app.arc.utils.ext.FragmentViewDelegate

/**
 * A fragment with lazy lifecycle event [onVisible]/[onInvisible].
 */
abstract class LazyVisibleFragment : Fragment() {

    private var firstVisit = true
    private var visible = false

    abstract fun onVisible(firstVisit: Boolean)

    abstract fun onInvisible()

    /**
     * Updates the visibility state and passes the change on to child fragments.
     */
    protected open fun updateVisibility(show: Boolean, tag: String) {
        // Shown only when the parent is visible too, so a hidden parent hides the whole subtree.
        val visibleCurrent = show && isParentVisible()
        // Callbacks fire only on a change, so repeated calls with the same state do nothing.
        if (visibleCurrent != visible) {
            visible = visibleCurrent
            if (visibleCurrent) {
                onVisible(firstVisit)
                // firstVisit is true only for the first onVisible after onCreate or onDestroyView.
                firstVisit = false
            } else if (!visibleCurrent) {
                onInvisible()
            }
        }
        // Children are told even when nothing changed here, so each can re-check its own state.
        childFragmentManager.fragments.forEach {
            if (it is LazyVisibleFragment) {
                it.onParentVisibleChanged(visibleCurrent)
            }
        }
    }

    /**
     * True once the fragment's view has been created.
     */
    protected val isViewCreated get() = view != null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetVisibility()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recreated view reports its next onVisible as a first visit.
        resetVisibility()
    }

    // This method can only detect fragments hide by transaction, but can't
    // detect fragments attached in layout.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        updateVisibility(!hidden, "onHiddenChanged")
    }

    override fun onPause() {
        super.onPause()
        if (visible) {
            updateVisibility(false, "onPause")
        }
    }

    override fun onResume() {
        super.onResume()
        // Uses the hint so that offscreen ViewPager pages stay invisible on resume.
        if (!visible) {
            updateVisibility(userVisibleHint, "onResume")
        }
    }

    // Only detect view pager fragments, and only update visibility for the fragments in current page.
    // See also `onResume()`.
    @Deprecated("Deprecated in Java")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Hints that arrive before the view exists are applied later in onResume.
        if (isViewCreated) {
            updateVisibility(isVisibleToUser, "setUserVisibleHint")
        }
    }

    /**
     * Parent visible changed, update visible.
     */
    private fun onParentVisibleChanged(parentVisible: Boolean) {
        if (parentVisible != visible) {
            updateVisibility(userVisibleHint || isAdded && !isHidden, "onParentFragmentVisibleChanged")
        }
    }

    private fun resetVisibility() {
        visible = false
        firstVisit = true
    }

    /**
     * Check parent visible.
     */
    protected fun isParentVisible(): Boolean {
        // A fragment with no parent counts its parent as visible.
        val parentFragment = parentFragment ?: return true
        return if (parentFragment is LazyVisibleFragment) {
            parentFragment.visible
        } else {
            // Include view pager(these pages all have no lifecycle) and hidden parent.
            parentFragment.userVisibleHint || parentFragment.isAdded && !parentFragment.isHidden
        }
    }

    fun <T> viewDelegate(
        initializer: () -> T
    ) = FragmentViewDelegate(this, initializer)

}
