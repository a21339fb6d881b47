/*
 * Switches which fragment is visible by hiding the one shown last and showing or adding the new
 * one in a single transaction. current holds the last fragment passed to switchTo, so each call
 * touches only these two.
 */
package com.jalnedor.app.arc.helper

import androidx.annotation.IdRes
import androidx.annotation.MainThread
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Fragment 切换管理器
 */
class FragmentSwitcher(@NonNull private val fm: FragmentManager) {

    @Nullable
    private var current: Fragment? = null

    @MainThread
    fun switchTo(
        currentFragment: Fragment, @IdRes containerViewId: Int,
        @Nullable tag: String?
    ) {
        // Without a tag the fragment's hash code string is used, so the tag differs per instance.
        val actualTag = tag ?: currentFragment.hashCode().toString()
        val transaction = fm.beginTransaction()
        val prev = current

        // 旧的 Fragment 进入后台
        if (prev != null && prev !== currentFragment) {
            transaction.hide(prev)
        }
        // 新的 Fragment 置顶显示
        var isNewFragmentAdded = currentFragment.isAdded
        // A fragment not yet added with containerViewId 0 is neither added nor shown, yet still
        // becomes current. Example: A is shown and switchTo(B, id) runs, so A is hidden and B is
        // added; switchTo(A, id) then hides B and shows A.
        when {
            isNewFragmentAdded -> transaction.show(currentFragment)
            containerViewId != 0 -> transaction.add(
                containerViewId,
                currentFragment,
                actualTag
            )
        }
        // Commits even after the activity has saved its state, and such a transaction can be lost
        // on recreation.
        transaction.commitAllowingStateLoss()

        // 记录新的 Fragment
        current = currentFragment
    }

}
