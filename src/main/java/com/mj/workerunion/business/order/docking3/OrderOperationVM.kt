/*
 * Carries out single order actions against OrderApi: cancelling, deleting, stopping recruitment,
 * checking and choosing a worker, changing a worker, reading and submitting a price adjustment,
 * paying an advance, and taking, receiving or refusing an order. Every public method runs one
 * request inside a block handed to launchWithCallback, directly or through a wrapper, and on
 * success posts the outcome to a private MutableLiveData that screens read as LiveData. Commit
 * state goes through commitMutableData(), driven either by createCommitLoadingHandler or by an
 * anonymous LiveDataNetStateHandler. That handler's interceptError picks out listed business
 * codes, dismisses the commit UI and routes the failure to a dedicated error LiveData. Several
 * actions come as a wrapper that passes this view model's own holders to a general method
 * accepting any MutableLiveData.
 */
package com.mj.workerunion.business.order.docking3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.home.worker.data.req.AdjustmentPriceInfoReq
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.req.ChangeWorkerReq
import com.mj.workerunion.business.order.data.req.ChoosingMasterReq
import com.mj.workerunion.business.order.data.req.PriceAdjustmentReq
import com.mj.workerunion.business.order.data.req.TakeOrderWorkerWithShareReq
import com.mj.workerunion.business.order.data.res.CancelOrderRes
import com.mj.workerunion.business.order.data.res.PrepaidOrderRes
import com.mj.workerunion.business.order.data.res.PriceAdjustmentRes
import com.mj.workerunion.business.order.data.res.WorkerCommitDockingOrderRes

/**
 * launchWithCallback, requestData, requestResponse, commitMutableData and
 * createCommitLoadingHandler are inherited from PagedViewModel and are not defined here. Each
 * action below relies on them for running the request and showing commit state.
 */
class OrderOperationVM : PagedViewModel() {

    /**
     * Looked up once per view model instance, so every action below calls the same OrderApi
     * service object.
     */
    private val orderApi = NetManager.getService(OrderApi::class.java)
    /**
     * Each private MutableLiveData is paired with a read-only LiveData view, so only this class
     * can post results. Because postValue is used, several posts made before the main thread
     * dispatches collapse to the last value.
     */
    private val cancelOrderData = MutableLiveData<CancelOrderRes>()
    val cancelOrderLiveData: LiveData<CancelOrderRes> = cancelOrderData
    private val stopRecruitingData = MutableLiveData<String>()
    val stopRecruitingLiveData: LiveData<String> = stopRecruitingData
    private val deleteOrderData = MutableLiveData<Boolean>()
    val deleteOrderLiveData: LiveData<Boolean> = deleteOrderData
    /**
     * Shared by takeOrdersWorkers and takeOrdersWorkersReceive, so an observer cannot tell from
     * the value alone which call produced it.
     */
    private val workerCommitData = MutableLiveData<WorkerCommitDockingOrderRes>()
    val workerCommitLiveData: LiveData<WorkerCommitDockingOrderRes> = workerCommitData
    /**
     * Also shared by both take-order methods, for the codes they intercept.
     */
    private val takeOrderErrorData = MutableLiveData<NetBusinessException>()
    val takeOrderErrorLiveData: LiveData<NetBusinessException> = takeOrderErrorData
    private val chooseMasterData = MutableLiveData<String>()
    val chooseMasterLiveData: LiveData<String> = chooseMasterData
    private val prepaidOrderData = MutableLiveData<PrepaidOrderRes>()
    val prepaidOrderLiveData: LiveData<PrepaidOrderRes> = prepaidOrderData
    private val prepaidOrderErrorData = MutableLiveData<NetBusinessException>()
    val prepaidOrderErrorLiveData: LiveData<NetBusinessException> = prepaidOrderErrorData

    private val priceAdjustmentData=MutableLiveData<PriceAdjustmentRes>()
    val priceAdjustmentLiveData: LiveData<PriceAdjustmentRes> =priceAdjustmentData
    private val adjustmentPriceFailData=MutableLiveData<String>()
    val adjustmentPriceFailLiveData: LiveData<String> =adjustmentPriceFailData
    private val submitAdjustmentData=MutableLiveData<String>()
    val submitAdjustmentLiveData: LiveData<String> =submitAdjustmentData
    private val selectingMasterHintData=MutableLiveData<String>()
    val selectingMasterHintLiveData: LiveData<String> =selectingMasterHintData
    private val selectingMasterFailData=MutableLiveData<NetBusinessException>()
    val selectingMasterFailLiveData: LiveData<NetBusinessException> =selectingMasterFailData
    /**
     * Unit payloads carry no data; an emission only signals that the matching call finished or
     * failed.
     */
    private val changeWorkerDoneData=MutableLiveData<Unit>()
    val changeWorkerDoneLiveData: LiveData<Unit> =changeWorkerDoneData
    private val changeWorkerErrorData=MutableLiveData<Unit>()
    val changeWorkerErrorLiveData: LiveData<Unit> =changeWorkerErrorData
    private val refuseOrderDoneData=MutableLiveData<Unit>()
    val refuseOrderDoneLiveData: LiveData<Unit> =refuseOrderDoneData


    fun cancelOrder(id: String) {
        launchWithCallback(
            {
                // The whole CancelOrderRes is forwarded; failures are left entirely to the
                // standard commit handler.
                val res = requestData { orderApi.cancelOrder(id) }
                cancelOrderData.postValue(res)
            },
            createCommitLoadingHandler("正在提交", "请求成功"), "取消订单"
        )
    }

    fun changeWorker(dockingOrderId:String){
        launchWithCallback(
            {
                // The response is discarded. The done signal is posted only if requestResponse
                // returns rather than throws.
                requestResponse { orderApi.changeWorker(ChangeWorkerReq(dockingOrderId)) }
                changeWorkerDoneData.postValue(Unit)
            },
            object : LiveDataNetStateHandler(commitMutableData(),"提交中",""){
                override fun interceptError(e: NetBusinessException): Boolean {
                    // For code 26667 the dialog is dismissed and changeWorkerErrorLiveData fires
                    // before the base handler still runs. The result therefore comes from super in
                    // both branches, and other codes only reach super.
                    return if(e.code==26667){
                        commitMutableData().postValue(UiEvent.createDismiss())
                        changeWorkerErrorData.postValue(Unit)
                        super.interceptError(e)
                    }else{
                        super.interceptError(e)
                    }
                }
            },
            "换个师傅",
        )
    }

    fun chooseMaster(choosingMasterReq: ChoosingMasterReq){
        checkChoosingMaster(choosingMasterReq,selectingMasterHintData,selectingMasterFailData)
    }

    /**
     * General form of chooseMaster. The caller supplies the LiveData that receives the server's
     * info text on success and the exception on an intercepted failure.
     */
    fun checkChoosingMaster(choosingMasterReq: ChoosingMasterReq,selectingMasterHint: MutableLiveData<String>,selectingMasterFail: MutableLiveData<NetBusinessException>){
        launchWithCallback(
            {
                val res=requestData { orderApi.checkChoosingMaster(choosingMasterReq) }
                selectingMasterHint.postValue(res.info)
            },
            object : LiveDataNetStateHandler(commitMutableData(),"提交中",""){
                override fun interceptError(e: NetBusinessException): Boolean {
                    return when(e.code){
                        // Code 26667 notifies the fail LiveData and then also defers to the base
                        // handler.
                        26667->{
                            commitMutableData().postValue(UiEvent.createDismiss())
                            selectingMasterFail.postValue(e)
                            super.interceptError(e)
                        }
                        // Code 28888 notifies the fail LiveData and returns true without calling
                        // super, so the base handler's own error handling is skipped.
                        28888->{
                            commitMutableData().postValue(UiEvent.createDismiss())
                            selectingMasterFail.postValue(e)
                            true
                        }
                        else -> {
                            super.interceptError(e)
                        }
                    }
                }
            },
            " 需求端 - 需求方选择师傅，鉴权接口",
        )
    }

    fun chooseMasterByWorker(id: String, workerName: String) {
        choosingMaster(id,workerName,chooseMasterData)
    }

    /**
     * Posts the workerName the caller passed in, not anything from the server. Calling
     * chooseMasterByWorker(id, workerName) therefore emits that same workerName once chooseWorker
     * succeeds.
     */
    fun choosingMaster(id: String, workerName: String,choosingMaster: MutableLiveData<String>) {
        launchWithCallback(
            {
                requestResponse { orderApi.chooseWorker(id) }
                choosingMaster.postValue(workerName)
            },
            createCommitLoadingHandler("正在提交", "提交成功"), "选择是否师傅"
        )
    }

    fun deleteOrder(id: String) {
        launchWithCallback(
            {
                requestResponse { orderApi.deleteOrder(id) }
                // Only true is ever posted here. A failed delete produces no emission on
                // deleteOrderLiveData.
                deleteOrderData.postValue(true)
            },
            createCommitLoadingHandler("正在提交", "提交成功"), "删除订单"
        )
    }

    fun fetchAdjustmentPriceInfo(dockingOrderId:String){
        getAdjustmentPriceInfo(dockingOrderId,priceAdjustmentData,adjustmentPriceFailData)
    }

    /**
     * General form of fetchAdjustmentPriceInfo with caller-chosen success and failure targets.
     */
    fun getAdjustmentPriceInfo(dockingOrderId:String,adjustmentPriceInfoSuccess: MutableLiveData<PriceAdjustmentRes>,adjustmentPriceInfoFail: MutableLiveData<String>){
        launchWithCallback(
            {
                val res=requestData {
                    orderApi.getAdjustmentPriceDetail(AdjustmentPriceInfoReq(dockingOrderId))
                }
                adjustmentPriceInfoSuccess.postValue(res)
            },
            object: LiveDataNetStateHandler(commitMutableData(),"获取订单信息","获取成功"){
                override fun interceptError(e: NetBusinessException): Boolean {
                    // For code 20212 only e.detail is posted, not the exception, and true is
                    // returned so the base handler does not also act. Other codes go to super, and
                    // adjustmentPriceInfoFail stays silent.
                    return if(e.code==20212){
                        adjustmentPriceInfoFail.postValue(e.detail)
                        commitMutableData().postValue(UiEvent.createDismiss())
                        true
                    }else{
                        super.interceptError(e)
                    }
                }
            },
            "获取调整价格详情"
        )
    }

    fun getPrepaidOrder(id: String) {
        launchWithCallback(
            {
                val res = requestData { orderApi.payAdvance(id) }
                prepaidOrderData.postValue(res)
            },
            object : LiveDataNetStateHandler(commitMutableData(), "正在提交", "提交成功") {
                override fun interceptError(e: NetBusinessException): Boolean {
                    return when (e.code) {
                        // Codes 20019 and 26666 are handled identically: dismiss, post the
                        // exception to prepaidOrderErrorLiveData, and return true. Any other code
                        // falls back to super.
                        20019, 26666 -> {
                            commitMutableData().postValue(UiEvent.createDismiss())
                            prepaidOrderErrorData.postValue(e)
                            true
                        }
                        else -> {
                            super.interceptError(e)
                        }
                    }
                }
            },
            "支付预付款"
        )
    }

    fun refuseOrder(orderId:String){
        launchWithCallback(
            {
                requestResponse { orderApi.refuseDockingOrder(orderId) }
                refuseOrderDoneData.postValue(Unit)
            },
            createCommitLoadingHandler("提交中"),
            "拒绝接单"
        )
    }

    fun stopRecruiting(id: String) {
        launchWithCallback(
            {
                requestResponse { orderApi.startRecruiting(id) }
                // The id is echoed back so an observer can tell which order the call acted on.
                stopRecruitingData.postValue(id)
            },
            createCommitLoadingHandler("正在提交", "提交成功"), "停止招募"
        )
    }

    fun submitAdjustmentPrice(priceAdjustmentReq: PriceAdjustmentReq){
        submitAdjustmentPriceInfo(priceAdjustmentReq,submitAdjustmentData)
    }

    /**
     * General form of submitAdjustmentPrice. It uses requestResponse rather than requestData
     * because the value posted is the response's msg field.
     */
    fun submitAdjustmentPriceInfo(priceAdjustmentReq: PriceAdjustmentReq,submitAdjustmentPrice: MutableLiveData<String>){
        launchWithCallback(
            {
                val res=requestResponse {
                    orderApi.adjustPrice(priceAdjustmentReq)
                }
                submitAdjustmentPrice.postValue(res.msg)
            },
            createCommitLoadingHandler("提交中",""),
            "调整价格"
        )
    }

    /**
     * Takes an order either through a share (with [shareId]) or directly by the order id.
     */
    fun takeOrdersWorkers(id: String, shareId: String, isShare: Boolean, dockingOrderId: String = "") {
        launchWithCallback(
            {
                // isShare decides which TakeOrderWorkerWithShareReq factory builds the body.
                // shareId is used only in the share branch, while dockingOrderId is forwarded in
                // both.
                val res = requestData {
                    if (isShare) orderApi.createDockingOrder(
                        TakeOrderWorkerWithShareReq.createByShare(
                            id,
                            shareId,
                            dockingOrderId
                        )
                    ) else orderApi.createDockingOrder(
                        TakeOrderWorkerWithShareReq.createOnlyByOrder(
                            id,
                            dockingOrderId
                        )
                    )
                }
                workerCommitData.postValue(res)
            },
            object : LiveDataNetStateHandler(commitMutableData(), "正在提交") {
                override fun interceptError(e: NetBusinessException): Boolean {
                    return when (e.code) {
                        // Codes 20024, 20046, 26667 and 28888 all dismiss the dialog, post the
                        // exception to takeOrderErrorLiveData and return true. Other codes go to
                        // the base handler.
                        20024, 20046, 26667, 28888 -> {
                            commitMutableData().postValue(UiEvent.createDismiss())
                            takeOrderErrorData.postValue(e)
                            true
                        }
                        else -> {
                            super.interceptError(e)
                        }
                    }
                }
            },
            "接单"
        )
    }

    /**
     * Takes an existing docking order via receiveDockingOrder. The success result and intercepted
     * errors use the same LiveData as takeOrdersWorkers.
     */
    fun takeOrdersWorkersReceive(orderId: String) {
        launchWithCallback(
            {
                val res =
                    requestData { orderApi.receiveDockingOrder(orderId) }
                workerCommitData.postValue(res)
            },
            object : LiveDataNetStateHandler(commitMutableData(), "正在提交") {
                override fun interceptError(e: NetBusinessException): Boolean {
                    return when (e.code) {
                        // Intercepts the same code list as takeOrdersWorkers, so both take paths
                        // report failures identically.
                        20024, 20046, 26667, 28888 -> {
                            commitMutableData().postValue(UiEvent.createDismiss())
                            takeOrderErrorData.postValue(e)
                            true
                        }
                        else -> {
                            super.interceptError(e)
                        }
                    }
                }
            },
            "接单"
        )
    }
}
