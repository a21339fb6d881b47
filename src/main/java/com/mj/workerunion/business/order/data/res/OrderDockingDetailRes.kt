/*
 * Holds the detail of one docking order as received from the server, with a default for every
 * field so that an object can be built even when fields are missing. Its helper methods turn raw
 * codes into yes/no answers for callers. The order version decides whether a contract exists, the
 * publish flag decides auto-publishing, and the evaluation status, read through the EvaluateStatus
 * codes, tells whether the boss or the worker has reviewed.
 */
package com.mj.workerunion.business.order.data.res

import com.mj.common.utils.VersionHelper
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss

/**
 * Defaults mark absent data: counts are -1, ids are "-1", text is empty, lists are empty, and
 * status starts at the WAIT_DOCKING code.
 */
data class OrderDockingDetailRes(
    val acceptanceSum: Long = -1L,
    val additionalMoney: String = "",
    val advanceMoney: String = "",
    val clockInSum: String = "",
    val completeTime: String = "",
    val cancelTime: String = "",
    val connectTime: String = "",
    //最先下单时的金额
    val initOrderMoney: String = "",
    //损失金额
    val damageMoney: String = "",
    val id: String = "-1",
    //初始下单金额
    val intiOrderMoney: String = "",
    val publishFlag: Long = -1L,
    val notAcceptance: Long = -1L,
    val evaluateStatus: Long = -1L,
    val notReceivedMoney: String = "",
    //对接单号
    val orderId: String = "-1",
    //订单金额
    val orderMoney: String = "",
    val reason: String = "",

    // 应收
    val receivableMoney: String = "",

    val receivedMoney: String = "",
    val refundMoney: String = "",
    val shareId: String = "-1",
    val shareMoney: String = "",
    val acceptanceEndStatus: String = "",
    val status: Long = DockingOrderStatusByBoss.WAIT_DOCKING.status,
    val statusName: String = "",

    val contractAgreement: String = "",
    val totalAcceptance: Long = -1L,
    val totalClockIn: Long = -1L,
    val dockingTotal: Long = -1L,
    val workerId: String = "-1",
    val workerMobile: String = "",
    val workerName: String = "",
    val communicationTime: String = "",
    //订单版本 用于判断是否有合同
    val orderVersion: String = "",
    val editInfo: Boolean = false,
    val waitingTodoCount: Long = -1L,
    val acceptanceDtoList: List<DockingOrderAcceptanceRes> = arrayListOf(),
    val clockInDtoList: List<DockingOrderClockInRes> = arrayListOf(),
    val dockingOrderBillingDetailDtoList: List<DockingOrderSettlementRes> = arrayListOf(),
    val orderDto: DockingOrderDemandRes = DockingOrderDemandRes(),
    val workerInfoDto: OrderDockingWorkerInfoRes = OrderDockingWorkerInfoRes(),
    val platformSpecificationRspDtoList: List<PlatformSpecificationRspDtoRes> = arrayListOf(),
    val professionSkillList: List<ProfessionSkillRes> = arrayListOf(),
    val todayClockInTimeList: TodayClockInTimeRes = TodayClockInTimeRes("", ""),
    val tid: String = "",

    //是否是系统推荐
    val systemRecommendFlag: Boolean = false,

    //是否显示未进出的警告
    val outBoundShow: Boolean = false,

    //接单的倒计时
    val limitTime: String = "",

    //重新接单 取消接单 ture false用
    val connectFlag: Boolean = false,

    /**
     * 是否是人工推荐的单子
     */
    val artificialRecommend: Boolean = false,
    /**
     * 是否是系统派单
     */
    val assignOrder: Boolean = false,

    ) {

    fun hasContract(): Boolean {
        // The contract check is delegated to VersionHelper, which compares orderVersion with the
        // fixed version "1.5.10".
        return VersionHelper.isNewerVersion(orderVersion, "1.5.10", true)
    }

    /**
     * 是否是系统自动发布工单
     * 是 true
     * 否 false
     */
    fun isAutoPublish(): Boolean {
        // Only the value 1 counts as auto-published, so the default -1 and every other value give
        // false.
        return when (publishFlag) {
            1L -> true
            else -> false
        }
    }

    /** 雇主是否已评价 */
    fun isEvaluateByBoss(): Boolean {
        // For example, evaluateStatus 3 or 1 gives true here, while 2, 0 or the default -1 give
        // false.
        return when (evaluateStatus) {
            EvaluateStatus.All_EVALUATED, EvaluateStatus.EVALUATED_BY_BOSS -> true
            else -> false
        }
    }

    /** 工人是否已评价 */
    fun isEvaluateByWorker(): Boolean {
        // For example, evaluateStatus 3 or 2 gives true here, while 1, 0 or the default -1 give
        // false.
        return when (evaluateStatus) {
            EvaluateStatus.All_EVALUATED, EvaluateStatus.EVALUATED_BY_WORKER -> true
            else -> false
        }
    }

    // Code 3 means both sides have reviewed, so each party's check accepts it alongside that
    // party's own code.
    object EvaluateStatus {
        const val NO_REVIEWS = 0L
        const val EVALUATED_BY_BOSS = 1L
        const val EVALUATED_BY_WORKER = 2L
        const val All_EVALUATED = 3L
    }

}
