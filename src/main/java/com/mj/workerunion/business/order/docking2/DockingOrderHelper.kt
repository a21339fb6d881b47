/*
 * Shows the dialogs of the worker docking-order flow and turns server-supplied rich text and
 * button actions into navigation. buildRichText turns rich text lists into a span string whose
 * clickable parts open either the in-app web view or an external link. showTakeOrderSuccessDialog
 * maps the server's button list onto the dialog's confirm and cancel buttons. Button clicks, and a
 * dismissal with no button handled, go through handleAction. handleAction switches on an action
 * string to open the docking details page, call the pay callback or launch the member centre.
 */
package com.mj.workerunion.business.order.docking2

import android.text.Html
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.common.ui.data.res.SimpleRes
import com.mj.common.ui.dialog.SimpleResDialog
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.addClickableSpan
import com.mj.common.utils.findColor
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.router.RouteLauncher
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.business.order.TakeOrderSuccessDialog
import com.mj.workerunion.business.order.data.res.RichTextRes
import com.mj.workerunion.business.order.data.res.WorkerCommitDockingOrderRes
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.push.data.PushExtraData

object DockingOrderHelper {

    /**
     * Joins the items in list order: type 1 is appended as plain HTML-converted text, and every
     * other type becomes a clickable blue span. For example, [type 1 "A", type 2 "B"] gives "AB"
     * with only "B" tappable.
     */
    private fun buildRichText(activity: ComponentActivity, list: List<RichTextRes>): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        list.forEach {
            if (it.type == 1L) {   // 普通文本
                ssb.append(Html.fromHtml(it.text))
                // Acts as a continue, so plain text items skip the clickable-span branch.
                return@forEach
            }

            // Type 2 opens jumpValue in the in-app web view; any other type that is not 1, such as
            // 3, is handed to SchemeRouter as an external link.
            ssb.addClickableSpan(
                msg = Html.fromHtml(it.text),
                color = findColor(R.color.blue_2787FD),
                onClick = {
                    if (it.type == 2L)   //内部链接
                        Router.fromContext(activity).apply {
                            withPath("common_webview_page/")
                            withParams {
                                putString("url", it.jumpValue)
                                putBoolean("innerBusiness", true)
                            }
                            navigate()
                        }
                    else //外部链接
                        SchemeRouter.dispatchOutLink(activity, PushExtraData(it.jumpValue))
                })
        }
        return ssb
    }

    /**
     * Shows the rich text with two buttons. onClosed runs when the user taps the acknowledge
     * button, or, after choosing contact service, when the WeChat customer dialog is dismissed.
     */
    fun showContactWeChatDialog(
        activity: FragmentActivity, textList: List<RichTextRes>,
        contactCsType: ContactWeChatCustomerDialog.CustomerPageType = ContactWeChatCustomerDialog.CustomerPageType.CONTACT_CS,
        onClosed: (() -> Unit)? = null

    ) {
        SimpleTwoBtnDialog(activity).apply {
            gravity = Gravity.START
            content = buildRichText(activity, textList)
            cancelText = "联系客服"
            confirmText = "知道了"
            onConfirm = { onClosed?.invoke() }
            onCancel = {
                ContactWeChatCustomerDialog.create(activity, contactCsType).apply {
                    setOnDismissListener {
                        onClosed?.invoke()
                    }
                    show()
                }
            }
            show()
        }
    }

    /**
     * 展示按钮+文本的 弹窗
     */
    fun showSimpleResDialog(
        act: FragmentActivity,
        res: SimpleRes,
        simpleListener: (FragmentActivity, String, View) -> Unit = ContactServiceClickHandler,

        ) {
        // Each button click is forwarded with the activity and the button's action string, so the
        // listener decides what each action does; the default listener is
        // ContactServiceClickHandler.
        SimpleResDialog(act).apply {
            this.res = res
            onButtonClick = { action, v ->
                simpleListener(act, action, v)
            }
            show()
        }
    }

    fun showTakeOrderSuccessDialog(
        activity: FragmentActivity,
        workerCommitDockingOrderRes: WorkerCommitDockingOrderRes,
        onPayResult: RouteLauncher,
        getPay: () -> Unit
    ) {
        // Shared by the button actions and the dismiss listener, it records that a button was
        // handled so the dismissal fallback does not start a second navigation.
        var confirmed = false
        val windowRspDto = workerCommitDockingOrderRes.windowRspDto
        TakeOrderSuccessDialog(activity).apply {
            content = Html.fromHtml(windowRspDto.content)
            title = windowRspDto.title

            // The button count picks the layout. One button fills only the confirm slot and clears
            // the cancel text. Two buttons put the first entry on the cancel side and the second
            // on confirm.
            when (windowRspDto.buttonList.size) {
                1 -> {
                    val buttonRes = windowRspDto.buttonList[0]
                    confirmStyle = buttonRes.style
                    confirmText = buttonRes.text
                    cancelText = ""
                    confirmAction = {
                        confirmed = true
                        handleAction(
                            activity,
                            buttonRes.action,
                            workerCommitDockingOrderRes,
                            onPayResult,
                            getPay,
                        )
                    }
                }

                2 -> {
                    val leftRes = windowRspDto.buttonList[0]
                    val rightRes = windowRspDto.buttonList[1]
                    confirmText = rightRes.text
                    confirmStyle = rightRes.style
                    confirmAction = {
                        confirmed = true
                        handleAction(
                            activity,
                            rightRes.action,
                            workerCommitDockingOrderRes,
                            onPayResult,
                            getPay,
                        )
                    }
                    cancelText = leftRes.text
                    cancelStyle = leftRes.style
                    cancelAction = {
                        confirmed = true
                        handleAction(
                            activity,
                            leftRes.action,
                            workerCommitDockingOrderRes,
                            onPayResult,
                            getPay,
                        )
                    }
                }

                else -> {
                    // With zero buttons or more than two, only a default label is set and no
                    // action, so confirmed stays false and the dismiss listener opens the docking
                    // details.
                    confirmText = "确定"
                }
            }
            // 未点击按钮就关闭时，默认进入对接单详情
            setOnDismissListener {
                if (!confirmed){
                    handleAction(
                        activity,
                        "to_docking_by_worker",
                        workerCommitDockingOrderRes,
                        onPayResult,
                        getPay,
                    )
                }
            }
            show()
        }
    }

    /**
     * Both docking actions open the worker docking details for res.dockingOrderId, and
     * immediate_connect also passes toCall = true. An unknown action string matches no branch of
     * the when and does nothing.
     */
    private fun handleAction(
        activity: FragmentActivity,
        action: String,
        res: WorkerCommitDockingOrderRes,
        onPayResult: RouteLauncher,
        getPay: () -> Unit
    ) {
        when (action) {

            "to_docking_by_worker" -> {
                Router.fromContext(activity).apply {
                    withPath("order/docking_order_details_worker/")
                    withParams {
                        putString("dockingOrderId", res.dockingOrderId)
                    }
                    navigate(true)
                }
            }

            "immediate_connect" -> {
                Router.fromContext(activity).apply {
                    withPath("order/docking_order_details_worker/")
                    withParams {
                        putString("dockingOrderId", res.dockingOrderId)
                        putBoolean("toCall", true)
                    }
                    navigate(true)
                }
            }

            "open_member_first_time" -> {   // 首次开通会员
                // The payment itself is left to the caller's getPay callback.
                getPay()
            }

            "open_more_member_first_time" -> {

                // Launches through the caller-supplied RouteLauncher rather than Router, opening
                // the wallet page with the member-centre URL.
                onPayResult.apply {
                    withPath("wallet_and_pay/")
                    withParams {
                        putString("url", UrlConfig.memberCenterUrl)
                        putBoolean("innerBusiness", true)
                    }
                    launch()
                }
            }
        }
    }
}
