/*
 * Loads, pays, refunds, checks and recalls the user's deposit. Each public method launches one
 * request through the inherited launch helper and a state handler, then posts the outcome to a
 * private MutableLiveData. The page observes that data through its read-only LiveData twin. The
 * pay, refund-check and recall handlers catch specific business error codes themselves: they
 * dismiss the commit loading state and signal the page through errorData or recallSignalData.
 */
package com.mj.workerunion.business.usercenter.boss.deposit2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.data.res.RootResponseEntity
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.pageloading.UiEvent
import com.mj.workerunion.business.share.identity.SwitchIdentityViewModel
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.res.DepositDetailsRes
import com.mj.workerunion.business.usercenter.data.res.DepositPayIdRes

class DepositVM : SwitchIdentityViewModel() {

    /**
     * The service is only fetched from NetManager the first time a request touches it.
     */
    private val userCenterApi: UserCenterApi by lazyNone { NetManager.instance.getService(UserCenterApi::class.java) }

    /**
     * Each private mutable field is written with postValue from the launched blocks and exposed as
     * plain LiveData, so observers can read but not write it.
     */
    private val depositDetailsData: MutableLiveData<DepositDetailsRes> = MutableLiveData()
    val depositDetails: LiveData<DepositDetailsRes> = depositDetailsData

    private val payIdData: MutableLiveData<DepositPayIdRes> = MutableLiveData()
    val payId: LiveData<DepositPayIdRes> = payIdData

    private val messageData: MutableLiveData<String> = MutableLiveData()
    val message: LiveData<String> = messageData

    /**
     * Unit payloads mark completion only; observers react to the emission, not its content.
     */
    private val refundDoneData: MutableLiveData<Unit> = MutableLiveData()
    val refundDone: LiveData<Unit> = refundDoneData

    private val recallDoneData: MutableLiveData<Unit> = MutableLiveData()
    val recallDone: LiveData<Unit> = recallDoneData

    /**
     * Only codes 20019 and 20024 from payDeposit and 26666 and 27777 from checkRefund reach this
     * field.
     */
    private val errorData: MutableLiveData<NetBusinessException> = MutableLiveData()
    val error: LiveData<NetBusinessException> = errorData

    /**
     * Emitted only when depositRecall fails with code 26667.
     */
    private val recallSignalData: MutableLiveData<Unit> = MutableLiveData()
    val recallSignal: LiveData<Unit> = recallSignalData

    fun fetchDepositDetails() {
        launch(createInitState(), "获取押金详情") {
            val res = requestData {
                userCenterApi.getPayDepositDetail()
            }
            // Reached only if requestData returns a result; the payload type matches
            // depositDetails.
            depositDetailsData.postValue(res)
        }
    }

    fun payDeposit() {
        launch(object : LiveDataNetStateHandler(commitMutableData(), "提交中", "") {

            // These business codes are handed to the page instead of the default error handling
            override fun interceptError(e: NetBusinessException): Boolean {
                return when (e.code) {
                    20019, 20024 -> {
                        // Because returning true bypasses the default handling, the loading state
                        // shown on commitMutableData() is dismissed here explicitly.
                        commitMutableData().postValue(UiEvent.createDismiss())
                        errorData.postValue(e)
                        true
                    }
                    else -> {
                        super.interceptError(e)
                    }
                }
            }
        }, "缴纳押金") {
            val res = requestData {
                userCenterApi.payDeposit()
            }
            payIdData.postValue(res)
        }
    }

    fun refundDeposit() {
        launch(createCommitLoadingHandler("提交中", ""), "退押金") {
            // requestResponse yields the whole response, of which only its msg text is forwarded.
            val res = requestResponse { userCenterApi.refundDeposit() }
            messageData.postValue(res.msg)
        }
    }

    fun checkRefund() {
        launch(object : LiveDataNetStateHandler(commitMutableData(), "提交中", "") {
            // These business codes are handed to the page instead of the default error handling
            override fun interceptError(e: NetBusinessException): Boolean {
                return when (e.code) {
                    26666, 27777 -> {
                        commitMutableData().postValue(UiEvent.createDismiss())
                        errorData.postValue(e)
                        true
                    }
                    else -> {
                        super.interceptError(e)
                    }
                }
            }
        }, "退押金鉴权") {
            // The response value is not read; completing the request is what triggers recallDone.
            val res = requestResponse { userCenterApi.checkRefund() }
            recallDoneData.postValue(Unit)
        }
    }

    fun depositRecall() {
        // Unlike the other commit handlers, no third argument is passed here.
        launch(object : LiveDataNetStateHandler(commitMutableData(), "正在撤回中") {
            // Code 26667 additionally signals the page, then still goes through the default handling
            override fun interceptError(e: NetBusinessException): Boolean {
                return when (e.code) {
                    // For 26667 the page receives recallSignal, and the error then also follows
                    // super's handling rather than being posted to errorData.
                    26667 -> {
                        commitMutableData().postValue(UiEvent.createDismiss())
                        recallSignalData.postValue(Unit)
                        super.interceptError(e)
                    }
                    else -> {
                        super.interceptError(e)
                    }
                }
            }
        }, "押金撤回申请") {
            requestResponse { userCenterApi.recallDeposit() }
            // Posted only after recallDeposit completes; its response is discarded.
            refundDoneData.postValue(Unit)
        }
    }

}
