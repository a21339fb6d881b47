/*
 * Attaches a view-less ResultFragment to the activity under a fixed tag, reusing one already
 * there, so activity results can reach a ResultListener through that fragment.
 */
package com.jalnedor.widget.basepictureselect

import android.content.Intent
import androidx.fragment.app.FragmentActivity

class ActivityResultHelper(activity: FragmentActivity) {
    companion object {
        private const val TAG_REQ = "ActResultRequest"
    }

    interface ResultListener {
        fun onResult(requestCode: Int, resultCode: Int, data: Intent?)
    }

    init {
        obtainFragment(activity)
    }

    private fun obtainFragment(activity: FragmentActivity): ResultFragment {
        var f = findFragment(activity)
        if (f == null) {
            f = ResultFragment()
            val manager = activity.supportFragmentManager
            val ft = manager.beginTransaction()
            // commitNow adds the fragment synchronously, so a later findFragment in the same call
            // finds it instead of adding a second copy.
            ft.add(f, TAG_REQ).commitNow()
            manager.executePendingTransactions()
        }

        return f
    }

    fun findFragment(activity: FragmentActivity): ResultFragment? {
        return activity.supportFragmentManager.findFragmentByTag(TAG_REQ) as ResultFragment?
    }
}
