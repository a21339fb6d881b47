/*
 * Request holding an id and entries that each pair a requirement id with image URLs.
 */
package com.mj.workerunion.business.acceptance.data.req

data class NodeAcceptanceCommitReq(
    val id: String,
    val commitList: List<NodeAcceptanceListReq>
) {
    data class NodeAcceptanceListReq(
        val requireId: String,
        val imageUrlList: List<String>
    )
}
