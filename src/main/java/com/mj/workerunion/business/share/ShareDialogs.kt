/*
 * Turns the outcome of checking a share code into navigation and two-button dialogs on the current
 * activity. shareLink decides by the stored user info: without a token it opens login, for a
 * worker it calls authenticate on the view model, and otherwise it asks the user to switch role.
 * observeShareResults subscribes to two view-model streams. In the auth-failure stream the result
 * code picks a dialog or route, and in the parsing-result stream the flag picks which order screen
 * to open. Both entry points take the caller's onCancel and onConfirm, which the branches attach
 * to dialog buttons or call directly.
 */
package com.mj.workerunion.business.share

import androidx.activity.ComponentActivity
import com.jalnedor.app.arc.utils.ext.observeStickyLess
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.business.share.data.ShareCodeParsingRes
import com.mj.workerunion.business.share.identity.ShareCodeParsingViewModel

object ShareDialogs {

    /**
     * Shows a message-only dialog with an empty title and cancel text; the callback is attached to
     * the dismiss listener, not to a button.
     */
    private fun buildDismissDialog(
        activity: ComponentActivity,
        message: String,
        onDismiss: (() -> Unit)?
    ) {
        SimpleTwoBtnDialog.create(activity).apply {
            title = ""
            content = message
            cancelText = ""
            // 弹窗关闭时回调
            setOnDismissListener { onDismiss?.invoke() }
        }.show()
    }

    /**
     * Confirming saves schemeUri with SchemeRouter before opening transparent_switch_identity/, so
     * the pending link is already stored when that screen is started; the caller's onConfirm runs
     * last.
     */
    private fun showSwitchIdentityDialog(
        activity: ComponentActivity,
        schemeUri: String,
        onCancel: (() -> Unit)?,
        onConfirm: (() -> Unit)?
    ) {
        SimpleTwoBtnDialog.create(activity).apply {
            title = ""
            content = "切换到工人端才能查看订单哦～"
            this.onCancel = { onCancel?.invoke() }
            this.onConfirm = {
                SchemeRouter.savePendingSchemeUri(schemeUri)
                Router.fromContext(activity)
                    .withPath("transparent_switch_identity/")
                    .navigate()
                onConfirm?.invoke()
            }
        }.show()
    }

    /**
     * Confirm calls the caller's onConfirm first, then returns to main/ with HomeSelectBundle. A
     * null cancelText keeps the dialog's default label, while any non-null value, even an empty
     * string, replaces it.
     */
    private fun showShareDialog(
        activity: ComponentActivity,
        message: String,
        cancelText: String? = null,
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        SimpleTwoBtnDialog.create(activity).apply {
            title = ""
            content = message
            cancelText?.let { this.cancelText = it }
            this.onCancel = { onCancel?.invoke() }
            this.onConfirm = {
                onConfirm?.invoke()
                Router.fromContext(activity)
                    .withPath("main/")
                    .withParams(HomeSelectBundle)
                    .navigate()
            }
        }.show()
    }

    /**
     * 订阅远端数据
     */
    fun observeShareResults(
        shareCode: String,
        schemeUri: String,
        activity: ComponentActivity,
        shareVm: ShareCodeParsingViewModel,
        onCancel: (() -> Unit)?,
        onConfirm: (() -> Unit)?
    ) {
        // 订阅授权判定
        observeStickyLess(shareVm.getAuthFailureData(), activity) { res ->
            when (res.code) {
                // 条件任务
                30001 -> {
                    // Code 30001 shows no dialog; it passes both shareCode and schemeUri to
                    // share_condition_task/ and reports onConfirm immediately.
                    Router.fromContext(activity).withPath("share_condition_task/")
                        .withParams {
                            putString("shareCode", shareCode)
                            putString("uriString", schemeUri)
                        }.navigate()
                    onConfirm?.invoke()
                }

                20046 -> {
                    // 确认后跳转押金页面
                    SimpleTwoBtnDialog(activity).apply {
                        content = res.msg
                        cancelText = "暂不接单"
                        confirmText = "查看进度"
                        this.onConfirm = {
                            Router.fromContext(activity).withPath("cash_deposit/").navigate()
                            onConfirm?.invoke()
                        }
                        this.onCancel = { onCancel?.invoke() }
                    }.show()
                }

                30004 -> {
                    showShareDialog(activity, res.msg, onCancel = onCancel, onConfirm = onConfirm)
                }

                // Same as 30004 except that the cancel label is overwritten with an empty string.
                30005 -> {
                    showShareDialog(activity, res.msg, "", onCancel = onCancel, onConfirm = onConfirm)
                }

                // onConfirm is passed as the dismiss callback, so it runs on dismissal regardless
                // of which button closed the dialog.
                30000 -> buildDismissDialog(activity, res.msg, onConfirm)

                // No cancelText is set here, unlike 20046, so the default cancel label stays;
                // confirming opens main/to_do_by_worker/.
                30003 -> SimpleTwoBtnDialog(activity).apply {
                    content = res.msg
                    confirmText = "立即查看"
                    this.onConfirm = {
                        Router.fromContext(activity).withPath("main/to_do_by_worker/").navigate()
                        onConfirm?.invoke()
                    }
                    this.onCancel = { onCancel?.invoke() }
                }.show()

                // 切换身份
                30002 -> showSwitchIdentityDialog(activity, schemeUri, onCancel, onConfirm)
                else -> {
                    // Any unlisted code shows a fixed error prefix followed by res.msg and reports
                    // onConfirm on dismissal.
                    buildDismissDialog(activity, "分享内容错误～${res.msg}") {
                        onConfirm?.invoke()
                    }
                }
            }
        }

        // 订阅分享码解析
        observeStickyLess(shareVm.getParsingResultData(), activity) { res ->
            when (res.flag) {
                // With no docking id, the worker order detail opens with orderId, shareId, the
                // formShare marker and the share position.
                ShareCodeParsingRes.FLAG.HAS_NOT_DOCKING_ID.value -> {
                    Router.fromContext(activity)
                        .withPath("order/order_detail_work/")
                        .withParams {
                            putString("orderId", res.orderId)
                            putString("shareId", res.shareId)
                            putBoolean("formShare", true)
                            putLong("sharePosition", res.position)
                        }
                        .navigate()
                }

                // With a docking id, the docking order screen receives only dockingOrderId and
                // shareId.
                ShareCodeParsingRes.FLAG.HAS_DOCKING_ID.value -> {
                    Router.fromContext(activity)
                        .withPath("order/docking_order_details_worker/")
                        .withParams {
                            putString("dockingOrderId", res.dockingOrderId)
                            putString("shareId", res.shareId)
                        }
                        .navigate()
                }
            }
            // This sits outside the when, so onConfirm fires even when the flag matches neither
            // case and nothing was opened.
            onConfirm?.invoke()
        }
    }

    fun shareLink(
        activity: ComponentActivity,
        schemeUri: String,
        vm: ShareCodeParsingViewModel,
        shareCode: String,
        onCancel: (() -> Unit)?,
        onConfirm: (() -> Unit)?
    ) {
        val userInfo = UserInfo
        when {
            // 未登录
            !userInfo.hasToken -> {
                Router.fromContext(activity).withPath("login/").navigate()
                // The current activity finishes after login is started, and neither callback is
                // called in this branch.
                activity.finish()
            }
            userInfo.isWorker -> {
                // Workers only trigger authentication here; no dialog or callback runs directly in
                // this branch.
                vm.authenticate(shareCode)
            }
            // 需先切换到工人端
            else -> showSwitchIdentityDialog(activity, schemeUri, onCancel, onConfirm)
        }
    }
}
