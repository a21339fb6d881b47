/*
 * Loads a worker's home-page profile for a paged screen by sending the given request through
 * UserCenterApi inside the base class's launch, and posts the result to userCenterDataLive. The
 * handler for the call is built from the given PageLoadType.
 */
package com.mj.workerunion.business.usercenter.worker.cashdeposit

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.order.data.res.UserCenterRes
import com.mj.workerunion.business.usercenter.api.UserCenterApi
import com.mj.workerunion.business.usercenter.data.req.WorkerUserInfoReq

class WorkerUserInfoVM : PagedViewModel() {

    private val userCenterService by lazyNone {
        NetManager.getService(UserCenterApi::class.java)
    }

    /**
     * The nullable type lets whatever requestData returns, null included, be posted as it is.
     */
    private val userCenterData = MutableLiveData<UserCenterRes?>()
    val userCenterDataLive: LiveData<UserCenterRes?> = userCenterData

    fun loadUserCenterData(workerUserInfoReq: WorkerUserInfoReq, pageLoadingTriggerAction: PageLoadType) {
        launch(createListState(pageLoadingTriggerAction), "loadUserCenterData") {
            val res = requestData {
                userCenterService.getWorkerHomeInfo(workerUserInfoReq)
            }
            userCenterData.postValue(res)
        }
    }

}
