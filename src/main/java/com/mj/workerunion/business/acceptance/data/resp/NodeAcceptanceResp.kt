/*
 * Holds one acceptance node record; every field defaults to an empty string, zero or a new empty
 * list, so a record can be built from any subset of fields. The companion constants name the
 * status values.
 */
package com.mj.workerunion.business.acceptance.data.resp

/**
 * 验收节点—数据
 * @property status Int 验收节点审核状态码 0: 未申请验收 1：验收审核中 2：验收通过 3：验收驳回
 */
data class NodeAcceptanceResp(
        val addressInfo: String = "",
        val demanderId: String = "",
        val dockingOrderId: String = "",
        val id: String = "",
        val imageUrl: String = "",
        val name: String = "",
        val professionId: String = "",
        val requireId: String = "",
        val status: Int = 0,
        val statusName: String = "",
        val reason: String = "",
        val defaultReason: String = "",
        val imageUrlList: MutableList<String> = mutableListOf(),
        val type: String = "",
        val workerId: String = "",
        val videos: String = "",
        val remark: String = "",
        val workerName: String = ""
) {
    /**
     * Compare status against these constants rather than raw numbers; statusName is a separate
     * field and is not derived from status here.
     */
    companion object {
        const val ACCEPTANCE_STATUS_EMPTY = 0
        const val ACCEPTANCE_STATUS_WAIT = 1
        const val ACCEPTANCE_STATUS_SUCCESS = 2
        const val ACCEPTANCE_STATUS_FAILED = 3
    }
}
