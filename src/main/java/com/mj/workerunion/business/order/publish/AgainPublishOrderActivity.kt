/*
 * Re-publishes an earlier order: it loads that order by id, copies it into the shared publishOrder
 * form state and the views, lets the user recompute the surcharge, and sends a new publish
 * request. The loaded order arrives through publishViewModel.publishOrder and goes into
 * bindPublishOrder. When media upload reports back, onMediaUploaded builds a PublishOrderReq. The
 * publish result in releaseRequirements then leads either to a flag-based follow-up or to the
 * deposit dialog. The two launchers and bossViewModel.payId carry on the deposit payment. Their
 * callbacks read releaseRequirements.value, so they only act once a publish result has been
 * posted.
 */
package com.mj.workerunion.business.order.publish

import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.ui.pay.PaymentLauncher
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.RouteLauncher
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.business.order.data.req.PublishOrderReq
import com.mj.workerunion.business.order.data.res.ReleaseRequirementsRes
import com.mj.workerunion.business.order.docking2.bindAgreementLink
import com.mj.workerunion.business.order.docking2.DockingOrderHelper
import com.mj.workerunion.business.order.publish.data.res.PublishOrderRes
import com.mj.workerunion.business.usercenter.boss.deposit2.DepositVM
import com.mj.workerunion.misc.NetErrorHandler
import json.GsonUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Supplies the re-publish behaviour through hooks overridden from CommonPublishOrderActivity,
 * which owns publishOrder, binding and publishViewModel.
 */
class AgainPublishOrderActivity : CommonPublishOrderActivity() {
    /**
     * Filled from the "orderId" extra and passed unchanged to loadOneMoreOrder; it keeps the empty
     * default when the extra is absent.
     */
    @BindExtra("orderId")
    private val orderId: String = ""

    /**
     * Cancel and failure both lead to the order detail page. Success refreshes order data and
     * opens the success page, but only if a publish result is stored. Its path and params are set
     * again each time payId emits.
     */
    private val walletLauncher: RouteLauncher = PaymentLauncher.launch(this,
        onCancel = { openOrderDetail() },
        onFail = { openOrderDetail() },
        onSuccess = {
            EventKeys.refreshOrderData.send2(0L)
            publishViewModel.releaseRequirements.value?.run { openPublishSuccess(this) }
        })

    /**
     * The result code and data are ignored, so any return from the deposit page shows the success
     * toast and opens the detail of the stored published order.
     */
    private val depositLauncher = registerResult(onResult = { _, _ ->
        publishViewModel.releaseRequirements.value?.let {
            showPublishSuccessAndOpenDetail(it.id)
        }
    })

    /**
     * Activity-scoped; payDeposit, called from showDepositDialog, is what produces the payId
     * observed below.
     */
    private val bossViewModel: DepositVM by ViewModelDelegate(DepositVM::class) { getActivityViewModelProvider() }

    override fun initView() {
        //隐藏价格区域
        binding.shapeLayout.visibility = View.GONE
        //显示底部协议信息
        binding.linear.visibility = View.VISIBLE
        //加入电子协议的点击事件
        bindAgreementLink(binding.tvYong)

    }

    override fun observeSubclassData() {
        publishViewModel.publishOrder.observe(this) { res ->
            bindPublishOrder(res)
        }
        /** 发布订单成功 */
        publishViewModel.releaseRequirements.observe(this) {
            // Sent before branching, so every outcome refreshes order data, including the deposit
            // dialog path.
            EventKeys.refreshOrderData.send2(0L)
            if (it.orderCheckRsp.isDepositSuccess()) {
                //发布后续操作，电子签约等等
                //1:显示微信电子协议,2:显示电子协议
                when (it.flag) {
                    1L -> {
                        DockingOrderHelper.showContactWeChatDialog(
                            this,
                            it.orderCheckNameAuthRsp.textList
                        ) {
                            showPublishSuccessAndOpenDetail(it.id)
                        }
                    }

                    // Unlike the other branches, this one shows no toast and does not open the
                    // order detail. It also calls navigate() without the true argument used
                    // elsewhere.
                    2L ->{
                        Router.fromContext(this).run {
                            withPath("common_webview_page/")
                            withParams {
                                putString("url", UrlConfig.electronicSignatureUrl)
                                putBoolean("innerBusiness", true)
                            }
                            navigate()
                        }
                    }

                    // Goes through openPublishSuccess, which also emits refreshPublishCount.
                    0L -> {
                        openPublishSuccess(it)
                    }

                    else -> {
                        //后续操作都正常处理
                        showPublishSuccessAndOpenDetail(it.id)
                    }
                }
            } else {
                //开始弹出处理保证金的流程
                showDepositDialog(it)
            }
        }
        //加急费计算结果
        publishViewModel.advanceCharge.observe(this) { res ->
            //设置UI
            binding.tvPrice.text = "小计 ${res.total} 元"
            // The recomputed values are copied into publishOrder so that checkFormError's total
            // check and the request in onMediaUploaded use them rather than the loaded ones.
            showAdvanceCharge(res.advanceCharge)
            //备份数据
            publishOrder.advanceCharge = res.advanceCharge
            publishOrder.total = res.total
        }

        //保证金支付id
        bossViewModel.payId.observe(this) {
            // Ignored when no publish result exists. The payment order number comes from payId,
            // while "orderId" is the published order's id.
            publishViewModel.releaseRequirements.value?.let { orderInfo ->
                walletLauncher.withPath("wallet_and_pay/")
                walletLauncher.withParams {
                    putString("payOrderNo", it.orderId)
                    putInt("fromType", 3)
                    putString("title", "缴纳押金")
                    putString("orderId", orderInfo.id)
                    putString("createOrderUrl", orderInfo.createOrderUrl)
                }
                walletLauncher.launch()
            }
        }
    }

    override fun loadInitialData() {
        // The result arrives asynchronously through the publishOrder observer, which calls
        // bindPublishOrder.
        publishViewModel.loadOneMoreOrder(orderId)
    }

    override fun checkFormError(): Boolean {
        //发单界面额外的校验
        if (publishOrder.total.isEmpty()) {
            "预付款金额有误请检查填写的数据".toast()
            // Every path returns true, even after a toast. Publishing only continues through this
            // dialog's confirm button, which calls submitOrder.
            return true
        }
        // The checks run in this order, so an empty total is reported before an unchecked
        // agreement box.
        if (!binding.checkBox.isChecked) {
            "请阅读并勾选底部协议".toast()
            return true
        }
        //确认发单的提醒弹框
        SimpleTwoBtnDialog(this).apply {
            title = "发单提醒"
            content = "线上结算保障您的权益\n逾期结算将承担法律风险"
            cancelText = ""
            confirmText = "立即发单"
            onConfirm = {
                submitOrder()
            }
            show()
        }
        return true
    }

    override fun onMediaUploaded(imgFiles: String, video: String) {
        // The same pattern formats both time fields of the request, each from its own current
        // Date().
        val fomatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val latLngSplit = publishOrder.coordinate.split(",")
        if (latLngSplit.size == 2) {
            //发布订单
            val localBean = LocationBean(
                publishOrder.address,
                binding.etContent.text.toString(),
                latLngSplit[1].toDouble(),
                latLngSplit[0].toDouble(),
                "",
                publishOrder.province,
                publishOrder.city,
                publishOrder.area,
                ""
            )
            // The site is saved as JSON before the request is made, so it is stored whether or not
            // publishing succeeds.
            AppConfig.homeLastSelectedSiteLocation.value = GsonUtils.toJson(localBean)
            // Name and address come from localBean, so the address detail the user typed into
            // etContent is sent rather than publishOrder.addressInfo. A null advanceCharge is sent
            // as an empty string.
            publishViewModel.createPublishOrder(
                PublishOrderReq(
                    localBean.name,
                    localBean.address,
                    publishOrder.area,

                    publishOrder.city,
                    publishOrder.commencementDays,
                    publishOrder.constructionId,
                    publishOrder.coordinate,
                    publishOrder.mobile,
                    publishOrder.money,
                    publishOrder.number,
                    fomatter.format(Date()),
                    publishOrder.outerPack,
                    publishOrder.professionId,
                    publishOrder.province,
                    publishOrder.userName,

                    publishOrder.advanceCharge ?: "",

                    fomatter.format(Date()),
                    imgFiles,
                    publishOrder.requirement,
                    publishOrder.total,
                    publishOrder.skillsId,
                    publishOrder.endTime,
                    publishOrder.startTime,
                    video,
                    receivingType = publishOrder.receivingType
                )
            )

        }
    }

    override fun clearAdvanceCharge() {
        // The template inserts the constant 0, giving "小计 0.00 元". Only the views are reset;
        // publishOrder.total and advanceCharge keep their earlier values.
        binding.tvPrice.text = "小计 ${0}.00 元"
        showAdvanceCharge("")
    }

    /**
     * number, outerPack and commencementDays are strings converted with toInt, which throws on
     * empty or non-numeric text.
     */
    override fun requestAdvanceCharge() {
        //再来一单需要去经过加急费的提交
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

    /**
     * Copies the loaded order into publishOrder field by field, then writes the views. advanceTime
     * is always cleared for the new order.
     */
    private fun bindPublishOrder(it: PublishOrderRes) {
        //设置数据到界面上去，并设置给额外的数据去
        publishOrder.address = it.address
        publishOrder.addressInfo = it.addressInfo
        publishOrder.area = it.area
        publishOrder.city = it.city
        publishOrder.commencementDays = it.commencementDays
        publishOrder.constructionId = it.constructionId
        publishOrder.coordinate = it.coordinate
        publishOrder.mobile = it.mobile
        publishOrder.money = it.money
        publishOrder.number = it.number
        publishOrder.orderTime = it.orderTime
        publishOrder.outerPack = it.outerPack
        publishOrder.professionId = it.professionId
        publishOrder.province = it.province
        publishOrder.userName = it.userName
        //加急费
        publishOrder.advanceCharge = it.advanceCharge
        //客户加急时间,这里添加上一个空字符串
        publishOrder.advanceTime = ""
        //处理媒体文件信息和需求填写的信息
        if (it.videos.isNotEmpty()) {
            // The single videos string becomes a one-element list. When it is empty,
            // publishOrder.videos keeps whatever it held before.
            val videoList = MediaInfo.createImageList(arrayListOf(it.videos)).toMutableList()
            publishOrder.videos = videoList
        }
        //处理图集的预览信息相关
        publishOrder.files = it.files
        // Empty pieces are dropped, so "a.jpg,,b.jpg" yields two images and "" yields an empty
        // list.
        val images = it.files.split(",").filter {
            it.isNotEmpty()
        }
        val imgList = MediaInfo.createImageList(ArrayList(images)).toMutableList()
        publishOrder.upImgPath = imgList
        //处理需求填写的信息
        publishOrder.requirement = it.requirement
        //处理小计费用的发单等等文本数据
        publishOrder.total = it.total
        publishOrder.skillsId = it.skillsId
        publishOrder.negotiable = it.negotiable
        publishOrder.receivingType = it.receivingType

        /**设置数据去UI上**/
        //设置位置
        binding.tvSj.text = it.address
        //设置位置信息
        binding.etContent.setText(it.addressInfo)

        binding.tvPrice.text = "小计 ${it.total} 元"
        //设置加急费，经过服务器返回回来的
        showAdvanceCharge(it.advanceCharge)
        //底部的存储的地址信息
        binding.tvZt.text = "${it.province}${it.city}${it.area}"
        //赋值价格
        binding.epiView.itemValue = publishOrder.money
        // Runs last, after every publishOrder field and view above has been set.
        refreshFormFromOrder()
    }

    /**
     * 缴纳押金处理逻辑，预先的一些限定
     */
    private fun showDepositDialog(
        res: ReleaseRequirementsRes,
    ) {
        // The deposit prompt goes through NetErrorHandler with a fixed business code and the
        // server's bondMessage. Cancelling treats the publish as done and opens the detail page.
        // On confirm, status 2 starts a deposit payment through bossViewModel, status 1 opens the
        // deposit page for a result, and any other status does nothing.
        NetErrorHandler.handleBusinessError(
            this,
            NetBusinessException(20057, res.orderCheckRsp.bondMessage),
            onCancel = {
                //关闭弹框的时候直接跳转到订单详情界面
                showPublishSuccessAndOpenDetail(res.id)
            },
            onConfirm = {
                val status = res.orderCheckRsp.orderCheckStatus
                if (status == 2L) {
                    bossViewModel.payDeposit()
                } else if (status == 1L) {
                    with(depositLauncher) {
                        withPath("main/deposit/")
                        withParams {
                            putBoolean("isResult", true)
                        }
                        launch()
                    }
                }
            })
    }


    /**
     * 打开订单详情
     */
    private fun openOrderDetail() {
        // Reached only from walletLauncher's cancel and fail callbacks. It refreshes order data
        // first, then navigates only if a publish result is stored.
        EventKeys.refreshOrderData.send2(0L)
        publishViewModel.releaseRequirements.value?.also { orderInfo ->
            Router.fromContext(this).run {
                withPath("order/order_detail_boss/")
                withParams {
                    putString("orderId", orderInfo.id)
                }
                navigate(true)
            }
        }
    }

    /**
     * Used by the flag 0 branch and by a successful wallet payment. It bumps the publish count
     * before opening the success page with the order id and createOrderUrl.
     */
    private fun openPublishSuccess(orderInfo: ReleaseRequirementsRes) {
        //发单成功界面
        EventKeys.refreshPublishCount.emitUnit()
        Router.fromContext(this).run {
            withPath("order/publish_order_success/")
            withParams {
                putString("orderId", orderInfo.id)
                putString("createOrderUrl", orderInfo.createOrderUrl)
            }
            navigate(true)
        }
    }

    /**
     * Takes the id as a parameter instead of reading releaseRequirements, and sends no refresh
     * event itself; callers on the publish path have already sent one.
     */
    private fun showPublishSuccessAndOpenDetail(orderId: String) {
        "提交成功".toast()
        Router.fromContext(this).run {
            withPath("order/order_detail_boss/")
            withParams {
                putString("orderId", orderId)
            }
            navigate(true)
        }
    }
}
