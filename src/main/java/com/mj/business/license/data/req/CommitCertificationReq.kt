/*
 * Groups the card id, front photo and username for committing certification, and none has a
 * default.
 */
package com.mj.business.license.data.req

data class CommitCertificationReq(
        val cardId: String,
        val photoFront: String,
        val username: String
)
