/*
 * Holds initial order-publishing values, with empty strings and -1 as defaults for unset fields.
 */
package com.mj.workerunion.business.order.publish.data.res

data class PublishOrderInitRes(
    val startTime: String = "",
    val endTime: String = "",
    val commencementDays: Long = -1,
    val number: Long = -1,
    val outerPack: Long = -1,
)
