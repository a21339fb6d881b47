/*
 * Turns a NetBusinessException into UI by switching on its numeric code, and every branch shows
 * the exception's detail text. Most listed codes go through showTwoButtonDialog, whose confirm
 * callback routes to another page through Router. Code 20014 only shows a toast. Codes 20009,
 * 20012 and any unlisted code show a dialog titled with the detail and confirm text "确定". No state
 * is kept between calls, and each call builds its own dialog.
 */
package com.mj.workerunion.business.order.docking2

import androidx.activity.ComponentActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.UrlConfig
import analytics.core.event.BondEvents
import analytics.ext.uploadStatistics

object NetBusinessErrorHandler {

    fun handleError(activity: ComponentActivity, netBusinessResponseException: NetBusinessException) {
        when (netBusinessResponseException.code) {
            20019 -> {
                // 未认证
                showTwoButtonDialog(
                    activity,
                    netBusinessResponseException.detail,
                    "暂不接单",
                    "立即认证"
                ) {
                    // The router is created inside the confirm callback, so no navigation happens
                    // unless the user confirms. The page gets showBackBtn true and isFromLogin
                    // false.
                    val router = Router.fromContext(activity)
                    router.withPath("login/person_certification/")
                    router.withParams {
                        putBoolean("showBackBtn", true)
                        putBoolean("isFromLogin", false)
                    }
                    router.navigate()
                }
            }
            20008 -> {
                // 需要考试
                showTwoButtonDialog(
                    activity,
                    netBusinessResponseException.detail,
                    "取消",
                    "立即考试"
                ) {
                    val router = Router.fromContext(activity)
                    router.withPath("common_webview_page/")
                    router.withParams {
                        // Opens the shared webview route on the exam URL from UrlConfig, with
                        // innerBusiness set to true.
                        putString("url", UrlConfig.examVideoUrl)
                        putBoolean("innerBusiness", true)
                    }
                    router.navigate()
                }
            }
            20011 -> {
                // 需要保证金
                showTwoButtonDialog(
                    activity,
                    netBusinessResponseException.detail,
                    "我再想想",
                    "立即支付"
                ) {
                    // The click statistic is uploaded before navigating, and only in this branch.
                    // Code 20046 routes to the same cash_deposit/ page without uploading it.
                    BondEvents.clickBond().uploadStatistics()
                    val router = Router.fromContext(activity)
                    router.withPath("cash_deposit/")
                    router.navigate()
                }
            }
            20046 -> {
                showTwoButtonDialog(
                    activity,
                    netBusinessResponseException.detail,
                    "我再想想",
                    "取消退保"
                ) {
                    val router = Router.fromContext(activity)
                    router.withPath("cash_deposit/")
                    router.navigate()
                }
            }
            20013 -> {
                // 点击确认按钮，跳转 老板/工人待办
                showTwoButtonDialog(
                    activity,
                    netBusinessResponseException.detail,
                    "取消",
                    "立即查看"
                ) {
                    val router = Router.fromContext(activity)
                    // isBoss is read when the user confirms, not when the error arrives, and it
                    // picks between the boss and worker to-do routes.
                    val res = if (UserInfo.instance.isBoss) {
                        "main/to_do_by_boss/"
                    } else {
                        "main/to_do_by_worker/"
                    }
                    router.withPath(res)
                    router.navigate()
                }
            }
            20014 -> {
                // This code shows neither a dialog nor a navigation, only a toast of the detail.
                netBusinessResponseException.detail.toast()
            }
            20009, 20012 -> {
                val dialog = SimpleTwoBtnDialog(activity)
                dialog.title = netBusinessResponseException.detail
                dialog.cancelText = ""
                dialog.confirmText = "确定"
                dialog.show()
            }
            20017 -> {
                // Unlike the other dialogs, this one puts the detail into content instead of
                // title, and confirming routes to main/ with selectedName "home".
                val dialog = SimpleTwoBtnDialog(activity)
                dialog.cancelText = ""
                dialog.content = netBusinessResponseException.detail
                dialog.onConfirm = {
                    val router = Router.fromContext(activity)
                    router.withPath("main/")
                    router.withParams {
                        putString("selectedName", "home")
                    }
                    router.navigate()
                }
                dialog.show()
            }
            else -> {
                // Fallback for any unlisted code. Title and confirm text are set but onConfirm is
                // not, so confirming performs no navigation from here.
                val dialog = SimpleTwoBtnDialog(activity)
                dialog.title = netBusinessResponseException.detail
                dialog.confirmText = "确定"
                dialog.show()
            }
        }
    }

    /**
     * Shared builder for the branches that confirm and then navigate. Each call creates a fresh
     * SimpleTwoBtnDialog and hands onConfirm to it as its confirm callback.
     */
    private fun showTwoButtonDialog(
        activity: ComponentActivity,
        title: String,
        cancelText: String,
        confirmText: String,
        onConfirm: () -> Unit
    ) {
        val dialog = SimpleTwoBtnDialog(activity)
        dialog.title = title
        dialog.cancelText = cancelText
        dialog.confirmText = confirmText
        dialog.onConfirm = onConfirm
        dialog.show()
    }
}
