/*
 * Emits a Unit on tickEvents about once a second while the app has a started activity, and pauses
 * after every started activity has stopped. start() registers activity lifecycle callbacks that
 * count started activities and flip a shared atomic paused flag, then starts a background thread
 * that sleeps, checks that flag and posts a tick. Ticks arrive only after start() has run.
 */
package com.mj.workerunion.misc

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.mj.workerunion.base.arch.AppInitializer
import java.util.concurrent.atomic.AtomicBoolean

object AppForegroundMonitor {

  private val tickLiveData = MutableLiveData<Unit>()
  val tickEvents:LiveData<Unit> = tickLiveData

  /**
   * Activities started but not yet stopped; lifecycle callbacks update it on the main thread.
   */
  private var activeCount = 0
  private var backgrounded = false

  /**
   * Atomic because the main thread writes it and the ticker thread reads it.
   */
  private val paused = AtomicBoolean(false)
  private var thread: Thread? = null

  fun start() {
    paused.set(false)
    thread = Thread(ForegroundTicker)
    AppInitializer.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
      override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
      override fun onActivityStarted(activity: Activity) {
        activeCount++
      }
      override fun onActivityResumed(activity: Activity) {
        // Once the app has been backgrounded the flag stays set, so every later resume clears the
        // pause.
        if (backgrounded) {
          resumeTicking()
        }
      }

      override fun onActivityPaused(activity: Activity) {
      }

      override fun onActivityStopped(activity: Activity) {
        activeCount--
        if (activeCount == 0) {
          backgrounded = true
          pauseTicking()
        }
      }

      override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
      override fun onActivityDestroyed(activity: Activity) {}
    })
    startTicker()
  }

  fun pauseTicking() {
    paused.set(true)
  }

  fun resumeTicking() {
    paused.set(false)
  }

  fun startTicker() {
    // Does nothing until start() has created the thread.
    thread?.start()
  }

  // Posts a tick every second unless ticking is paused
  private object ForegroundTicker : Runnable {
    override fun run() {
      while (true) {
        try {
          Thread.sleep(1000)
        } catch (e: Exception) {
          e.printStackTrace()
        }
        // Pausing does not end the loop; the thread keeps sleeping and checking each second.
        if (paused.get()) {
          continue
        }
        // With postValue, ticks posted before the main thread handles the previous one may reach
        // observers as a single update.
        tickLiveData.postValue(Unit)
      }
    }

  }

}
