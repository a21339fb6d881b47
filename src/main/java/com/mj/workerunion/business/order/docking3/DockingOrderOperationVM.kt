/*
 * Backs the docking-order actions: each public method starts one order request through
 * launchWithCallback and, once that request returns, posts the result to a matching LiveData. That
 * result is an order id, a count, a flag entity, a server message or the returned data. The
 * private Mutable fields are written only inside this class, and the read-only getters expose the
 * same instances to observers. Each call passes its own loading and error handler, and several
 * methods subclass LiveDataNetStateHandler so that chosen error codes dismiss the commit loading
 * state and go to toast or userPhoneFail instead of the base handling.
 */
package com.mj.workerunion.business.order.docking3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.api.OrderApi
import com.mj.workerunion.business.order.data.ConfirmCompensationSurchargeEntity
import com.mj.workerunion.business.order.data.req.AdditionalFeeReq
import com.mj.workerunion.business.order.data.req.ConfirmAdjustmentPriceReq
import com.mj.workerunion.business.order.data.req.DeleteCompletionSettlementToDoReq
import com.mj.workerunion.business.order.data.req.GetUserPhoneReq
import com.mj.workerunion.business.order.data.req.PayLivingExpensesReq
import com.mj.workerunion.business.order.data.req.WorkerTakesOrderReq
import com.mj.workerunion.business.order.data.res.CancelDockingOrderRes
import com.mj.workerunion.business.order.data.res.OrderCompletionSettlementRes
import com.mj.workerunion.business.order.data.res.PayInfoRes
import com.mj.workerunion.business.order.data.res.UserPhoneRes
import com.mj.workerunion.business.order.data.res.WorkerTakesOrderRes

class DockingOrderOperationVM : PagedViewModel() {
    /**
     * Single service instance from NetManager, used by every request below.
     */
    private val orderApi = NetManager.instance.getService(OrderApi::class.java)

    /**
     * Receives the id passed to cancelDockingOrder, posted only after the request call has
     * returned.
     */
    private val cancelOrderIdMutable = MutableLiveData<String>()

    val cancelOrderId: LiveData<String>
        get() = cancelOrderIdMutable

    /**
     * Receives the id passed to deleteDockingOrder, posted only after the request call has
     * returned.
     */
    private val deleteOrderIdMutable = MutableLiveData<String>()

    val deleteOrderId: LiveData<String>
        get() = deleteOrderIdMutable

    private val cancelDockingOrderResMutable = MutableLiveData<CancelDockingOrderRes>()

    val cancelDockingOrderRes: LiveData<CancelDockingOrderRes>
        get() = cancelDockingOrderResMutable

    /** 生活费 */
    private val settlementResMutable = MutableLiveData<OrderCompletionSettlementRes>()

    val settlementRes: LiveData<OrderCompletionSettlementRes>
        get() = settlementResMutable

    /**
     * Holds the count argument of addCompensationAttach; the count is not sent with the request,
     * only req is.
     */
    private val attachCountMutable = MutableLiveData<Int>()

    val attachCount: LiveData<Int>
        get() = attachCountMutable

    /**
     * Carries the type argument of confirmCompensationSurcharge together with whether accept was
     * 1.
     */
    private val surchargeMutable = MutableLiveData<ConfirmCompensationSurchargeEntity>()

    val surcharge: LiveData<ConfirmCompensationSurchargeEntity>
        get() = surchargeMutable


    /**
     * Receives the detail text of errors with code 20111 from the three handlers that intercept
     * that code.
     */
    private val toastMutable = MutableLiveData<String>()

    val toast: LiveData<String>
        get() = toastMutable

    /**
     * Holds the server msg from the confirmAdjustmentPrice response.
     */
    private val messageMutable = MutableLiveData<String>()

    val message: LiveData<String>
        get() = messageMutable

    // 用户手机号
    private val userPhoneResMutable = MutableLiveData<UserPhoneRes>()

    val userPhoneRes: LiveData<UserPhoneRes>
        get() = userPhoneResMutable

    // 用户手机号 失败
    private val userPhoneFailMutable = MutableLiveData<NetBusinessException>()

    val userPhoneFail: LiveData<NetBusinessException>
        get() = userPhoneFailMutable

    /**
     * Unit signal posted after deleteCompletionSettlementToDo's request returns; only the event
     * matters, not the value.
     */
    private val payDoneMutable = MutableLiveData<Unit>()

    val payDone: LiveData<Unit>
        get() = payDoneMutable

    private val workerTakesOrderResMutable = MutableLiveData<WorkerTakesOrderRes>()

    val workerTakesOrderRes: LiveData<WorkerTakesOrderRes>
        get() = workerTakesOrderResMutable


    /**
     * 取消接单
     * @param dockingOrderId 对接订单id
     */
    fun cancelDockingOrder(dockingOrderId: String) {
        // The post below sits after the request in the same block, so it runs only if
        // requestResponse returns without throwing.
        launchWithCallback({
            requestResponse {
                orderApi.deselectDockingOrder(dockingOrderId)
            }

            cancelOrderIdMutable.postValue(dockingOrderId)

        }, createCommitLoadingHandler("正在提交", "提交成功"), "取消接单")

    }



    /**
     * 删除对接订单
     * @param dockingOrderId 对接订单id
     */
    fun deleteDockingOrder(dockingOrderId: String) {
        launchWithCallback({
            requestResponse {
                orderApi.deleteDockingOrder(dockingOrderId)
            }

            deleteOrderIdMutable.postValue(dockingOrderId)

        }, createCommitLoadingHandler("正在提交", "提交成功"), "删除订单")

    }




    /**
     * 添加补偿份数
     * @param req 额外费用请求体
     */
    fun addCompensationAttach(count: Int, req: AdditionalFeeReq) {
        launchWithCallback({
            requestResponse {
                orderApi.createAdditionalFee(req)
            }

            // count is not part of req, so it is passed back to observers here after the fee
            // request returns.
            attachCountMutable.postValue(count)

        }, createCommitLoadingHandler("正在提交", "提交成功"), "支付附加费")

    }



    /**
     * 确认补偿份/附加费费用
     * @param acceptanceId 接单记录id
     * @param accept 1：接受，0：拒绝
     */
    fun confirmCompensationSurcharge(type: Int, acceptanceId: String, accept: Long) {
        launchWithCallback({
            requestResponse {
                orderApi.insureDockingOrderBilling(acceptanceId, accept)
            }

            // Only 1L maps to true: accept 1 gives true, while 0 or any other value gives false.
            surchargeMutable.postValue(ConfirmCompensationSurchargeEntity(type, accept == 1L))

        }, object : LiveDataNetStateHandler(commitMutableData(), "正在提交", "") {
            override fun interceptError(e: NetBusinessException): Boolean {
                // For code 20111, the handler posts a dismiss event, sends e.detail to toast and
                // returns true; any other code falls through to the base handler.
                return if (e.code == 20111) {
                    commitMutableData().postValue(UiEvent.createDismiss())
                    toastMutable.postValue(e.detail)
                    true
                } else
                    super.interceptError(e)
            }
        }, "确认或拒绝赔偿金/附加费")

    }

    /**
     * APP端删除完工汇款待办
     * @param req 删除待办请求体
     */
    fun deleteCompletionSettlementToDo(req: DeleteCompletionSettlementToDoReq) {
        launchWithCallback({
            requestResponse {
                orderApi.checkAcceptancePoint(req)
            }

            payDoneMutable.postValue(Unit)

        }, object : LiveDataNetStateHandler(commitMutableData(), "提交中", "提交成功") {
            // Same 20111 interception as confirmCompensationSurcharge, but with a non-empty
            // success text.
            override fun interceptError(e: NetBusinessException): Boolean {
                return if (e.code == 20111) {
                    commitMutableData().postValue(UiEvent.createDismiss())
                    toastMutable.postValue(e.detail)
                    true
                } else
                    super.interceptError(e)
            }
        }, "待办我知道了")

    }

    /**
     * 确认变价
     * @param acceptanceId 接单记录id
     * @param isAgree 是否同意变价 0：拒绝，1：同意
     */
    fun confirmAdjustmentPrice(acceptanceId: String, isAgree: Long) {
        launchWithCallback({
            // Uses requestResponse rather than requestData because the whole response is needed
            // for its msg field.
            val response = requestResponse {
                orderApi.confirmAdjustmentPrice(
                        ConfirmAdjustmentPriceReq(acceptanceId, isAgree))
            }

            messageMutable.postValue(response.msg)

        }, object : LiveDataNetStateHandler(commitMutableData(), "正在提交", "") {
            override fun interceptError(e: NetBusinessException): Boolean {
                return if (e.code == 20111) {
                    commitMutableData().postValue(UiEvent.createDismiss())
                    toastMutable.postValue(e.detail)
                    true
                } else
                    super.interceptError(e)
            }
        }, "确认或拒绝调价")

    }

    /**
     * 支付生活费
     */
    fun getPayLivingExpenses(req: PayLivingExpensesReq) {
        launchWithCallback({
            // requestData yields the payload itself, which is posted unchanged as settlementRes.
            val response = requestData {
                orderApi.createLivingExpense(req)
            }
            settlementResMutable.postValue(response)

        }, createCommitLoadingHandler("正在提交", "提交成功"), "支付生活费")
    }


    /**
     * 获取支付信息
     */
    fun getPayInfo(payInfoRes: MutableLiveData<PayInfoRes>) {
        launchWithCallback({
            val response = requestData {
                orderApi.buyNewMember()
            }

            // The result goes to the LiveData the caller passes in, not to a field of this class,
            // so each caller picks where to observe it.
            payInfoRes.postValue(response)

        }, createCommitLoadingHandler("提交中", ""), "可以接活")

    }


    /**
     * 获取用户手机号
     * @param dockingOrderId 对接订单id
     */
    fun getUserPhone(
            dockingOrderId: String,
            userPhoneRes: MutableLiveData<UserPhoneRes> = userPhoneResMutable,
            userPhoneFail: MutableLiveData<NetBusinessException> = userPhoneFailMutable) {

        // By default the results go to this class's userPhoneRes and userPhoneFail; callers may
        // pass their own pair, and both the success and the intercepted failure go to the pair
        // given.
        launchWithCallback({
            val response = requestData {
                orderApi.getMidPhone(GetUserPhoneReq(dockingOrderId))
            }

            userPhoneRes.postValue(response)

        }, object : LiveDataNetStateHandler(commitMutableData(), "正在获取中", "获取成功") {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Codes 20061, 20062 and 26663 dismiss loading and pass the whole exception to
                // userPhoneFail, so the observer can read both code and detail; other codes go to
                // the base handler.
                return if (e.code == 20061 || e.code == 20062 || e.code == 26663) {
                    commitMutableData().postValue(UiEvent.createDismiss())
                    userPhoneFail.postValue(e)
                    true
                } else
                    super.interceptError(e)
            }
        }, "获取用户手机号")

    }

    /**
     * 工人接单
     * @param dockingOrderId 对接订单id
     */
    fun workerTakesOrder(dockingOrderId: String) {
        launchWithCallback({
            val response = requestData {
                orderApi.takeOrderAsWorker(WorkerTakesOrderReq(dockingOrderId))
            }

            // Posts the requestData result; shares the 可以接活 label and the empty success text with
            // getPayInfo.
            workerTakesOrderResMutable.postValue(response)

        }, createCommitLoadingHandler("提交中", ""), "可以接活")

    }

}
