/*
 * Describes one docking team on an order, with its ids, docking and evaluation state, worker info
 * and skills, plus a few var flags and a countdown string that callers can change after
 * construction.
 */
package com.mj.workerunion.business.order.data.res

import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss

/**
 * A plain class, so it gets no generated equals, copy or toString; workerInfo has no default and
 * must always be passed, while status starts as WAIT_DOCKING's value and evaluateStatus at -1
 * makes isEvaluateByBoss return false.
 */
class OrderDetailRecruitRes(
    /**
     * 队伍id
     */
    val id: String = "-1",

    /**
     * 对接状态 @see [DockingOrderStatusByBoss]
     */
    val status: Long = DockingOrderStatusByBoss.WAIT_DOCKING.status,

    /**
     * 取消标志
     */
    val cancelFlag: Long = -1,

    /**
     * 不通过原因
     */
    val cancelInfo: String = "",

    /**
     * 队伍标识
     */
    val tid: String = "",

    /**
     * 状态名称
     */
    val statusName: String = "",

    /**
     * 对接人id
     */
    val workerId: String = "-1",

    /**
     * 是否在等待接受中 -1未知
     */
    val waitingAccept: Long = -1,

    /**
     * 评价状态
     */
    val evaluateStatus: Long = -1,

    /**
     * 是否处于编辑信息状态
     */
    val editInfo: Boolean = false,

    val workerInfo: OrderDockingWorkerInfoRes,

    /**
     * 技能
     */
    val professionSkillList: List<ProfessionSkillRes> = arrayListOf(),

    /**
     * 是否需要重置
     */
    var reset: Boolean = false,

    /**
     * 是否保持连接
     */
    var connectFlag: Boolean = false,

    /**
     * 倒计时
     */
    var limitTime: String = "",

    /**
     * 是否外拓算力
     */
    var outBoundShow: Boolean = false,

    /**
     * 是否展示推荐
     */
    var recommendFlag: Boolean = false
) {

    /**
     * 评价状态为1或3时返回true
     */
    fun isEvaluateByBoss(): Boolean =
        evaluateStatus == 3L || evaluateStatus == 1L
}
