/*
 * Loads the clock-in record for a docking order and exposes it as read-only LiveData, with loading
 * and error state tied to the page-load type the caller passes in.
 */
package com.mj.workerunion.business.clockin.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.clockin.api.ClockInApi
import com.mj.workerunion.business.clockin.data.res.ClockInRecordEntity

/**
 * 类描述 打卡
 */
class ClockInRecordVM : PagedViewModel() {

    private val mutableRecord = MutableLiveData<ClockInRecordEntity>()
    val record: LiveData<ClockInRecordEntity> = mutableRecord

    /**
     * createListState(loadingTriggerAction) supplies the state handler, so the page reports this
     * load according to how it was triggered.
     */
    fun clockInRecordList(loadingTriggerAction: PageLoadType, dockingOrderId: String) {
        launchWithCallback({
            val entity = requestData {
                NetManager.instance
                    .getService(ClockInApi::class.java)
                    .getClockInList(dockingOrderId)
            }
            // postValue is used because this block may run off the main thread, and observers of
            // record receive the entity.
            mutableRecord.postValue(entity)
        }, createListState(loadingTriggerAction), "查询打卡记录")
    }

}
