/*
 * Immutable request holding an id, status, reason and demander image URLs.
 */
package com.mj.workerunion.business.acceptance.data.req

data class AcceptanceInsureReq(
    val demanderImageUrlList: List<String>,
    val id: String,
    val reason: String,
    val status: Int
)
