/*
 * Routes scheme links and push payloads to app screens. handleSchemeIntent and
 * handleSchemeUriString read the actionType query parameter from a uri. When it is recognized,
 * they either stash the uri and open login or main, or hand the uri to the scheme_greeter page,
 * and consumePendingSchemeUri lets a later screen read the stashed uri once. dispatchOutLink
 * splits a PushExtraData actionType into a type and a page code, checks login and the identity the
 * page needs, and then navigateToPage opens the route. On an identity mismatch, a dialog offers a
 * switch and stores the payload, which dispatchPendingExtra can replay once.
 */
package com.mj.workerunion.business.scheme

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.activity.ComponentActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.toast
import com.mj.nim.data.PushTeamMessageData
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.navigation.log
import com.mj.workerunion.push.data.PushDockingOrderData
import com.mj.workerunion.push.data.PushExtraData
import activity.stack.ActivityStack
import json.GsonUtils
import storage.kv.ObjectProperty
import storage.kv.StringProperty

/**
 * Both pending values are held in storage.kv properties rather than in memory fields, so they are
 * shared by every caller of this object.
 */
object SchemeRouter {

    private const val TAG = "d"

    // 待继续跳转的 scheme uri
    private val pendingSchemeUri = StringProperty("schemeUri")

    // 待分发的附加数据
    private val pendingExtra = ObjectProperty("specificRouterTaskData", PushExtraData::class.java)

    /**
     * Overwrites any uri saved earlier; only the latest link is kept for continuation.
     */
    fun savePendingSchemeUri(uri: String) {
        pendingSchemeUri.set(uri)
    }

    /**
     * 消费一次 pendingSchemeUri，保证只触发一次。
     */
    fun consumePendingSchemeUri(): String {
        // Read-then-clear, so a second call does not return the same uri again and the link is not
        // replayed twice.
        val uri = pendingSchemeUri.get()
        pendingSchemeUri.set("")
        return uri
    }

    /**
     * 统一处理从 Intent 传入的 scheme 字符串。
     */
    fun handleSchemeIntent(activity: Activity, intent: Intent?): Boolean {
        // intent?.data.toString() runs on a nullable value, so a missing intent or data still
        // yields a string rather than null, and the empty check in handleSchemeUriString only
        // catches a literally empty string.
        val uriStr = intent?.data.toString()
        "handlerBySchemeUri intent.data uriStr:$uriStr".log(TAG)
        return handleSchemeUriString(activity, uriStr)
    }

    /**
     * 处理 scheme 跳转字符串。
     * - 如果用户未登录，缓存 uri，待登录后继续跳转；
     * - 如果主页未打开，缓存 uri 待启动后继续跳转；
     * - 如果找不到主页，什么都不发生；
     * - 否则交给 scheme_greeter 页面处理。
     */
    fun handleSchemeUriString(activity: Activity, uriStr: String): Boolean {
        "handlerBySchemeUriString: activity: ${activity.javaClass.simpleName} uriStr:$uriStr".log(TAG)
        // Returning false tells the caller that no scheme handling took place.
        if (uriStr.isEmpty()) return false

        // runCatching is inline, so the return true inside it leaves handleSchemeUriString
        // directly; any parse or navigation exception falls through to onFailure and the final
        // return false.
        runCatching {
            val uri = Uri.parse(uriStr)
            // Without an actionType parameter the UNKNOW code is used as the fallback; a
            // non-numeric value makes toInt throw, which runCatching turns into a false result.
            val shareParams =
                uri.getQueryParameter("actionType") ?: SchemeType.UNKNOW.code.toString()

            // Only the type part (actionType / 10000) is checked here; the page code is resolved
            // later by dispatchOutLink, so a known type with an unknown page still returns true.
            val type = getPageType(shareParams.toInt())
            if (type != SchemeType.UNKNOW) {
                // The uri is saved before going to login, so it can be resumed through
                // consumePendingSchemeUri once a token exists.
                if (!AppConfig.UserInfo.instance.hasToken) {
                    // 用户未登录，去登录页
                    savePendingSchemeUri(uriStr)
                    Router.fromContext(activity).withPath("login/").navigate()
                } else {
                    // If no class is registered for main/, nothing navigates and nothing is saved,
                    // yet the method still returns true below.
                    Router.findTargetClass("main/")?.let {
                        val mainIsOpen = ActivityStack.isOpen(it)
                        "handlerBySchemeUriString mainIsOpen:${mainIsOpen}".log(TAG)
                        // With main not in the activity stack, the uri is parked and main is
                        // opened instead, so the main screen is where the link is expected to be
                        // continued.
                        if (!mainIsOpen) {
                            // 进行跳转
                            savePendingSchemeUri(uriStr)
                            Router.fromContext(activity).withPath("main/").navigate()
                        } else {
                            // Only when main is already open is the raw uri string forwarded to
                            // scheme_greeter for handling.
                            Router.fromContext(activity).withPath("scheme_greeter/")
                                .withParams {
                                    putString("uriString", uriStr)
                                }.navigate()
                        }
                    }
                }

                return true
            }
        }.onFailure {
            it.printStackTrace()
        }
        return false
    }

    /**
     * Key names for link parameters; actionTypeKey holds the same text as the literal read in
     * handleSchemeUriString.
     */
    object SchemeParams {
        // 推送类型
        val actionTypeKey = "actionType"

        // 推送参数
        val actionValueKey = "actionValue"

        // 分享码参数
        val shareCodeKey = "shareCode"
    }

    /**
     * 如果存在新任务请求，那么尝试进行跳转。
     *
     * @return 存在待分发的数据时返回 true。
     */
    fun dispatchPendingExtra(activity: ComponentActivity): Boolean {
        // takePendingExtra clears the stored payload before dispatch, so a payload is dispatched
        // at most once even if dispatchOutLink fails.
        return takePendingExtra()
            ?.let {
                // 接收新任务
                dispatchOutLink(activity, it)
                true
            } ?: false
    }

    private fun takePendingExtra(): PushExtraData? {
        // Same read-then-clear pattern as consumePendingSchemeUri, applied to the object property.
        val extra = pendingExtra.value
        pendingExtra.value = null
        return extra
    }

    /**
     * 保留即将要执行的 targetTaskData
     */
    private fun setPendingExtra(pushExtraData: PushExtraData) {
        // Called only from the identity dialog's dismiss action, so the payload is kept for a
        // later dispatchPendingExtra call.
        pendingExtra.value = pushExtraData
    }

    /**
     * 统一的 外链调转逻辑
     */
    fun dispatchOutLink(
        activity: ComponentActivity,
        extraData: PushExtraData,
        finishOrigin: Boolean = false,
    ) {
        ("dispatchOutLink activity:${activity::class.java.simpleName} " +
                    "extraData:$extraData " +
                    "").log(TAG)
        // actionType must be a numeric string; toInt throws otherwise and nothing here catches it.
        val actionType = extraData.actionType.toInt()

        // Example: actionType 20015 gives type code 2 (20015 / 10000) and page code 15 (20015 %
        // 10000).
        val pageType = getPageType(actionType)
        val page = getSchemeAction(actionType)
        "dispatchOutLink pageType:$pageType page:$page ".log(TAG)
        // page 和 pageType 都有可能为unknow，这里需要确保准确性
        if (pageType == SchemeType.UNKNOW || page == SchemePage.UNKNOW) {
            Log.e(
                TAG,
                "数据异常 pageType：${pageType}  page:$page "
            )
            activity.finish()
            return
        }

        val actionValue = extraData.actionValue
        val data = extraData.data
        val finish = finishOrigin
        handleTaskWithIdentityJudgement(activity, extraData, page, actionValue, data, finish)
    }

    /**
     * 根据不同身份分流到对应的页面。如果当前身份不对，弹窗确认后跳转切换身份页面, 如果正确，直接跳转到相应页面
     */
    private fun handleTaskWithIdentityJudgement(
        originActivity: ComponentActivity,
        extraData: PushExtraData,
        page: SchemePage,
        actionValue: String?,
        data: String?,
        finish: Boolean,
    ) {
        val account: AppConfig.UserInfo = AppConfig.UserInfo.instance
        // A missing token sends the user to login and drops this payload; it is not stored as
        // pending.
        if (!account.hasToken) {
            Router.fromContext(originActivity)
                .withPath("login/")
                .navigate(true)
            return
        }

        // lastIdentity is read on each dispatch, so a switch made in the meantime is seen on
        // replay.
        val lastIdentity: Long = account.lastIdentity.get()

        // For pages in the all-identities group matchIdentity returns lastIdentity itself, so the
        // equality check below always passes for them.
        val matchIdentity: Long = matchIdentity(lastIdentity, page, actionValue)

        // The equality check comes before the -1000 check, so a page whose required identity
        // equals the current one navigates at once.
        if (matchIdentity == lastIdentity) {
            navigateToPage(originActivity, page, actionValue, data, finish)
            return
        }

        // -1000 comes from the else branch of matchIdentity for pages it does not list; these are
        // ignored silently and the origin is not finished.
        if (matchIdentity == -1000L) {
            return
        }

        // A mismatch with a current identity of 1 or 2 shows the switch dialog; the payload is
        // stored when the dialog closes.
        if (lastIdentity == 1L) {
            showSwitchIdentityDialog(
                originActivity,
                "需要切换到工人端才可以查看哦~,点击确认切换身份",
                action = {
                    setPendingExtra(extraData)
                    if (finish) originActivity.finish()
                }
            )
            return
        } else if (lastIdentity == 2L) {
            showSwitchIdentityDialog(
                originActivity,
                "需要切换到需求端才可以查看哦～，点击确认切换身份",
                action = {
                    setPendingExtra(extraData)
                    if (finish) originActivity.finish()
                }
            )
            return
        } else {
            // 未知的身份
            "未匹配到身份:currentIdentity=${lastIdentity} matchIdentity=${matchIdentity}".log(TAG)
            // For any other current identity no dialog is shown; the origin is finished only when
            // asked.
            if (finish) originActivity.finish()
        }
    }

    /**
     * 确认是否切换身份的 弹窗
     */
    private fun showSwitchIdentityDialog(
        originActivity: ComponentActivity,
        content: String,
        action: () -> Unit
    ) {
        // action is wired to the dismiss listener, not to onConfirm, so the pending payload is
        // stored and the origin finished however the dialog closes, not only after confirming.
        SimpleTwoBtnDialog.create(originActivity).apply {
            setTitle("")
            this.content = content
            setOnDismissListener { action() }
            // Confirm only opens the identity switch page; replaying the stored payload is left to
            // whoever later calls dispatchPendingExtra.
            onConfirm = {
                Router.fromContext(originActivity).withPath("transparent_switch_identity/").navigate()
            }
        }.show()
    }

    /**
     * Return what the identity should be, -1000 if none matches.
     */
    private fun matchIdentity(
        originIdentity: Long,
        page: SchemePage,
        actionValue: String?,
    ): Long {
        // Returns the identity a page needs: the caller's own identity for shared pages, 1 or 2
        // for pages tied to one identity, and -1000 for unlisted pages.
        val identity = when (page) {
            // 全页面
            SchemePage.HOME_WORK,
            SchemePage.HOME_BOSS,
            SchemePage.ORDER_SUBSCRIBE_DETAIL_WORK,
            SchemePage.ORDER_SUBSCRIBE_DETAIL_WORK_DOCKING,
            SchemePage.ORDER_SUBSCRIBE_DETAIL_BOSS_DOCKING,
            SchemePage.ORDER_SUBSCRIBE_DETAIL_BOSS,
            SchemePage.CAN_GRABBING_WORK_LIST,
            SchemePage.ORDER_SUBSCRIBE_DETAIL_BOSS_DOCKING_SALARAY,
            SchemePage.ORDER_SUBSCRIBE_DETAIL_WORK_DOCKING_SALARAY,
            SchemePage.OPEN_PAY_METHOD,
            SchemePage.ORDER_MAKEUP_SETTLEMENT_WORK,
            SchemePage.PERSONAL_AUTH_DEFERRED_WORK,
            SchemePage.OPEN_ACCOUNT,
            SchemePage.DEPOSIT_COLLECTION,
            SchemePage.MY_DOWNLOAD_FILE_LIST,
            -> originIdentity

            // 需要身份 1
            SchemePage.WORK_BENEFIT,
            SchemePage.WORK_BENEFIT_GIFT_GOLD,
            SchemePage.WORK_BENEFIT_SALARY_GOLD,
            SchemePage.WORK_BENEFIT_ACTIVITY,
            SchemePage.WORK_BENEFIT_FEE_GOLD,
            SchemePage.WORK_BENEFIT_COUPON,
            SchemePage.WORK_BENEFIT_SUBSIDY,
            SchemePage.WORK_MY_ORDER_LIST,
            SchemePage.WORK_RECEIVED_COUPON,
            SchemePage.WORK_RECEIVED_RED_PACKET,
            -> 1L

            // 需要身份 2
            SchemePage.ORDER_PROGRESS,
            SchemePage.WORK_APPLY_SERVICE,
            SchemePage.WORK_APPLY_RETURN,
            SchemePage.WORK_BANK_BIND,
            SchemePage.WITHDRAW_HISTORY,
            SchemePage.WORK_RECHARGE_BALANCE,
            SchemePage.WORK_RECHARGE_RESULT,
            SchemePage.ERROR_ORDER_LIST,
            SchemePage.BOSS_BENEFIT_GIFT_GOLD,
            SchemePage.BOSS_BENEFIT_FEE_GOLD,
            SchemePage.BOSS_BENEFIT_COUPON,
            SchemePage.BOSS_BENEFIT_ACTIVITY,
            -> 2L

            // MESSAGE_BOX depends on actionValue: "1" needs identity 2, and any other value, null
            // included, needs identity 1.
            SchemePage.MESSAGE_BOX -> if (actionValue == "1") 2L else 1L

            else -> -1000L
        }

        return identity
    }

    private fun navigateToPage(
        originActivity: ComponentActivity,
        page: SchemePage,
        actionValue: String?,
        data: String?,
        finish: Boolean,
    ) {
        // Some pages that pass matchIdentity, such as WORK_BENEFIT or ORDER_PROGRESS, have no
        // branch here and reach the else branch.
        when (page) {
            // Both home pages open main and pass actionValue as selectedName.
            SchemePage.HOME_WORK, SchemePage.HOME_BOSS -> {
                Router.fromContext(originActivity).withPath("main/").withParams {
                    putString("selectedName", actionValue)
                }.navigate(finish)
            }
            SchemePage.ORDER_SUBSCRIBE_DETAIL_WORK -> {
                Router.fromContext(originActivity)
                    .withPath("order/order_detail_work/")
                    .withParams {
                        putString("orderId", actionValue)
                    }.navigate(finish)
            }
            SchemePage.ORDER_SUBSCRIBE_DETAIL_BOSS -> {
                Router.fromContext(originActivity)
                    .withPath("order/order_detail_boss/")
                    .withParams {
                        putString("orderId", actionValue)
                    }.navigate(finish)
            }
            SchemePage.ORDER_SUBSCRIBE_DETAIL_BOSS_DOCKING -> {
                Router.fromContext(originActivity)
                    .withPath("order/docking_order_worker_details_boss/")
                    .withParams {
                        putString("dockingOrderId", actionValue)
                    }.navigate(finish)
            }
            SchemePage.ORDER_SUBSCRIBE_DETAIL_WORK_DOCKING -> {
                Router.fromContext(originActivity)
                    .withPath("order/docking_order_details_worker/")
                    .withParams {
                        putString("dockingOrderId", actionValue)
                    }.navigate(finish)
            }
            // Both salary docking pages open the worker docking detail route using fields parsed
            // from data.
            SchemePage.ORDER_SUBSCRIBE_DETAIL_BOSS_DOCKING_SALARAY, SchemePage.ORDER_SUBSCRIBE_DETAIL_WORK_DOCKING_SALARAY -> {
                val parseToData = GsonUtils.fromJson(data, PushDockingOrderData::class.java)
                // If data is null or fails to parse, run is skipped, so nothing opens and the
                // origin is not finished even when finish is true.
                parseToData?.run {
                    Router.fromContext(originActivity)
                        .withPath("order/docking_order_details_worker/")
                        .withParams {
                            putLong("outType", out_type)
                            putString("dockingOrderId", docking_no)
                            putString("detailId", detail_no)
                        }.navigate(finish)
                }

            }

            // 工人福利
            SchemePage.WORK_BENEFIT_GIFT_GOLD,
            SchemePage.WORK_BENEFIT_SALARY_GOLD,
            SchemePage.WORK_BENEFIT_ACTIVITY,
            SchemePage.WORK_BENEFIT_FEE_GOLD,
            -> {
                // The path in actionValue is appended to balanceUrl, so the result normally shares
                // balanceUrl's origin and is marked inner business.
                val url = UrlConfig.balanceUrl + actionValue
                Router.fromContext(originActivity)
                    .withPath("common_webview_page/")
                    .withParams {
                        putString(
                            "url",
                            url
                        )

                        putBoolean("innerBusiness", isInnerBusinessUrl(url))
                    }.navigate(finish)
            }

            // 需求福利
            SchemePage.BOSS_BENEFIT_GIFT_GOLD,
            SchemePage.BOSS_BENEFIT_FEE_GOLD,
            -> {
                // Here actionValue is used as the whole url, so innerBusiness is true only when
                // that url shares balanceUrl's scheme, host and port.
                Router.fromContext(originActivity)
                    .withPath("common_webview_page/")
                    .withParams {
                        putString("url", actionValue)
                        putBoolean("innerBusiness", isInnerBusinessUrl(actionValue))
                    }.navigate(finish)
            }

            // 消息中心
            SchemePage.MESSAGE_BOX -> {
                // A failed parse does not stop navigation; every team message parameter is then
                // passed as null.
                val parseToData = GsonUtils.fromJson(data, PushTeamMessageData::class.java)
                Router.fromContext(originActivity).withPath("nim/team_message/").withParams {
                    putString("tid", parseToData?.teamId)
                    putString("orderId", parseToData?.orderId)
                    putString("shareId", parseToData?.shareId)
                    putString("workerId", parseToData?.workerId)
                    putString("demandId", parseToData?.demandId)
                }.navigate(finish)
            }
            // 打开收款方式
            SchemePage.OPEN_PAY_METHOD,
            -> {
                Router.fromContext(originActivity).withPath("main/setting/").navigate(finish)
            }

            // 补单清算成功
            SchemePage.ORDER_MAKEUP_SETTLEMENT_WORK,
            -> {
                Router.fromContext(originActivity)
                    .withPath("nim/destroy_account/")
                    .withParams { putString("title", "账号注销申请提交成功") }
                    .navigate(finish)
            }

            // 当天抢单提醒
            SchemePage.CAN_GRABBING_WORK_LIST,
            -> {
                // From here on, branches call navigate() without the finish flag, so finishOrigin
                // has no effect on these pages.
                Router.fromContext(originActivity)
                    .withPath("order/order_list/")
                    .navigate()

            }

            // 我的订单列表
            SchemePage.WORK_MY_ORDER_LIST,
            -> {
                Router.fromContext(originActivity)
                    .withPath("order/order_list/")
                    .navigate()
            }

            // 充值押金
            SchemePage.WORK_RECHARGE_BALANCE,
            -> {
                Router.fromContext(originActivity)
                    .withPath("cash_deposit/")
                    .navigate()
            }

            // 工人领取福利
            SchemePage.WORK_RECEIVED_COUPON,
            // 账号余额充值
            SchemePage.WORK_RECHARGE_RESULT,
            -> {
                Router.fromContext(originActivity)
                    .withPath("wallet_and_pay/")
                    .withParams {
                        putInt("fromType", 1)
                        putBoolean("receiveUserRechargedMsg", true)
                    }.navigate()
            }

            // 账号认证延期提醒
            SchemePage.PERSONAL_AUTH_DEFERRED_WORK,
            -> {
                Router.fromContext(originActivity)
                    .withPath("login/person_certification/")
                    .navigate()
            }

            // 开通支付账户
            SchemePage.OPEN_ACCOUNT -> {
                Router.fromContext(originActivity)
                    .withPath("wallet_and_pay/")
                    .withParams {
                        putString(
                            "title",
                            "开通支付账户"
                        )
                        putInt("fromType", 4)
                    }
                    .navigate()
            }

            SchemePage.DEPOSIT_COLLECTION -> {
                Router.fromContext(originActivity)
                    .withPath("main/deposit/")
                    .navigate()
            }

            SchemePage.MY_DOWNLOAD_FILE_LIST -> {
                Router.fromContext(originActivity)
                    .withPath("user/my_down_file_list/")
                    .navigate()
            }

            else -> {
                "未匹配跳转的页面：$page".log()
                // The toast appears only in debug builds; the log line is written in every build.
                if (AppInitializer.isDebugBuild()) {
                    "未匹配跳转的页面：$page".toast()
                }
                // Finishing here keeps a launcher-type origin from staying open when no page is
                // matched.
                if (finish) originActivity.finish()
            }
        }
    }

    /**
     * 仅当 url 与业务 H5 地址同源时才作为内部业务页面打开
     */
    private fun isInnerBusinessUrl(url: String?): Boolean {
        // Null or empty urls are never treated as inner business.
        if (url.isNullOrEmpty()) return false
        val target = Uri.parse(url)
        val base = Uri.parse(UrlConfig.balanceUrl)
        val baseHost = base.host
        // A balanceUrl without a host makes every url external, so a blank config cannot match
        // empty hosts.
        if (baseHost.isNullOrEmpty()) return false
        // Uri.getPort gives -1 when no port is written, so a url with an explicit :443 does not
        // match a base url without a port, even over https.
        return target.scheme.equals(base.scheme, ignoreCase = true) &&
                baseHost.equals(target.host, ignoreCase = true) &&
                target.port == base.port
    }

    /**
     * 取 actionType 的后四位作为页面编号
     * @param actionType 页面类型 * 10000 + 页面编号
     * @return 对应的页面
     */
    fun getSchemeAction(actionType: Int): SchemePage {
        // The last four digits select the page; for example, 10003 and 20003 both give page code
        // 3.
        val pageCode = actionType % 10000
        return SchemePage.values().find { it.code == pageCode } ?: SchemePage.UNKNOW
    }

    fun getPageType(actionType: Int): SchemeType {
        // Integer division drops the page digits; for example, 20015 / 10000 = 2. A value under
        // 10000 gives type code 0.
        val pageType = actionType / 10000
        return SchemeType.values().find { it.code == pageType } ?: SchemeType.UNKNOW
    }
}
