/*
 * Shows an exception text, given as the exceptionSt extra, in a scrollable view. The user can copy
 * that text or close the page, and the whole process ends after the page closes. The close button
 * and a confirmed back press both go through finish, which schedules the exit.
 */
package com.mj.workerunion.business.debug

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.toast
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.postDelayedReplacing
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.databinding.ActDebugExceptionBinding
import kotlin.system.exitProcess

class DebugExceptionActivity : ArchActivity() {
    // Inflates the binding reflectively through its generated static inflate(LayoutInflater)
    private val vb: ActDebugExceptionBinding by lazyNone {
        ActDebugExceptionBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActDebugExceptionBinding
    }

    @BindExtra("exceptionSt")
    private val exceptionSt: String = ""

    /**
     * Time of the previous back press in milliseconds. Because it starts at 0, the very first
     * press always falls outside the 500 ms window.
     */
    private var lastBackPressTime: Long = 0

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initView(savedInstanceState: Bundle?) {
        vb.thirdText.text = exceptionSt
        // Without a scrolling movement method, a long exception text in this view could not be
        // scrolled.
        vb.thirdText.movementMethod = ScrollingMovementMethod.getInstance()

        vb.firstText.setOnShakeLessClickListener {
            ClipboardUtils.copyText(exceptionSt)
        }
        vb.secondText.setOnShakeLessClickListener {
            finish()
        }
    }

    override fun initBinding(): ActDebugExceptionBinding {
        return vb
    }

    override fun finish() {
        super.finish()
        // Kill the process shortly after the page is closed
        postDelayedReplacing(100L, run = Runnable(ExitAction))
    }

    override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // Two presses less than 500 ms apart exit. Presses at 1000 and 1300 give 300, so super
        // runs and reaches finish; presses at 1000 and 1600 only show the toast.
        if ((currentTime - lastBackPressTime) < 500) {
            super.onBackPressed()
        } else {
            ("连按两次退出app").toast()
        }
        // Updated on every press, so each press that only shows the toast starts a new window for
        // the next one.
        lastBackPressTime = currentTime
    }

    /**
     * Function object wrapped into a Runnable for the delayed exit, which ends the process with
     * status 0.
     */
    private object ExitAction : () -> Unit {
        override fun invoke(): Unit = exitProcess(0)
    }
}
