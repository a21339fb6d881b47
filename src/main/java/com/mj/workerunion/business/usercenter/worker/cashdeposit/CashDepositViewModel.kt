/*
 * Runs the worker's cash-deposit screen. Each public method launches one UserCenterApi call and
 * reports the result by posting to a private MutableLiveData, which the screen reads through its
 * read-only LiveData twin. Progress and failures go through the handler given to launch. The
 * refund flow is the exception: it reports progress through the separate state stream. Some calls
 * catch specific business error codes and turn them into their own events instead of leaving them
 * to the default handling.
 */
package com.mj.workerunion.business.usercenter.worker.cashdeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.res.CashDepositRes
import com.mj.workerunion.business.usercenter.data.res.OrderCashDepositRes
import com.mj.workerunion.business.usercenter.utils.UserInfoDataUpdateControl

class CashDepositViewModel : PagedViewModel() {
    /**
     * The service is fetched once per view model and shared by all requests below.
     */
    private val api = NetManager.instance.getService(UserCenterApi::class.java)

    private val cashDepositData = MutableLiveData<CashDepositRes>()
    val cashDeposit: LiveData<CashDepositRes> = cashDepositData

    /**
     * 保证金提交订单
     * */
    private val orderIdData = MutableLiveData<String>()
    val orderId: LiveData<String> = orderIdData

    // 申请退还保证金
    private val appealDoneData = MutableLiveData<Unit>()
    val appealDone: LiveData<Unit> = appealDoneData

    // 退还保证金返回的提示
    private val msgData = MutableLiveData<String>()
    val msg: LiveData<String> = msgData

    // 状态
    private val stateData = MutableLiveData<UiEvent>()
    val state: LiveData<UiEvent> = stateData

    // 获取支付订单错误
    private val errorData = MutableLiveData<NetBusinessException>()
    val error: LiveData<NetBusinessException> = errorData

    // 撤回申请成功
    private val withdrawDoneData = MutableLiveData<Unit>()
    val withdrawDone: LiveData<Unit> = withdrawDoneData

    // 撤回申请时返回 26667
    private val cancelWithdrawData = MutableLiveData<Unit>()
    val cancelWithdraw: LiveData<Unit> = cancelWithdrawData

    private val appealErrorData = MutableLiveData<NetBusinessException>()

    val appealError: LiveData<NetBusinessException> = appealErrorData



    fun appealRefund() {
        // Progress is shown with the given label through commitMutableData. Code 26666 is posted
        // to appealError, the progress is dismissed, and true is returned so the base handler does
        // not act on it. Any other code is left to the base handler.
        launch(object : LiveDataNetStateHandler(commitMutableData(), "提交中") {
            override fun interceptError(e: NetBusinessException): Boolean {
                return if (e.code == 26666) {
                    appealErrorData.postValue(e)
                    commitMutableData().postValue(UiEvent.createDismiss())
                    true
                } else {
                    super.interceptError(e)
                }
            }
        }, "申请退还保证金") {
            // appealDone fires only once requestResponse returns normally, so a failed request
            // never posts it.
            val entity = requestResponse { api.getNotFinishDockingOrder() }
            appealDoneData.postValue(Unit)
        }
    }

    /**
     * 加载保证金额度
     */
    fun loadDetail() {
        // The handler from createInitState covers the loading and error states, and the block
        // posts only the successful payload.
        launch(createInitState(), "获取保证金信息") {
            val res = requestData { api.getPayBondDetail() }
            cashDepositData.postValue(res)
        }
    }

    /**
     * 获取保证金支付订单
     * */
    fun orderCashDeposit() {
        launch(object : NetStateHandler() {
            override fun interceptError(e: NetBusinessException): Boolean {
                // The base handler decides first. The deposit codes are checked only if it
                // declines. For example, an unhandled 20008 is posted to error and returns true,
                // while any other code returns false.
                return if (super.interceptError(e)) {
                    true
                } else if (e.code == DEPOSIT_ERROR_CODE_1 || e.code == DEPOSIT_ERROR_CODE_2 || e.code == DEPOSIT_ERROR_CODE_3) {
                    errorData.postValue(e)
                    true
                } else
                    false
            }
        }, "获取保证金支付订单") {
            val res = requestData { api.payBond() }
            orderIdData.postValue(res.orderId)
        }

    }

    /**
     * 退还保证金
     */
    fun refundCashDeposit() {
        // Loading is posted before launch, and the onError override below posts failure after the
        // base handling runs. Either way the screen leaves the loading state.
        stateData.postValue(UiEvent.createLoading())
        launch(object : NetStateHandler() {
            override fun onError(message: String?, e: Throwable) {
                super.onError(message, e)
                stateData.postValue(UiEvent.createFailure())
            }
        }, "退还保证金") {
            val entity = requestResponse { api.refundBond() }
            // 将用户信息立即过期
            UserInfoDataUpdateControl.fetchUserInfo()

            // 通知更新缓存中的用户信息
            EventKeys.UserEvents.userDataChanged.emitUnit()

            // Dismiss and the server message are posted only after the user info refresh and the
            // change event, so observers react once the caches are already marked stale.
            stateData.postValue(UiEvent.createDismiss())
            msgData.postValue(entity.msg)
        }


    }

    // 获取申请保证金撤回
    fun withdrawApplication() {
        launch(object :
            LiveDataNetStateHandler(commitMutableData(), "正在撤回中") {
            override fun interceptError(e: NetBusinessException): Boolean {
                // Unlike appealRefund, 26667 still returns the base handler's result. The base
                // handling therefore runs in addition to the dismiss and cancelWithdraw posts.
                if(e.code == 26667) {
                    commitMutableData().postValue(UiEvent.createDismiss())

                    cancelWithdrawData.postValue(Unit)

                }
                return super.interceptError(e)
            }
        }, "取消退保申请") {
            requestResponse { api.recallBoundApply() }
            withdrawDoneData.postValue(Unit)
        }

    }

    companion object {
        /**
         * These are the business codes that orderCashDeposit routes to error when the base handler
         * declines them.
         */
        const val DEPOSIT_ERROR_CODE_1 = 20019
        const val DEPOSIT_ERROR_CODE_2 = 20008
        const val DEPOSIT_ERROR_CODE_3 = 20024

    }

}
