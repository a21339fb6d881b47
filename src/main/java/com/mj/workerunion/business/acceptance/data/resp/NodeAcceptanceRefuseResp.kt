/*
 * Response whose defaults allow missing fields; its image list is mutable.
 */
package com.mj.workerunion.business.acceptance.data.resp

data class NodeAcceptanceRefuseResp(
    val acceptanceId: String = "",
    val reason: String = "",
    val imageList: MutableList<String> = mutableListOf()
)
