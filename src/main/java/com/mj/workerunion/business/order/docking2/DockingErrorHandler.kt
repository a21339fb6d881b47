/*
 * Works through the error entries returned when a worker commits a docking order, one entry at a
 * time, with a prompt or navigation for each error code. handleResponses copies the list into a
 * mutable ArrayList. dispatchError and showVerificationDialog share that list and shrink it from
 * the front. For codes 20019, 20008 and 20011, confirming opens the matching page, then
 * showVerificationDialog waits for the activity to resume. It then either drops the head entry and
 * moves on, or shows the same head entry again. Once the list is empty reloadCallback runs; every
 * other code shows one dialog or toast and the walk stops there.
 */
package com.mj.workerunion.business.order.docking2

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import analytics.core.event.BondEvents
import analytics.ext.uploadStatistics
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.doOnResumed
import com.mj.common.utils.downIndices
import com.mj.common.utils.postDelayedReplacing
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.business.order.data.OrderStatusByWorker
import com.mj.workerunion.business.order.data.res.WorkerCommitDockingOrderRes
import com.mj.workerunion.misc.NetErrorHandler

/**
 * 对接异常处理器
 *
 * 负责将提交对接时的各种错误码分类处理，
 * 按列表顺序逐条弹窗引导用户完成对应操作（如认证、考试、缴纳保证金等）。
 */
internal object DockingErrorHandler {

    /**
     * 按错误码依次处理对接错误，列表为空时直接回调 [okCallback]
     *
     * @param reloadCallback 错误列表执行完毕后的本地重载回调
     */
    fun handleResponses(
        activity: FragmentActivity,
        respList: List<WorkerCommitDockingOrderRes.ErrorDtoListRes>,
        reloadCallback: () -> Unit,
        okCallback: () -> Unit
    ) {
        // An empty list means nothing blocks the commit, so only okCallback runs and
        // reloadCallback is never called.
        if (respList.isEmpty()) {
            okCallback()
            return
        }
        // The ArrayList copy is the queue that later steps remove entries from.
        dispatchError(activity, ArrayList(respList), isShowDialog = true, reloadCallback = reloadCallback)
    }

    /**
     * 页面恢复后重新判定首条错误：条件已满足则移除并直接执行后续动作，否则重新弹窗
     */
    private fun showVerificationDialog(
        activity: FragmentActivity,
        respList: ArrayList<WorkerCommitDockingOrderRes.ErrorDtoListRes>,
        reloadCallback: () -> Unit
    ) {
        // The check is deferred until the user comes back from the page opened by the confirm
        // action, so the UserInfo state can reflect what they just did.
        activity.doOnResumed(true) {
            // The head entry is still the one whose dialog was confirmed, because dispatchError
            // never removes it.
            val first = respList[0]
            // For example, with code 20008 and examState now 1, the exam entry is removed and the
            // next entry is dispatched.
            if (isSkippable(first)) {
                respList.removeAt(0)
                // Passing false makes a following 20019, 20008 or 20011 entry run its confirm
                // action right away, without a dialog; other codes ignore the flag.
                postDelayedReplacing(100) {
                    dispatchError(activity, respList, false, reloadCallback)
                }
            } else {
                // When the requirement is still unmet, the same head entry is shown again with its
                // dialog.
                postDelayedReplacing(100) {
                    dispatchError(activity, respList, true, reloadCallback)
                }
            }
        }
    }

    /**
     * 实名认证、考试或保证金对应状态已满足时可跳过
     */
    private fun isSkippable(errorDto: WorkerCommitDockingOrderRes.ErrorDtoListRes): Boolean {
        // Each of the three codes is checked against its own UserInfo state, where a value of 1L
        // counts as satisfied.
        when (errorDto.code) {
            20019L -> {
                if (UserInfo.nameAuthState.value == 1L) return true
            }
            20008L -> {
                if (UserInfo.examState.value == 1L) return true
            }
            20011L -> {
                if (UserInfo.bondState.value == 1L) return true
            }
            else -> {}
        }
        // Every other code, and any unmet state, is not skippable.
        return false
    }

    /**
     * Handles only respList[0] and leaves the list unchanged, apart from the 20056 purge under
     * code 20019; an empty list ends the walk through reloadCallback.
     */
    private fun dispatchError(
        activity: FragmentActivity,
        respList: ArrayList<WorkerCommitDockingOrderRes.ErrorDtoListRes>,
        isShowDialog: Boolean,
        reloadCallback: () -> Unit
    ) {
        if (respList.isEmpty()) {
            reloadCallback()
            return
        }
        // A code with no matching branch falls to the generic dialog in the else branch.
        val errorDto = respList[0]
        when (errorDto.code) {
            20019L -> {
                // Cancelling this dialog leaves the list untouched and ends the walk, so
                // reloadCallback does not run.
                showTwoButtonDialog(activity, errorDto.message, "暂不接单", "立即认证", isShowDialog) {
                    Router.fromContext(activity).apply {
                        withPath("login/person_certification/")
                        withParams {
                            putBoolean("showBackBtn", true)
                            putBoolean("isFromLogin", false)
                        }
                    }.navigate()
                    // Every queued 20056 entry is dropped here, so it will not be handled after
                    // certification.
                    for (i in respList.downIndices) {
                        if (respList[i].code == 20056L) {
                            respList.removeAt(i)
                        }
                    }
                    // This is the only step that continues the walk after the three requirement
                    // codes.
                    showVerificationDialog(activity, respList, reloadCallback)
                }
            }
            20008L -> {
                // The exam page opens in the shared web view with UrlConfig.examVideoUrl.
                showTwoButtonDialog(activity, errorDto.message, "取消", "立即考试", isShowDialog) {
                    Router.fromContext(activity).apply {
                        withPath("common_webview_page/")
                        withParams {
                            putString("url", UrlConfig.examVideoUrl)
                            putBoolean("innerBusiness", true)
                        }
                    }.navigate()
                    showVerificationDialog(activity, respList, reloadCallback)
                }
            }
            20011L -> {
                // A bond click statistic is uploaded before the deposit page opens.
                showTwoButtonDialog(activity, errorDto.message, "我再想想", "立即支付", isShowDialog) {
                    (BondEvents.clickBond()).uploadStatistics()
                    Router.fromContext(activity).apply {
                        withPath("cash_deposit/")
                    }.navigate()
                    showVerificationDialog(activity, respList, reloadCallback)
                }
            }
            // From here on, each branch is terminal: no further entries are dispatched and
            // reloadCallback is not called.
            20013L -> {
                showTwoButtonDialog(activity, errorDto.message, "取消", "立即查看", isShowDialog) {
                    Router.fromContext(activity).apply {
                        withPath("main/to_do_by_worker/")
                    }.navigate()
                }
            }
            // This code only shows a toast with the server message.
            20014L -> {
                (errorDto.message).toast()
            }
            // An empty cancelText is set here, and in the branches below, where the dialog should
            // show only a confirm button.
            20009L, 20012L -> {
                SimpleTwoBtnDialog(activity).apply {
                    setTitle(errorDto.message)
                    cancelText = ""
                    confirmText = "确定"
                }.show()
            }
            20017L -> {
                SimpleTwoBtnDialog(activity).apply {
                    cancelText = ""
                    content = errorDto.message
                    onConfirm = {
                        Router.fromContext(activity).apply {
                            withPath("main/")
                            withParams {
                                putString("selectedName", "home")
                            }
                        }.navigate()
                    }
                }.show()
            }
            // These codes are wrapped as NetBusinessException and passed to NetErrorHandler, with
            // the Long code narrowed to Int.
            20056L, 20058L -> {
                NetErrorHandler.handleBusinessError(
                    activity,
                    NetBusinessException(errorDto.code.toInt(), errorDto.message)
                )
            }
            // The entry's textList is handed to the contact dialog, not its message.
            28889L -> {
                DockingOrderHelper.showContactWeChatDialog(activity, errorDto.textList)
            }
            // Confirming opens the order tab on the child named "order" followed by the
            // WAIT_DOCKING status value.
            20066L -> {
                SimpleTwoBtnDialog(activity).apply {
                    setTitle("${UserInfo.username.value}师傅,您好！")
                    content = errorDto.message
                    confirmText = "立即联系老板"
                    cancelText = ""
                    onConfirm = {
                        Router.fromContext(activity).apply {
                            withPath("main/")
                            withParams {
                                putString("selectedName", "order")
                                putString("selectedChildName", "order${OrderStatusByWorker.WAIT_DOCKING.status}")
                            }
                        }.navigate()
                    }
                }.show()
            }
            // This is the same as 20066, except that cancel is a real option that sends the user
            // to the home tab.
            20067L -> {
                SimpleTwoBtnDialog(activity).apply {
                    setTitle("${UserInfo.username.value}师傅,您好！")
                    content = errorDto.message
                    confirmText = "立即联系老板"
                    cancelText = "接其它工种活"
                    onCancel = {
                        Router.fromContext(activity).apply {
                            withPath("main/")
                            withParams {
                                putString("selectedName", "home")
                            }
                        }.navigate()
                    }
                    onConfirm = {
                        Router.fromContext(activity).apply {
                            withPath("main/")
                            withParams {
                                putString("selectedName", "order")
                                putString("selectedChildName", "order${OrderStatusByWorker.WAIT_DOCKING.status}")
                            }
                        }.navigate()
                    }
                }.show()
            }
            else -> {
                // Unknown codes get a titled dialog with the default cancel text and no confirm
                // action.
                SimpleTwoBtnDialog(activity).apply {
                    setTitle(errorDto.message)
                    confirmText = "确定"
                }.show()
            }
        }
    }

    /**
     * With isShowDialog false, onConfirm runs at once, as if the user had tapped confirm; the
     * dialog's labels and title are not used.
     */
    private fun showTwoButtonDialog(
        activity: ComponentActivity,
        title: String,
        cancel: String,
        confirm: String,
        isShowDialog: Boolean,
        onConfirm: () -> Unit
    ) {
        if (isShowDialog) {
            SimpleTwoBtnDialog(activity).apply {
                setTitle(title)
                cancelText = cancel
                confirmText = confirm
                this.onConfirm = onConfirm
            }.show()
        } else {
            onConfirm()
        }
    }
}
