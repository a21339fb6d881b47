/*
 * Counts clicks on a handled view; on the 20th click it shows a toast, copies "disposable" to the
 * clipboard, queries hotfix patches with that tag and resets the counter.
 */
package com.mj.workerunion.misc

import android.util.Log
import android.view.View
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.toast
import com.mj.common.utils.viewhelper.ViewHelper

object EasterEggManager : ViewHelper {

  override fun handle(view: View) {
    // A separate counter for each handled view, captured by its listener.
    var clickCount = 0
    view.setOnClickListener {
      Log.e("EasterEggManager", "clickCount:${clickCount}")
      clickCount++
      if (clickCount == 20) {
        "彩蛋：hotfix 设置标签：disposable".toast()
        ClipboardUtils.copyText("disposable", false)
        SophixPatchLoader.queryPatchWithTags(listOf("disposable"))
        clickCount = 0
      }
    }
  }

}
