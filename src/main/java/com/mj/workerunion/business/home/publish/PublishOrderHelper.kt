/*
 * Connects a host activity to the LiveData streams of PublishOrderAuthorityVM so that the
 * publish-order checks run as a chain of dialogs and routes. A user-info result either lets
 * publishing go ahead through checkListener("publish_order") or asks the VM for the upgrade
 * protocol. Agreeing in that protocol dialog triggers redemptionPublishCount, and its result ends
 * in another checkListener call. Failure codes from authorityFail and error each pick a dialog,
 * route or VM request. AppConfig's isPublishUpGradeShown flag is shared state that decides whether
 * the upgrade protocol is fetched again.
 */
package com.mj.workerunion.business.home.publish

import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import com.mj.common.ui.data.res.SimpleButtonRes
import com.mj.common.ui.data.res.SimpleRes
import com.mj.common.ui.dialog.SimpleResDialog
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.business.home.data.PublishOrderAuthorityFailBean
import com.mj.workerunion.business.home.data.res.PublishOrderUserInfoRes
import com.mj.workerunion.business.home.data.res.RedemptionPublishCountRes
import com.mj.workerunion.business.home.data.res.SystemUpgradeProtocolRes
import com.mj.workerunion.business.order.docking2.DockingOrderHelper
import com.mj.workerunion.business.webh5.vm.PublishOrderAuthorityVM
import com.mj.workerunion.misc.NetErrorHandler

/**
 * Holds no state of its own; all flow state lives in the VM, in AppConfig and in the dialogs it
 * creates.
 */
object PublishOrderHelper {

    /**
     * Each call registers a new set of observers bound to the activity's lifecycle, so calling it
     * twice for one activity makes every emission run twice. checkListener receives
     * "publish_order" when publishing may continue and "buy_now" when the user chooses to buy more
     * publish counts.
     */
    fun observePublishOrder(
        act: FragmentActivity,
        vm: PublishOrderAuthorityVM,
        checkListener: (type: String?) -> Unit
    ) {
        vm.publishOrderUserInfo.observe(act, Observer<PublishOrderUserInfoRes> {
            // Example: with the flag false and isDepositState false, the protocol is requested.
            // Once the upgradeProtocol observer has set the flag, later user-info results go
            // straight to "publish_order".
            if (AppConfig.instance.isPublishUpGradeShown || it.isDepositState) {
                checkListener.invoke("publish_order")
            } else {
                vm.getSystemUpgradeProtocol()
            }
        })
        // Each emitted id opens the boss-side docking order detail route, passed under the key
        // dockingOrderId.
        vm.dockingOrderId.observe(act, Observer<String> {
            Router.fromContext(act).apply {
                withPath("order/docking_order_worker_details_boss/")
                withParams {
                    putString("dockingOrderId",it)
                }
                navigate()
            }
        })
        // Codes without their own branch fall through to NetErrorHandler's generic business-error
        // handling.
        vm.authorityFail.observe(act, Observer<PublishOrderAuthorityFailBean> {
            when(it.code){
                20018->{
                    // No confirm action is passed, so onConfirm is null and the dialog only shows
                    // the message.
                    showTwoBtnDialog(
                        act,
                        it.msg,
                        "",
                        "确定"
                    )
                }
                20019->{
                    // Confirming opens person certification with a back button, marked as not
                    // coming from login.
                    showTwoBtnDialog(
                        act,
                        it.msg,
                        "取消",
                        "立即认证"
                    ){
                        Router.fromContext(act).apply {
                            withPath("login/person_certification/")
                            withParams {
                                putBoolean("showBackBtn", true)
                                putBoolean("isFromLogin", false)
                            }
                            navigate()
                        }
                    }
                }
                20020->{
                    // Confirming opens the boss to-do page preselected on tab index 3.
                    showTwoBtnDialog(
                        act,
                        it.msg,
                        "取消",
                        "前往结算"
                    ){
                        Router.fromContext(act).apply {
                            withPath("main/to_do_by_boss/")
                            withParams {
                                putInt("tabIndex", 3)
                            }
                            navigate()
                        }
                    }
                }
                20021->{
                    // Shows no dialog here; it only asks the VM to load docking orders.
                    vm.getDockingOrders()
                }
                20022->{
                    showTwoBtnDialog(
                        act,
                        it.msg,
                        "",
                        "确认"
                    )
                }
                20039->{
                    // The message is shown as a toast, but publishing still continues.
                    it.msg.toast()
                    checkListener.invoke("publish_order")
                }
                26670->{
                    SimpleResDialog(act).apply {
                        res = (
                            SimpleRes(
                                "招工次数不足",
                                it.msg,
                                mutableListOf(
                                    SimpleButtonRes(
                                        "马上升级",
                                        "to_upgrade",
                                        0
                                    ),SimpleButtonRes("稍后再说", "CANCEL", 1)
                                )
                            )
                        )
                        // Only the "to_upgrade" action is handled, and it re-enters the
                        // upgrade-protocol flow. "CANCEL" gets no handling in this lambda.
                        onButtonClick = { action,  _ ->
                            when(action) {
                                "to_upgrade"->vm.getSystemUpgradeProtocol()
                            }
                        }
                        show()
                    }
                }
                26671->{
                    SimpleResDialog(act).apply {
                        res = (
                            SimpleRes(
                                "招工次数不足",
                                it.msg,
                                mutableListOf(
                                    SimpleButtonRes(
                                        "立即购买",
                                        "buy_publish_count",
                                        0
                                    ),SimpleButtonRes("稍后再说", "CANCEL", 1)
                                )
                            )
                        )
                        // Rather than acting here, the buy choice is passed to the caller as
                        // "buy_now".
                        onButtonClick = { action,  _ ->
                            when(action) {
                                "buy_publish_count"->checkListener.invoke("buy_now")
                            }
                        }
                        show()
                    }
                }
                26672->{
                    // Code 26672 gets the same contact dialog on the error stream below. So it is
                    // handled whether it arrives as an authority failure or as a network error.
                    showContactDialog(act, it.msg)
                }
                else -> {
                    NetErrorHandler.handleBusinessError(
                        act,
                        NetBusinessException(
                            it.code, it.msg
                        )
                    )
                }
            }

        })
        vm.upgradeProtocol.observe(act, Observer<SystemUpgradeProtocolRes> {
            // The flag is set before the dialog is shown. A user who closes it without agreeing is
            // therefore not shown the protocol again through the user-info path.
            AppConfig.instance.markPublishUpGradeShown()
            SimpleResDialog(act).apply {
                res = (
                    SimpleRes(
                        it.title,
                        it.content,
                        it.buttonList.toMutableList()
                    )
                )
                onButtonClick = { action,  _ ->
                    when(action) {
                        "agree_exchange"->vm.redemptionPublishCount()
                    }
                }
                show()
            }
        })
        vm.error.observe(act, Observer<NetBusinessException> {
            // This stream handles only 26672; any other error code emitted here is ignored by this
            // observer.
            when(it.code){
                26672->{
                    showContactDialog(act, it.detail)
                }
            }
        })
        vm.redemptionCount.observe(act, Observer<RedemptionPublishCountRes> {
            // The refresh event is emitted before the dialog so that publish-count displays
            // elsewhere update.
            EventKeys.refreshPublishCount.emitUnit()
            SimpleResDialog(act).apply {
                res = (
                    SimpleRes(
                        "兑换成功",
                        "本次兑换的发单次数为<br/><font color=\"#FF5300\">${it.redemptionTimes}次，有效期${it.termOfValidity}天</font>",
                        mutableListOf(
                            SimpleButtonRes(
                                "马上发单",
                                "",
                                0
                            )
                        )
                    )
                )
                // Every button, including the single one whose action is empty, continues
                // publishing.
                onButtonClick = { _,  _ ->
                    checkListener.invoke("publish_order")
                }
                show()
            }
        })
    }

    private fun showContactDialog(act: FragmentActivity, msg: String) {
        // Button actions for this dialog, including the customer-service one, are handled by
        // DockingOrderHelper.showSimpleResDialog, not here.
        DockingOrderHelper.showSimpleResDialog(
            act,
            SimpleRes(
                "抱歉",
                msg,
                mutableListOf(
                    SimpleButtonRes(
                        "联系客服",
                        "contact_the_customer_service",
                        0
                    ),SimpleButtonRes("稍后再说", "CANCEL", 1)
                )
            )
        )
    }

    /**
     * 显示带取消和确认按钮的提示弹框
     */
    private fun showTwoBtnDialog(
        activity: ComponentActivity,
        msg: String,
        cancel: String,
        confirmText: String,
        action: (() -> Unit)? = null
    ) {
        // The title is fixed. When no action is given, onConfirm is set to null, so confirming
        // does nothing beyond what the dialog itself does.
        SimpleTwoBtnDialog(activity).apply {
            title = "提示"
            content = msg
            cancelText = cancel
            this.confirmText = confirmText
            onConfirm = action
        }.show()
    }
}
