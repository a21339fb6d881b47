package com.mj.workerunion.business.to_do.boss.adapter

import android.view.MotionEvent
import android.view.View
import com.mj.workerunion.databinding.ItemWaitingBinding

/**
 * Forwards touches on the inner list to the item's root view.
 */
internal class TouchListener(private val binding: ItemWaitingBinding) : View.OnTouchListener {
    /**
     * The root view's result is returned, so the row decides whether the touch is consumed.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return binding.root.onTouchEvent(event)
    }
}
