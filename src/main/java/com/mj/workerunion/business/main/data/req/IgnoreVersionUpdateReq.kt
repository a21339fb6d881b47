/*
 * Request data with one required device id string and no defaults.
 */
package com.mj.workerunion.business.main.data.req

data class IgnoreVersionUpdateReq(
    val deviceId: String
)
