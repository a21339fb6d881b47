/*
 * Turns a NetBusinessException into user-facing handling by its numeric code: most codes open a
 * two-button dialog showing the exception's detail text, some show a toast, and one navigates
 * straight to an in-app web page. Callers may pass onConfirm and onCancel to override the
 * defaults. When they are null, each branch falls back to a private action class that holds the
 * activity and either dispatches a scheme link through SchemeRouter or opens a page through Router
 * with a bundle-filling object. Codes not listed are ignored silently.
 */
package com.mj.workerunion.misc

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import analytics.ext.uploadStatistics
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.business.home.worker.WorkingYearsSingleChoiceListDialog
import com.mj.workerunion.business.scheme.SchemePage
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.push.data.PushExtraData
import com.mj.workerunion.statistics.GetIntoMemberCenterBean

/**
 * 工头端接口错误码处理
 *
 */
object NetErrorHandler {
    /**
     * 生成业务错误码相关弹窗及动作
     * @param activity FragmentActivity
     * @param netBusinessResponseException NetBusinessException
     * @param onAction Function0<Unit>?
     * @param onCancel Function0<Unit>?
     * @param onConfirm Function0<Unit>?
     */
    fun handleBusinessError(
        activity: FragmentActivity,
        netBusinessResponseException: NetBusinessException,
        onAction: (() -> Unit)? = null,
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        // Dispatch is by exact code match; grouped labels such as 20061, 20062 share one branch,
        // and only the first matching branch runs.
        when (netBusinessResponseException.code) {
            20019 -> {
                // 个人认证
                showTwoButtonDialog(
                    activity = activity,
                    content = netBusinessResponseException.detail,
                    confirmText = "",
                    onCancel = onCancel,
                    onConfirm = onConfirm ?: PersonCertificationAction(activity)
                )
            }
            20024 -> {
                // 开通支付账户
                showTwoButtonDialog(
                    activity = activity,
                    content = netBusinessResponseException.detail,
                    onCancel = onCancel,
                    onConfirm = onConfirm ?: OpenPaymentAccountAction(activity)
                )
            }
            28888 -> {
                // 直接跳转内部业务网页
                Router.fromContext(activity).apply {
                    withPath("")
                    // withParams takes a function reference that fills the Bundle, so the URL and
                    // innerBusiness flag come from InnerBusinessUrlBundle; neither callback nor
                    // the exception detail is used in this branch.
                    withParams(InnerBusinessUrlBundle::fillBundle)
                    navigate()
                }
            }

            20056 -> {
                // 先弹toast，再弹工作年限选择弹窗
                (netBusinessResponseException.detail).toast()
                // The working-years dialog is shown right after the toast, and no caller callback
                // is invoked for this code.
                WorkingYearsSingleChoiceListDialog(activity).show()
            }

            20057 -> {
                showTwoButtonDialog(
                    activity = activity,
                    content = netBusinessResponseException.detail,
                    confirmText = "",
                    cancelText = "",
                    onCancel = onCancel,
                    onConfirm = onConfirm ?: DepositInfoAction(activity)
                )
            }

            20058 -> {
                showTwoButtonDialog(
                    activity = activity,
                    confirmText = "",
                    cancelText = "",
                    title = "",
                    content = netBusinessResponseException.detail,
                    onCancel = onCancel,
                    onConfirm = onConfirm ?: SecurityDepositWorkerAction(activity)
                )
            }

            20061, 20062 -> {
                showTwoButtonDialog(
                    activity = activity,
                    confirmText = "",
                    cancelText = "",
                    content = netBusinessResponseException.detail,
                    onCancel = onCancel,
                    onConfirm = onConfirm ?: WalletEntryAction(activity)
                )
            }

            // Unlike the other dialog branches there is no fallback action here: if onConfirm is
            // null, the confirm button is given a null handler.
            26663, 26666 -> {
                showTwoButtonDialog(
                    activity = activity,
                    content = netBusinessResponseException.detail,
                    cancelText = "",
                    onCancel = onCancel,
                    onConfirm = onConfirm
                )
            }

            // The only branch that uses onAction: no dialog, just a toast followed by the caller's
            // action if one was given.
            26667 -> {
                (netBusinessResponseException.detail).toast()
                onAction?.invoke()
            }

            20046 -> {
                showTwoButtonDialog(
                    activity = activity,
                    title = "",
                    content = netBusinessResponseException.detail,
                    confirmText = "",
                    cancelText = "",
                    onCancel = onCancel,
                    onConfirm = onConfirm ?: SecurityDepositWorkerRetryAction(activity)
                )
            }

            20068 -> {
                showTwoButtonDialog(
                    activity = activity,
                    content = netBusinessResponseException.detail,
                    confirmText = "",
                    cancelText = "",
                    onCancel = onCancel,
                    onConfirm = onConfirm ?: DepositInfoRetryAction(activity)
                )
            }

            // Here the fallback applies to cancel instead of confirm, and onConfirm is passed
            // through as given, possibly null.
            27777 -> {
                // 取消时弹出联系客服弹窗
                showTwoButtonDialog(
                    activity = activity,
                    content = netBusinessResponseException.detail,
                    cancelText = "",
                    onCancel = onCancel ?: ContactCustomerAction(activity),
                    onConfirm = onConfirm
                )
            }
            else -> {
                // 不需要处理
            }
        }
    }

    /**
     * Builds and shows a SimpleTwoBtnDialog from the given texts and handlers; parameters left out
     * take the defaults declared here, and null handlers are stored as null on the dialog.
     */
    private fun showTwoButtonDialog(
        activity: ComponentActivity,
        title: String = "",
        content: String,
        confirmText: String = "",
        cancelText: String = "",
        onCancel: (() -> Unit)? = null,
        onConfirm: (() -> Unit)? = null
    ) {
        val dialog = SimpleTwoBtnDialog(activity).apply {
            setTitle(title)
            this.content = content
            this.confirmText = confirmText
            this.cancelText = cancelText
            this.onConfirm = onConfirm
            this.onCancel = onCancel
        }
        dialog.show()
    }

    /**
     * Each action class is a () -> Unit so it can be passed wherever onConfirm or onCancel is
     * expected; the activity it captures is the one handed to handleBusinessError.
     */
    private class PersonCertificationAction(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            // Builds the scheme link by prefixing the page's code with the fixed string 101 and
            // wrapping it in PushExtraData; the other SchemeRouter actions below follow the same
            // pattern with a different SchemePage.
            SchemeRouter.dispatchOutLink(
                activity,
                PushExtraData(
                    "101${SchemePage.PERSON_CERTIFICATION.code}"
                )
            )
        }
    }

    private class OpenPaymentAccountAction(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            SchemeRouter.dispatchOutLink(
                activity,
                PushExtraData(
                    "101${SchemePage.OPEN_PAYMENT_ACCOUNT.code}"
                )
            )
        }
    }

    private class DepositInfoAction(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            SchemeRouter.dispatchOutLink(
                activity,
                PushExtraData(
                    "101${SchemePage.TO_DEPOSIT_INFO.code}"
                )
            )
        }
    }

    private class WalletEntryAction(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            // The statistics event is uploaded before the route is built, on every confirm that
            // reaches this default action.
            GetIntoMemberCenterBean("工人方对接详情（联系老板）").uploadStatistics()
            Router.fromContext(activity).apply {
                withPath("wallet_and_pay/")
                withParams(WalletUrlBundle::fillBundle)
                navigate()
            }
        }
    }

    /**
     * Fills the route arguments for the wallet page: the member centre URL and the innerBusiness
     * flag set to true.
     */
    private object WalletUrlBundle {
        fun fillBundle(bundle: Bundle) {
            bundle.putString("url", UrlConfig.memberCenterUrl)
            bundle.putBoolean("innerBusiness", true)
        }
    }

    /**
     * Same shape as WalletUrlBundle, but points at the electronic signature URL; used by the 28888
     * branch.
     */
    private object InnerBusinessUrlBundle {
        fun fillBundle(bundle: Bundle) {
            bundle.putString("url", UrlConfig.electronicSignatureUrl)
            bundle.putBoolean("innerBusiness", true)
        }
    }

    /**
     * Default cancel handler for 27777: opens the WeChat customer dialog in its DEPOSIT_BOSS page
     * type.
     */
    private class ContactCustomerAction(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            ContactWeChatCustomerDialog.create(
                activity,
                ContactWeChatCustomerDialog.CustomerPageType.DEPOSIT_BOSS
            ).show()
        }
    }

    private class SecurityDepositWorkerAction(private val activity: FragmentActivity) :
        () -> Unit {
        override fun invoke() {
            SchemeRouter.dispatchOutLink(
                activity,
                PushExtraData(
                    "101${SchemePage.SECURITY_DEPOSIT_WORKER.code}"
                )
            )
        }
    }

    /**
     * Dispatches the same link as SecurityDepositWorkerAction and is the default only for code
     * 20046.
     */
    private class SecurityDepositWorkerRetryAction(private val activity: FragmentActivity) :
        () -> Unit {
        override fun invoke() {
            SchemeRouter.dispatchOutLink(
                activity,
                PushExtraData(
                    "101${SchemePage.SECURITY_DEPOSIT_WORKER.code}"
                )
            )
        }
    }

    /**
     * Dispatches the same link as DepositInfoAction and is the default only for code 20068.
     */
    private class DepositInfoRetryAction(private val activity: FragmentActivity) : () -> Unit {
        override fun invoke() {
            SchemeRouter.dispatchOutLink(
                activity,
                PushExtraData(
                    "101${SchemePage.TO_DEPOSIT_INFO.code}"
                )
            )
        }
    }
}
