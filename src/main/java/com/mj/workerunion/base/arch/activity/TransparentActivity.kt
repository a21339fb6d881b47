/*
 * An activity whose view comes from ArchTransparentBinding and which, starting one second after
 * initView, closes on any touch of its root view; onDestroy cancels that pending one-second step.
 */
package com.mj.workerunion.base.arch.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.workerunion.base.arch.databinding.ArchTransparentBinding

open class TransparentActivity : ArchActivity() {

    private val binding: ArchTransparentBinding by lazyNone {
        // Calls the binding class's static inflate(LayoutInflater) by reflection, so invoke gets a
        // null receiver; this runs on first access of binding.
        ArchTransparentBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ArchTransparentBinding
    }
    override fun initListeners() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Touches during the first 1000 ms do nothing, because the listener only exists once this
        // runnable has run.
        binding.root.postDelayed(finishOnTouch, 1000)
    }

    // Makes a touch on the root view finish the activity
    @SuppressLint("ClickableViewAccessibility")
    private val finishOnTouch = Runnable {
        binding.root.setOnTouchListener { _, event ->
            finish()
            // Returning false leaves the touch event unconsumed.
            false
        }
    }

    override fun onDestroy() {
        binding.root.removeCallbacks(finishOnTouch)
        super.onDestroy()
    }

    override fun initBinding(): ViewBinding = binding
}
