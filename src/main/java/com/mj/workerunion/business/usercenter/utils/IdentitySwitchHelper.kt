/*
 * Turns each stage of an identity switch into dialog feedback and navigation. START resets and
 * shows the progress dialog. AUTO_SWITCH_SUCCESS uploads a change-identity statistics event,
 * closes the dialog, finishes every activity and opens the main route. EXCEPTION leaves the dialog
 * on screen with a failure text. CHOOSE_NEW_IDENTITY closes the dialog and opens the identity
 * chooser. Because START shows the dialog and the later stages dismiss or relabel it, the same
 * dialog instance has to be passed to every call for one switch.
 */
package com.mj.workerunion.business.usercenter.utils

import androidx.fragment.app.Fragment
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.statistics.data.StatisticsChangeIdentityBean
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.usercenter.data.SwitchIdentityType
import com.mj.workerunion.navigation.log
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import activity.stack.ActivityStack

/**
 * 转换身份相关的帮助类
 */
object IdentitySwitchHelper {
    fun switchIdentity(
        fragment: Fragment,
        switchIdentityType: SwitchIdentityType,
        progressLoadingStateDialog: ProgressLoadingStateDialog
    ) {
        when (switchIdentityType) {
            SwitchIdentityType.START -> {
                // The dialog is reset before it is shown, so a dialog reused across switches
                // starts again from its base state.
                progressLoadingStateDialog.reset()
                progressLoadingStateDialog.show()
            }
            SwitchIdentityType.AUTO_SWITCH_SUCCESS -> {
                (StatisticsChangeIdentityBean(
                        UserInfo.lastIdentity.value.toString(),
                        fragment.getStatisticsTitle(),
                        null
                    )).uploadStatistics()
                progressLoadingStateDialog.dismiss()
                // Every activity is finished before navigating, so only the newly opened main
                // route is left.
                ActivityStack.finishAllActivities()
                Router
                    .fromContext(fragment.requireContext())
                    .apply { withPath("main/") }
                    .navigate()

            }
            SwitchIdentityType.EXCEPTION -> {
                // The dialog is not dismissed here; it stays up in FAIL state with the failure
                // text.
                progressLoadingStateDialog.showText(
                    "切换身份失败",
                    true,
                    ProgressLoadingStateDialog.DialogState.FAIL
                )
            }
            SwitchIdentityType.CHOOSE_NEW_IDENTITY -> {
                progressLoadingStateDialog.dismiss()
                (UserInfo.lastIdentity.value.toInt().toString()).log("LASTIDENTITY")
                Router
                    .fromContext(fragment.requireContext())
                    .apply { withPath("login/switch_choose_identity/") }
                    .navigate()
            }
            else -> progressLoadingStateDialog.dismiss()
        }
    }
}
