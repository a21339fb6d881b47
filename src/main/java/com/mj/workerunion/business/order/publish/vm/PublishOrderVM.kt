/*
 * Drives the order publishing and order editing screens by sending each order request through the
 * shared OrderPublishApi service and exposing each result as its own LiveData. Every public method
 * follows one pattern: launchWithCallback runs a request block, the result is handed to a private
 * MutableLiveData with postValue, and a state handler chosen per call governs loading and failure
 * display. Fields come in pairs: a private mutable holder and a read-only view for observers. The
 * two submit methods share the commit loading state from commitMutableData and divert certain
 * business error codes to dedicated streams instead of the default failure handling.
 */
package com.mj.workerunion.business.order.publish.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderPublishApi
import com.mj.workerunion.business.order.data.req.EditPutOrderReq
import com.mj.workerunion.business.order.data.req.PublishOrderReq
import com.mj.workerunion.business.order.data.res.AdjustedAmountRes
import com.mj.workerunion.business.order.data.res.CalculateAdvanceChargeRes
import com.mj.workerunion.business.order.data.res.DepositTipRes
import com.mj.workerunion.business.order.data.res.ReleaseRequirementsRes
import com.mj.workerunion.business.order.data.res.SiteCraftListRes
import com.mj.workerunion.business.order.publish.data.res.PublishOrderInitRes
import com.mj.workerunion.business.order.publish.data.res.PublishOrderRes

class PublishOrderVM : PagedViewModel() {
    /**
     * One service instance is fetched when the view model is built and reused by every request
     * below.
     */
    private val orderApi = NetManager.instance.getService(OrderPublishApi::class.java)
    private val releaseRequirementsData = MutableLiveData<ReleaseRequirementsRes>()
    val releaseRequirements: LiveData<ReleaseRequirementsRes> = releaseRequirementsData// 发单请求
    private val siteCraftListData = MutableLiveData<List<SiteCraftListRes>>()
    val siteCraftList: LiveData<List<SiteCraftListRes>> = siteCraftListData// 工地工艺列表
    private val publishInitData = MutableLiveData<PublishOrderInitRes>()
    val publishInit: LiveData<PublishOrderInitRes> = publishInitData//自动填充发单
    private val advanceChargeData = MutableLiveData<CalculateAdvanceChargeRes>()
    val advanceCharge: LiveData<CalculateAdvanceChargeRes> = advanceChargeData// 预付款金额
    private val depositTipData = MutableLiveData<DepositTipRes>()
    val depositTip: LiveData<DepositTipRes> = depositTipData// 押金预付款提示链接
    /**
     * Shared by both submit methods, so this stream alone does not tell an observer which submit
     * produced the code; from modifyOrder only code 20024 reaches it.
     */
    private val errorData = MutableLiveData<NetBusinessException>()
    val error: LiveData<NetBusinessException> = errorData// 发单请求 20024、20068、26666、28888，修改订单 20024
    private val publishOrderData = MutableLiveData<PublishOrderRes>()
    val publishOrder: LiveData<PublishOrderRes> = publishOrderData// 再来一单
    private val adjustedAmountData = MutableLiveData<AdjustedAmountRes>()
    val adjustedAmount: LiveData<AdjustedAmountRes> = adjustedAmountData// 调整后的金额
    private val modifyOrderData = MutableLiveData<PublishOrderRes>()
    val modifyOrder: LiveData<PublishOrderRes> = modifyOrderData// 需求订单详情-修改订单
    private val messageData = MutableLiveData<String>()
    val message: LiveData<String> = messageData// 修改订单 toast
    private val errorEventData = MutableLiveData<NetBusinessException>()
    val errorEvent: LiveData<NetBusinessException> = errorEventData// 修改订单 26666 弹窗事件

    /**
     * 提交发单请求
     * 20024、20068、26666、28888 通过 error 通知
     */
    fun createPublishOrder(publishOrderReq: PublishOrderReq) {
        launchWithCallback(
            {
                requestData {
                    orderApi.createOrder(publishOrderReq)
                }.also {
                    // postValue delivers on the main thread, so if results are posted in quick
                    // succession, observers may see only the last one.
                    releaseRequirementsData.postValue(it)
                }
            },
            object : LiveDataNetStateHandler(commitMutableData(), "提交中", "") {
                // Each intercepted code first posts a dismiss event to the commit state and then
                // posts the exception to error, returning true instead of using the superclass
                // handling. For example, code 28888 closes the loading state and reaches error,
                // while code 500 posts a failure event carrying e.detail and then defers to super.
                override fun interceptError(e: NetBusinessException): Boolean {
                    return when (e.code) {
                        20024 -> {
                            commitMutableData().postValue(UiEvent.createDismiss())
                            errorData.postValue(e)
                            true
                        }
                        // In this method these codes take exactly the same path as 20024.
                        20068,
                        26666,
                        28888 -> {
                            commitMutableData().postValue(UiEvent.createDismiss())
                            errorData.postValue(e)
                            true
                        }
                        else -> {
                            // The failure event is posted before super runs, so the commit state
                            // shows e.detail no matter what super returns.
                            commitMutableData().postValue(UiEvent.createFailure(e.detail))
                            super.interceptError(e)
                        }
                    }
                }
            },
            "发单"
        )
    }

    /**
     * 获取调整后的金额
     */
    fun loadAdjustedAmount(
        startTime: String, endTime: String, dayNumber: Int, money: String,
        surveyNum: Int, total: String, flag: Int
    ) {
        launchWithCallback(
            {
                requestData {
                    // Arguments are passed through unchanged; the money strings and flag are not
                    // checked here, so callers are responsible for their format.
                    orderApi.calculateModifiedCharge(startTime, endTime, dayNumber, money, surveyNum, total, flag)
                }.also {
                    adjustedAmountData.postValue(it)
                }
            },
            NetStateHandler(), "获取预付款金额"
        )
    }

    /**
     * 获取预付款金额
     */
    fun loadCalculateAdvanceCharge(
        professionId: String,
        startTime: String, endTime: String,
        dayNumber: Int,
        surveyNum: Int, surveyCost: Int,
        singlePrice: String
    ) {
        launchWithCallback(
            {
                requestData {
                    // The argument order differs from this method's parameter order: professionId
                    // is passed last, and surveyCost comes before singlePrice. Keep this in mind
                    // when the API signature changes.
                    orderApi.calculateAdvanceCharge(startTime, endTime, dayNumber, surveyNum, surveyCost, singlePrice, professionId)
                }.also {
                    advanceChargeData.postValue(it)
                }
            },
            NetStateHandler(), "获取预付款金额"
        )
    }

    /**
     * 需求订单详情-修改订单
     */
    fun loadEditOrderInfo(orderId: String) {
        launchWithCallback(
            {
                requestData {
                    orderApi.getPublishOrder(orderId)
                }.also {
                    modifyOrderData.postValue(it)
                }
            },
            createListState(PageLoadType.INIT), "获取修改订单信息"
        )
    }

    /**
     * 需求订单详情-再来一单
     */
    fun loadOneMoreOrder(orderId: String) {
        launchWithCallback(
            {
                requestData {
                    orderApi.getOneMoreOrder(orderId)
                }.also {
                    publishOrderData.postValue(it)
                }
            },
            createListState(PageLoadType.INIT), "获取再来一单信息"
        )
    }

    /**
     * 获取工地工艺列表
     */
    fun loadProfessionList() {
        launchWithCallback(
            {
                // Uses requestList instead of requestData because the endpoint returns a list,
                // which is posted whole to siteCraftList.
                requestList {
                    orderApi.getProfessionList()
                }.also {
                    siteCraftListData.postValue(it)
                }
            },
            createListState(PageLoadType.INIT), "获取工地工艺列表"
        )
    }

    /**
     * 需求订单-初始化发单信息接口
     */
    fun loadPublishInitDetail() {
        launchWithCallback(
            {
                requestData {
                    orderApi.getPublishOrderInit()
                }.also {
                    // Holds the values used to pre-fill a new order. The init state handler, not
                    // the commit state, reports its loading and failure.
                    publishInitData.postValue(it)
                }
            },
            createInitState(), "需求订单-初始化发单信息接口"
        )
    }

    /**
     * 获取提示押金预付款提示链接
     */
    fun loadTipUrl(showLoading: Boolean = false) {
        launchWithCallback(
            {
                requestData {
                    orderApi.getEnsureTips()
                }.also {
                    depositTipData.postValue(it)
                }
            },
            if (showLoading) createCommitLoadingHandler("获取中") else NetStateHandler(showLoading), "获取提示押金预付款提示链接"
        )
    }

    /**
     * 需求订单详情-修改订单
     */
    fun modifyOrder(editPutOrderReq: EditPutOrderReq) {
        launchWithCallback(
            {
                // The value from requestResponse is never read. After the block returns, a fixed
                // success text is posted to message instead of any server data.
                requestResponse {
                    orderApi.modifyOrder(editPutOrderReq)
                }.also {
                    messageData.postValue("修改成功")
                }
            },
            object : LiveDataNetStateHandler(commitMutableData(), "提交中", "") {
                override fun interceptError(e: NetBusinessException): Boolean {
                    return when (e.code) {
                        20024 -> {
                            commitMutableData().postValue(UiEvent.createDismiss())
                            errorData.postValue(e)
                            true
                        }
                        // Unlike createPublishOrder, this method sends 26666 to errorEvent instead
                        // of error, so a screen that observes only error misses it here. Code
                        // 20024 still goes to error.
                        26666 -> {
                            commitMutableData().postValue(UiEvent.createDismiss())
                            errorEventData.postValue(e)
                            true
                        }
                        else -> {
                            commitMutableData().postValue(UiEvent.createFailure(e.detail))
                            super.interceptError(e)
                        }
                    }
                }
            },
            "修改订单"
        )
    }
}
