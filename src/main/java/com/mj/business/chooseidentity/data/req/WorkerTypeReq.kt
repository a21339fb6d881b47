/*
 * Request data holding identity ids (default 1 and 2) and type 1.
 */
package com.mj.business.chooseidentity.data.req

data class WorkerTypeReq(
    val identityId: ArrayList<Int> = arrayListOf(1, 2),
    val type: Int = 1,
)
