/*
 * Runs the boss-side order publishing screen on top of CommonPublishOrderActivity. It fills the
 * shared publishOrder form from intent extras and view-model data, then sends it as a
 * PublishOrderReq once onMediaUploaded runs. The releaseRequirements observer reads the server's
 * answer and picks the next screen. When the deposit check fails, showDepositDialog either asks
 * bossViewModel for a pay id, which the payId observer turns into a wallet page launch through
 * orderDialogHelper, or opens the deposit page through paymentDialogHelper. The launcher callbacks
 * and navigation helpers read the latest releaseRequirements value, so they only navigate once an
 * order has been created.
 */
package com.mj.workerunion.business.order.publish

import android.annotation.SuppressLint
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.business.order.data.req.PublishOrderReq
import com.mj.workerunion.business.order.data.res.ReleaseRequirementsRes
import com.mj.workerunion.business.order.docking2.bindAgreementLink
import com.mj.workerunion.business.order.docking2.DockingOrderHelper
import com.mj.workerunion.business.usercenter.boss.deposit2.DepositVM
import com.mj.workerunion.misc.NetErrorHandler
import json.GsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * 发布订单页面（老板端）
 */
class PublishOrderActivity : CommonPublishOrderActivity() {

    /**
     * Filled from the "locationBean" extra; when null, observeSubclassData leaves the address
     * fields of publishOrder and their views untouched.
     */
    @BindExtra("locationBean")
    private var locationBean: LocationBean? = null

    /**
     * Defaults to empty, and observeSubclassData copies it into publishOrder only when it is
     * non-empty.
     */
    @BindExtra("userName")
    private val userName: String = ""

    @BindExtra("userMobile")
    private val userMobile: String = ""

    /**
     * Activity-scoped deposit view model; its payDeposit call produces the payId value observed in
     * observeSubclassData.
     */
    private val bossViewModel by ViewModelDelegate(DepositVM::class) { getActivityViewModelProvider() }

    // 处理是支付页面
    private val orderDialogHelper = PaymentLauncher.launch(
        this,
        onCancel = { navigateToOrderDetail() },
        onFail = { navigateToOrderDetail() },
        onSuccess = {
            EventKeys.refreshOrderData.send2(0L)
            publishViewModel.releaseRequirements.value?.let { showPublishSuccess(it) }
        })

    /**
     * Runs on payment cancel or failure: it sends the refresh event, then opens the boss order
     * detail for the created order.
     */
    private fun navigateToOrderDetail() {
        EventKeys.refreshOrderData.send2(0L)
        // With no created order, only the refresh event above happens and the user stays on this
        // page.
        publishViewModel.releaseRequirements.value?.let {
            Router.fromContext(this).apply {
                withPath("order/order_detail_boss/")
                withParams { putString("orderId", it.id) }
                navigate(true)
            }
        }
    }

    // 处理是结果页面
    private val paymentDialogHelper = registerResult(onResult = { _, _ ->
        publishViewModel.releaseRequirements.value?.let { showSubmitSuccess(it.id) }
    })

    /**
     * Every branch returns true. The form goes ahead only when the user confirms this dialog,
     * which calls submitOrder. A null advanceCharge means no charge has been calculated
     * yet, so the user gets a toast instead.
     */
    override fun checkFormError(): Boolean {
        publishViewModel.advanceCharge.value?.let {
            // The agreement check comes before the dialog, so an unchecked box ends with a toast
            // and the dialog is never shown.
            if (!binding.checkBox.isChecked()) {
                "请阅读并勾选底部协议".toast()
                return true
            }

            // Only onConfirm is set, so dismissing the dialog leaves the order unsent.
            SimpleTwoBtnDialog(this).apply {
                title = "发单提醒"
                content = "线上结算保障您的权益\n逾期结算将承担法律风险"
                cancelText = ""
                confirmText = "立即发单"
                onConfirm = { submitOrder() }
            }.show()

            return true

        } ?: run {
            "预付款金额有误请检查填写的数据".toast()
            return true
        }
    }

    override fun loadInitialData() {
        publishViewModel.loadPublishInitDetail()
    }

    override fun initView() {
        // The protocol row is shown so that the agreement checkbox checked in checkFormError is
        // visible.
        binding.linear.visibility = View.VISIBLE
        bindAgreementLink(binding.tvYong)

        binding.shapeLayout.visibility = View.GONE

    }

    /**
     * The result arrives on advanceCharge, whose observer updates tvPrice and which checkFormError
     * and onMediaUploaded both read.
     */
    override fun requestAdvanceCharge() {
        publishViewModel.loadCalculateAdvanceCharge(
            publishOrder.professionId,
            publishOrder.startTime,
            publishOrder.endTime,
            publishOrder.number.toInt(),
            publishOrder.outerPack.toInt(),
            publishOrder.commencementDays.toInt(),
            publishOrder.money
        )
    }

    override fun observeSubclassData() {

        // 设置地址信息
        locationBean?.let {
            // Both publishOrder and the visible views are filled, so the request built in
            // onMediaUploaded uses these values unless the user changes them later.
            publishOrder.address = it.name
            publishOrder.addressInfo = it.address
            publishOrder.area = it.area
            publishOrder.city = it.city
            publishOrder.coordinate = it.latLngString
            publishOrder.province = it.province

            binding.tvSj.text = it.name
            binding.etContent.setText(it.address)
            binding.tvZt.text = "${it.province}${it.city}${it.area}"
        }

        // 联系人信息
        if (userName.isNotEmpty()) {
            publishOrder.userName = userName
        }

        if (userMobile.isNotEmpty()) {
            publishOrder.mobile = userMobile
        }

        // The combined row appears only when both values exist, for example the name, four spaces,
        // then the mobile number.
        if (userName.isNotEmpty() && userMobile.isNotEmpty()) {
            binding.soiZiShu.setValueText("$userName    $userMobile")
        }

        // The initial values overwrite both the pickers and the matching publishOrder fields, so a
        // later requestAdvanceCharge sends these defaults until the user edits them.
        publishViewModel.publishInit.observe(this) { init ->
            binding.tvTenancyT.text = init.startTime
            binding.tvTenancyTt.text = init.endTime
            binding.viewSelectYpcf.setCount(init.number.toInt())
            binding.viewTenancySelectTypeCount.setCount(init.commencementDays.toInt())
            binding.viewTenancySelectType.setSelectTypeId(init.outerPack.toString())

            publishOrder.outerPack = init.outerPack
            publishOrder.startTime = init.startTime
            publishOrder.endTime = init.endTime
            publishOrder.number = init.number
            publishOrder.commencementDays = init.commencementDays
        }

        publishViewModel.advanceCharge.observe(this) {
            binding.tvPrice.text = "小计 ${it.total} 元"
            showAdvanceCharge(it.advanceCharge)
        }

        // Every new result first sends the refresh event. The checks then run in order: the
        // deposit check, then isRealName, then flag.
        publishViewModel.releaseRequirements.observe(this) {
            EventKeys.refreshOrderData.send2(0L)
            if (it.orderCheckRsp.isDepositSuccess()) {
                // When isRealName is true, only this dialog appears with nameAuthStateString and
                // no navigation follows; its cancel button opens the customer-service dialog
                // instead.
                if (it.isRealName()) {
                    SimpleTwoBtnDialog(this).apply {
                        content = it.nameAuthStateString
                        cancelText = "联系客服"
                        confirmText = "知道了"
                        onCancel = {
                            ContactWeChatCustomerDialog
                                .create(
                                    this@PublishOrderActivity, ContactWeChatCustomerDialog.CustomerPageType.CONTACT_CS
                                )
                                .show()
                        }
                    }.show()
                } else {
                    // The flag picks the route. With 1, the WeChat contact dialog appears and then
                    // the order detail opens. With 2, the signature web page opens. With 0, the
                    // publish success page opens. Any other value shows the toast and opens the
                    // order detail.
                    when (it.flag) {
                        1L -> {
                            DockingOrderHelper.showContactWeChatDialog(
                                this,
                                it.orderCheckNameAuthRsp.textList
                            ) { showSubmitSuccess(it.id) }
                        }

                        // Unlike the other routes here, navigate is called without true.
                        2L -> {
                            Router.fromContext(this).apply {
                                withPath("common_webview_page/")
                                withParams {
                                    putString("url", UrlConfig.electronicSignatureUrl)
                                    putBoolean("innerBusiness", true)
                                }
                                navigate()
                            }
                        }

                        0L -> {
                            showPublishSuccess(it)
                        }

                        else -> {
                            showSubmitSuccess(it.id)
                        }
                    }


                }

            } else {
                showDepositDialog(it)
            }
        }

        // Each new site craft list is shown in processDialog together with the current
        // publishOrder.
        publishViewModel.siteCraftList.observe(this) {
            processDialog.showWithData(it, publishOrder)
        }

        // The wallet page opens only when a created order also exists. payOrderNo comes from the
        // pay id and orderId from releaseRequirements; success leads to showPublishSuccess, cancel
        // or failure to navigateToOrderDetail.
        bossViewModel.payId.observe(this) { payId ->
            publishViewModel.releaseRequirements.value?.let {
                orderDialogHelper.apply {
                    withPath("wallet_and_pay/")
                    withParams {
                        putString("payOrderNo", payId.orderId)
                        putInt("fromType", 3)
                        putString("title", "缴纳押金")
                        putString("orderId", it.id)
                    }
                    launch()
                }
            }
        }
    }


    private fun showPublishSuccess(b: ReleaseRequirementsRes) {
        // The publish count refresh is emitted before leaving for the success page, which receives
        // the order id and createOrderUrl.
        EventKeys.refreshPublishCount.emitUnit()
        Router.fromContext(this).apply {
            withPath("order/publish_order_success/")
            withParams {
                putString("orderId", b.id)
                putString("createOrderUrl", b.createOrderUrl)
            }
            navigate(true)
        }
    }

    /**
     * 显示押金充值弹窗
     */
    private fun showDepositDialog(b: ReleaseRequirementsRes) {
        // Reuses the business-error handler with a fixed code and bondMessage as the detail to
        // show the deposit prompt; cancelling sends the user to the order detail.
        NetErrorHandler.handleBusinessError(this, NetBusinessException(
            code = 20057,
            detail = b.orderCheckRsp.bondMessage
        ), onCancel = { showSubmitSuccess(b.id) }, onConfirm = {
            when (b.orderCheckRsp.orderCheckStatus) {
                // With orderCheckStatus 2, payDeposit is called and the flow continues in the
                // payId observer. With 1, the deposit page is launched and its result leads to
                // showSubmitSuccess. Any other status does nothing on confirm.
                2L -> {
                    bossViewModel.payDeposit()
                }

                1L -> {
                    // 去支付
                    paymentDialogHelper.apply {
                        withPath("main/deposit/")
                        withParams {
                            putBoolean("isResult", true)
                        }
                        launch()
                    }
                }
            }
        })
    }

    /**
     * Shows the success toast and opens the boss order detail for the given id, passing true to
     * navigate.
     */
    private fun showSubmitSuccess(it: String) {
        "提交成功".toast()
        Router.fromContext(this).apply {
            withPath("order/order_detail_boss/")
            withParams {
                putString("orderId", it)
            }
            navigate(true)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun clearAdvanceCharge() {
        // Resets the shown subtotal to zero and passes an empty string to showAdvanceCharge.
        binding.tvPrice.text = "小计 0.00 元"
        showAdvanceCharge("")
    }

    /**
     * The request is sent only when the coordinate splits into exactly two parts; otherwise
     * nothing is sent and no message appears.
     */
    override fun onMediaUploaded(imgFiles: String, video: String) {

        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val coordinates = publishOrder.coordinate.split(",")
        if (coordinates.size == 2) {
            // 保存地址信息
            LocationBean(
                publishOrder.address,
                binding.etContent.text.toString(),
                coordinates[1].toDouble(),
                coordinates[0].toDouble(),
                "",
                publishOrder.province,
                publishOrder.city,
                publishOrder.area,
                ""
            ).let { addressWorker ->
                AppConfig.homeLastSelectedSiteLocation.value = GsonUtils.toJson(addressWorker)

                // The location is saved as JSON to homeLastSelectedSiteLocation before the
                // request. addressInfo comes from the etContent text rather than
                // publishOrder.addressInfo. advanceCharge and total fall back to empty strings
                // when no charge has been calculated. orderTime and advanceTime come from two
                // separate Date() calls in the same format.
                publishViewModel.createPublishOrder(
                    PublishOrderReq(
                        address = publishOrder.address,
                        addressInfo = addressWorker.address,
                        area = publishOrder.area,
                        city = publishOrder.city,
                        commencementDays = publishOrder.commencementDays,
                        constructionId = publishOrder.constructionId,
                        coordinate = publishOrder.coordinate,
                        mobile = publishOrder.mobile,
                        money = publishOrder.money,
                        number = publishOrder.number,
                        orderTime = dateFormat.format(Date()),
                        outerPack = publishOrder.outerPack,
                        professionId = publishOrder.professionId,
                        province = publishOrder.province,
                        userName = publishOrder.userName,
                        advanceCharge = publishViewModel.advanceCharge.value?.advanceCharge ?: "",
                        advanceTime = dateFormat.format(Date()),
                        requirement = publishOrder.requirement,
                        total = publishViewModel.advanceCharge.value?.total ?: "",
                        skillsId = publishOrder.skillsId,
                        endTime = publishOrder.endTime,
                        startTime = publishOrder.startTime,
                        receivingType = publishOrder.receivingType,
                        files = imgFiles,
                        videos = video
                    )
                )
            }
        }
    }
}
