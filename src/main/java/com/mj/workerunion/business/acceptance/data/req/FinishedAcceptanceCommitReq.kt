/*
 * Request pairing a docking order id with videos, remark and images.
 */
package com.mj.workerunion.business.acceptance.data.req

data class FinishedAcceptanceCommitReq(
    val dockingOrderId: String,
    val videos: String,
    val remark: String,
    val imageUrlList: List<String>
)
