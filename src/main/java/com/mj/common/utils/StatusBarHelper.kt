/*
 * Reads the status bar height from the system dimen resource and toggles dark status bar icons on
 * an activity's window.
 */
package com.mj.common.utils

import android.app.Activity
import android.view.View

/**
 * 状态栏工具类
 */
object StatusBarHelper {
  /**
   * 获取状态栏高度，单位为像素
   */
  fun statusBarHeight(): Int {
    // 获取状态栏高度
    var result = 25
    val resourceId =
      AppContext.application.resources.getIdentifier(
        "status_bar_height",
        "dimen",
        "android",
      )
    // A found id gives the system value in pixels; when it is missing, 25 is converted by
    // scaleIntPx instead.
    result =
      if (resourceId != 0) {
        AppContext.application.resources.getDimensionPixelOffset(resourceId)
      } else {
        result.scaleIntPx
      }
    return result
  }

  /**
   * 设置状态栏字体颜色
   * @param activity 当前Activity
   * @param isLightMode true表示浅色模式(黑色字体)，false表示深色模式(白色字体)
   */
  fun setLightStatusBar(
    activity: Activity,
    isLightMode: Boolean,
  ) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
      val decor = activity.window.decorView
      val systemUiVisibility = decor.systemUiVisibility
      // Only the light-status-bar bit is set or cleared, and other visibility flags are kept;
      // earlier API levels are left unchanged.
      val newSystemUiVisibility =
        if (isLightMode) {
          systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        } else {
          systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
        }
      decor.systemUiVisibility = newSystemUiVisibility
    }
  }
}
