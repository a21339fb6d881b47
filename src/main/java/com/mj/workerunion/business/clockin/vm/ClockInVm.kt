/*
 * Drives the clock-in screen: it loads today's clock-ins for a docking order into todayList and
 * submits a new clock-in whose result goes to result. Both calls go through launchWithCallback
 * with the API service from NetManager. The today-list load reports through the page state for the
 * given load type and turns business error code -10004 into an empty list. Creating a clock-in
 * uses a plain NetStateHandler.
 */
package com.mj.workerunion.business.clockin.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.ArchNetErrorHandler
import com.mj.workerunion.base.arch.net.NetBusinessException
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.clockin.api.ClockInApi
import com.mj.workerunion.business.clockin.data.req.ClockInReq
import com.mj.workerunion.business.clockin.data.res.ClockInResultEntity

/**
 * 类描述 打卡
 */
class ClockInVm : PagedViewModel() {

    private val mutableResult = MutableLiveData<ClockInResultEntity>()
    val result: LiveData<ClockInResultEntity> = mutableResult

    private val mutableTodayList = MutableLiveData<List<ClockInResultEntity>>()
    val todayList: LiveData<List<ClockInResultEntity>> = mutableTodayList

    /**
     * pageLoadingTriggerAction defaults to INIT, so callers that omit it get the initial-load
     * state from getStateFor.
     */
    fun clockInTodayList(dockingOrderId: String,
                         pageLoadingTriggerAction: PageLoadType = PageLoadType.INIT) {
        launchWithCallback({
            val list = requestList {
                NetManager.instance
                    .getService(ClockInApi::class.java)
                    .getTodayClockIn(dockingOrderId)
            }
            mutableTodayList.postValue(list)
        }, object : ArchNetErrorHandler(getStateFor(pageLoadingTriggerAction)) {
            // Every other business error code falls through to the base handler's interceptError,
            // so only -10004 is handled here.
            override fun interceptError(e: NetBusinessException): Boolean {
                // code -10004 is shown as an empty list instead of an error
                if (e.code == -10004) {
                    // An empty list is posted so that observers of todayList are updated instead
                    // of keeping their previous value.
                    mutableTodayList.postValue(ArrayList())
                    return true
                }
                return super.interceptError(e)
            }
        }, "查询当天打卡记录")
    }

    /**
     * Builds a ClockInReq from the arguments in constructor order and posts the created entity to
     * result, passing time through unchanged as a Long.
     */
    fun createClockIn(dockingOrderId: String,
                      files: String,
                      time: Long,
                      longitude: String,
                      latitude: String,
                      address: String) {
        launchWithCallback({
            val entity = requestData {
                val req = ClockInReq(dockingOrderId,
                    files,
                    time,
                    longitude,
                    latitude,
                    address)
                NetManager.instance
                    .getService(ClockInApi::class.java)
                    .createClockIn(req)
            }
            // A new NetStateHandler is used here, so unlike clockInTodayList this request is not
            // tied to a page-load type.
            mutableResult.postValue(entity)
        }, NetStateHandler(), "创建打卡")
    }
}
