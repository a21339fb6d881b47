/*
 * Wraps two update-related network calls in a paged view model and exposes their results as
 * read-only LiveData. fetchAppUpdate loads update info for this app version and posts it for
 * observers. ignoreVersionUpdate tells the service to skip the update for this device's unique id,
 * then emits a refresh signal. Both calls go through the base class launch helper, which takes a
 * state handler and a description label.
 */
package com.mj.workerunion.business.main.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.common.utils.DeviceUtils
import com.mj.common.utils.smartPost
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.net.LiveDataNetStateHandler
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.main.api.MainApi
import com.mj.workerunion.business.main.data.UpdateAppInfoRes
import com.mj.workerunion.business.main.data.req.IgnoreVersionUpdateReq

class AppUpdateViewModel : PagedViewModel() {

    //版本更新通知
    private val updateInfo : MutableLiveData<UpdateAppInfoRes> = MutableLiveData()

    val updateInfoData : LiveData<UpdateAppInfoRes> = updateInfo


    private val messageEvent : MutableLiveData<Any> = MutableLiveData()


    private val refreshEvent : MutableLiveData<Unit> = MutableLiveData()

    val refreshEventData : LiveData<Unit> = refreshEvent


    /**
     * 忽略版本更新
     */
    fun ignoreVersionUpdate(){
        // The refresh is posted only after requestResponse returns, so observers reload once the
        // ignore request has finished.
        launch(LiveDataNetStateHandler(commitMutableData(), ""), "忽略版本更新") {
            requestResponse{
                NetManager.getService(MainApi::class.java)
                        .ignoreVersionUpdate(IgnoreVersionUpdateReq(DeviceUtils.getUniqueId()))
            }
            // Unit carries no data, so observers of refreshEventData treat each emission purely as
            // a trigger.
            refreshEvent.postValue(Unit)
        }
    }

    /**
     * APP 版本更新
     */
    fun fetchAppUpdate(showLoading: Boolean , versionCode : Long = 2){
        launch(object : NetStateHandler(showLoading) {
            // The default error handling in super runs first, then an empty string is posted to
            // messageEvent.
            override fun onError(msg: String?, e: Throwable) {
                super.onError(msg, e)
                messageEvent.smartPost("")

            }
        }, "获取版本跟新") {
            val res = requestData {
                NetManager.getService(MainApi::class.java)
                        .getAppUpdate("android", AppInitializer.getVersionName(), versionCode)
            }
            // postValue can be called from the coroutine's thread, and observers receive res on
            // the main thread.
            updateInfo.postValue(res)
        }
    }
}
