/*
 * Issues ImOrderApi calls for the IM order screens and publishes each result with postValue. Each
 * public method runs its request inside launchWithCallback. The order card, the button-display
 * check and the created communication go to this view model's own LiveData. The violation-type
 * list goes to a MutableLiveData the caller supplies, and a report submission posts Unit as a
 * completion signal. The card, display and communication calls pass createInitState() as the
 * second argument, while the two report calls pass a new ArchNetErrorHandler.
 */
package com.mj.nim.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.jalnedor.service.net.NetManager
import com.mj.nim.data.req.CreateDockingOrderReq
import com.mj.nim.data.req.ReportContentReq
import com.mj.nim.data.res.CheckIsDisplayRes
import com.mj.nim.data.res.OrderCardRes
import com.mj.nim.data.res.ReportContentRes
import com.mj.nim.api.ImOrderApi
import com.mj.workerunion.base.arch.net.ArchNetErrorHandler
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel

class MessageVM : PagedViewModel() {
    /**
     * The service is fetched once at construction and shared by every request method. It is
     * public, so callers can also reach it directly.
     */
    val repository = NetManager.instance.getService(ImOrderApi::class.java)

    private val checkDisplayData = MutableLiveData<CheckIsDisplayRes>()
    val checkDisplay: LiveData<CheckIsDisplayRes>
        get() = checkDisplayData

    private val orderCardData = MutableLiveData<OrderCardRes>()
    val orderCard: LiveData<OrderCardRes>
        get() = orderCardData

    private val contentData = MutableLiveData<String>()
    val content: LiveData<String>
        get() = contentData

    /**
     * Unit carries no data. Observers react only to the fact that a value was emitted.
     */
    private val reportSubmitData = MutableLiveData<Unit>()
    val reportSubmit: LiveData<Unit>
        get() = reportSubmitData

    fun getOrderCard(
        orderId: String,
        workerId: String,
        demandId: String
    ) {
        launchWithCallback({
           val response =  requestData {
                repository.getOrderDetail(
                    orderId,
                    workerId,
                    demandId
                )
            }

        orderCardData.postValue(response)
        }, createInitState(), "订单卡片")
    }

    /**
     * 获取举报类型
     * @param reportContent MutableLiveData<List<ReportContentRes>>
     */
    fun getReportContent(reportContent: MutableLiveData<List<ReportContentRes>>) {
        // The result is posted into the caller's LiveData rather than kept here, so each caller
        // chooses where the types land.
        launchWithCallback({
           val response = requestList {
                repository.getViolateTypes()
            }
            reportContent.postValue(response)
        }, ArchNetErrorHandler(), "获取举报类型")
    }

    /**
     * 提交用户举报
     * @param reportContentReq ReportContentReq
     */
    fun upUserReportRecord(reportContentReq: ReportContentReq) {
        launchWithCallback({
            requestResponse {
                repository.reportContent(reportContentReq)
            }
            // This line is reached only after requestResponse returns. Two quick submissions may
            // reach observers as one emission, because postValue keeps only the latest pending
            // value.
            reportSubmitData.postValue(Unit)
        }, ArchNetErrorHandler(), "新增用户举报记录表")
    }

    fun checkIsDisplay(
        orderId: String,
        workerId: String,
        dockingId: String
    ) {
        launchWithCallback({
            val response=  requestData {
                repository.checkIsDisplay(
                    orderId,
                    workerId,
                    dockingId
                )
            }
            checkDisplayData.postValue(response)
        }, createInitState(), "按钮显示")
    }

    fun createCommunication(createDockingOrderReq:CreateDockingOrderReq){
        launchWithCallback({
          val content =    requestData {
                repository.createCommunication(createDockingOrderReq)
            }
            contentData.postValue(content)
        },createInitState(),"创建沟通中的对接订单")
    }
}
