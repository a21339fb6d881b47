/*
 * Stores the attaching Context as the host AppCompatActivity, then in onCreate hands the fragment
 * to BundleBinder unless a subclass turns that off.
 */
package com.jalnedor.app.arc.fragment

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.jalnedor.app.arc.helper.params.BundleBinder

/**
 * Keeps the host activity and hands the fragment to [BundleBinder] in [onCreate].
 */
abstract class ActivityFragment : LazyVisibleFragment() {

    protected lateinit var hostActivity: AppCompatActivity
        private set

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast throws ClassCastException if the host is not an AppCompatActivity.
        hostActivity = context as AppCompatActivity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (isEventBusEnabled()) {
            BundleBinder.bindFragment(this)
        }
    }

    /**
     * Override to return false to skip BundleBinder.
     */
    protected open fun isEventBusEnabled(): Boolean {
        return true
    }
}
