/*
 * Bundles one clock-in for a docking order: files, a numeric type, string coordinates and an
 * address.
 */
package com.mj.workerunion.business.clockin.data.req

import com.mj.workerunion.base.arch.data.req.RootRequest

data class ClockInReq(
        val dockingOrderId: String,
        val files: String,
        val type: Long,
        val longitude: String,
        val latitude: String,
        val address: String
) : RootRequest()
