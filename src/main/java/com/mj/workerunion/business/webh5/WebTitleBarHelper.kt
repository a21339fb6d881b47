/*
 * Styles a web page's title bar from JSON strings sent by the page: one path sets up the
 * right-hand button and its click action, the other recolors the bar. Both parse inside
 * postReplacing and fall back to a hidden button or a white bar when parsing yields nothing.
 */
package com.mj.workerunion.business.webh5

import android.graphics.Color
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.common.ui.CommonActionBar
import com.mj.common.utils.StatusBarHelper
import com.mj.common.utils.findColor
import com.mj.common.utils.postReplacing
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.business.webh5.data.RightRes
import com.mj.workerunion.business.webh5.data.ThemeRes
import json.GsonUtils

/**
 * Web页面标题栏处理帮助类
 */
object WebTitleBarHelper {

    /**
     * 判断颜色是否为亮色
     * @param color 颜色值
     * @return true表示亮色，false表示暗色
     */
    private fun isBrightColor(color: Int): Boolean {
        val red = Color.red(color)
        val green = Color.green(color)
        val blue = Color.blue(color)
        // Weighted sum of the RGB channels with alpha ignored; against 192, white (255,255,255)
        // scores 255 and is bright, mid grey (128,128,128) scores 128 and is dark, pure yellow
        // (255,255,0) scores about 225.9 and is bright.
        val brightness = red * .299 +
            green * .587 +
            blue * .114
        return brightness >= 192
    }

    /**
     * 设置 setRightButton 右侧按钮
     */
    fun setupRightButton(
        msg: String,
        activity: FragmentActivity,
        titleBar: CommonActionBar,
        callback: ((String) -> Unit)?
    ) {
        postReplacing {
            val res = GsonUtils.fromJson(msg, RightRes::class.java)
            if (res != null) {
                // Type "0" shows an image, "1" shows text, and any other value hides the right
                // view but still installs the click handler below.
                when (res.type) {
                    "0" -> {
                        titleBar.setRightImage(res.img)
                        titleBar.rightView?.let { it.isVisible = true }
                    }

                    "1" -> {
                        // An invalid textColor makes parseColor throw, which runCatching turns
                        // into the black_333333 default.
                        titleBar.setRightText(res.text, runCatching { Color.parseColor(res.textColor) }.getOrDefault(findColor(R.color.black_333333)))
                        titleBar.rightView?.let { it.isVisible = true }
                    }

                    else -> titleBar.rightView?.let { it.isVisible = false }
                }

                // isOpen wins over actionType: when true every click only shows the update prompt;
                // otherwise "toShare" passes that name to the callback, doing nothing if the
                // callback is null.
                titleBar.onRightClick = {
                    if (res.isOpen) {
                        "请更新至最新版本".toast()
                    } else when (res.actionType) {
                        "toShare" -> {
                            callback?.invoke(res.actionType)
                        }

                        "showCustomerService" -> {
                            ContactWeChatCustomerDialog(
                                fragActivity = activity,
                                pageType = ContactWeChatCustomerDialog.CustomerPageType.WEB_CONNECT
                            ).show()
                        }

                        else -> "请更新至最新版本".toast()
                    }
                }
            } else {
                // onRightClick is not reset here, so a handler set by an earlier call stays
                // attached to the hidden view.
                titleBar.rightView?.let { it.isVisible = false }
            }
        }
    }

    /**
     * 设置主题
     */
    fun applyTheme(str: String, titleBar: CommonActionBar, activity: FragmentActivity) {
        postReplacing {
            val res = GsonUtils.fromJson(str, ThemeRes::class.java)
            // A null parse result and a bgColor that parseColor rejects both give null, sending
            // the bar to the white defaults below.
            val color = res?.let { runCatching { Color.parseColor(it.bgColor) }.getOrNull() }
            if (color != null) {
                val isLight = isBrightColor(color)
                
                titleBar.setBackgroundColor(color)
                if (isLight) {
                    titleBar.leftView.setImageResource(R.drawable.ic_back_black)
                    titleBar.titleView.setTextColor(findColor(R.color.black_333333))
                    StatusBarHelper.setLightStatusBar(activity, true)
                } else {
                    titleBar.leftView.setImageResource(R.drawable.ic_back_white)
                    titleBar.titleView.setTextColor(findColor(R.color.white))
                    StatusBarHelper.setLightStatusBar(activity, false)
                }
            } else {
                titleBar.setBackgroundColor(findColor(R.color.white))
                titleBar.leftView.setImageResource(R.drawable.ic_back_black)
                titleBar.titleView.setTextColor(findColor(R.color.black_333333))
                StatusBarHelper.setLightStatusBar(activity, true)
            }
        }
    }
}
