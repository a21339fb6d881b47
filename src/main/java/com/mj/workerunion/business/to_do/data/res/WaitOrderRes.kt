package com.mj.workerunion.business.to_do.data.res

/**
 * 待选工人
 */
data class WaitOrderRes(
    val addressName: String = "",
    /**
     * 订单id
     */
    val orderId: String = "",
    /**
     * 技能列表
     */
    val skillNameList: List<String> = ArrayList(),
    /**
     * 工人数量
     */
    val workerNum: Long = -1,
    /**
     * 工人列表
     */
    val workerList: List<WorkerInfoRes> = ArrayList()
) {
}
