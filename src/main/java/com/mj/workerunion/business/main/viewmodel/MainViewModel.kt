/*
 * Holds main-screen state: a switch name, messaging account info fetched by queryNimAccount, and
 * the outcome of checkIsOpen. checkIsOpen splits its results: a business error with code 20211
 * posts its detail to nimAccount, while success or any other business error posts checkOpenEvent.
 */
package com.mj.workerunion.business.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.main.api.MainApi
import com.mj.workerunion.business.main.data.IMInfoRes
import com.mj.workerunion.business.main.data.req.CheckIsOpenReq

class MainViewModel : PagedViewModel() {

    private val switchName : MutableLiveData<String> = MutableLiveData()

    val switchNameData : LiveData<String>  = switchName

    /**
     *  网易云信数据
     */
    private val imInfo : MutableLiveData<IMInfoRes> = MutableLiveData()

    val imInfoData : LiveData<IMInfoRes> = imInfo

    /**
     *  开通校验返回 20211 时的错误信息
     */
    private val nimAccount : MutableLiveData<String> = MutableLiveData()

    val nimAccountData : LiveData<String> = nimAccount

    private val checkOpenEvent : MutableLiveData<Unit> = MutableLiveData()

    val checkOpenEventData : LiveData<Unit> = checkOpenEvent


    fun queryNimAccount(){
        // False is passed as the handler's showLoading flag, so this query runs without a loading
        // indicator.
        launch(NetStateHandler(false), "查询云信账号") {
            val res = requestData {
                NetManager.getService(MainApi::class.java)
                        .getImInfo()
            }
            imInfo.postValue(res)
        }
    }

    fun setSwitchName(switchName : String ){
        this.switchName.postValue(switchName)
    }


    fun checkIsOpen(checkIsOpenReq: CheckIsOpenReq){
        launch(object : NetStateHandler(false) {
            // The event is posted before the call to super, so observers are notified whether or
            // not the default handler then consumes the error.
            override fun interceptError(e: NetBusinessException): Boolean {
                if (e.code == 20211){
                    nimAccount.postValue(e.detail)
                }else{
                    checkOpenEvent.postValue(Unit)
                }
                return super.interceptError(e)
            }
        }, "获取开通城市列表") {
            val entity = requestResponse {
                NetManager.getService(MainApi::class.java)
                        .checkIsOpen(checkIsOpenReq)
            }
            // A non-20211 business error posts this same event, so observers cannot use it alone
            // to tell success from that failure.
            checkOpenEvent.postValue(Unit)
        }
    }

}
