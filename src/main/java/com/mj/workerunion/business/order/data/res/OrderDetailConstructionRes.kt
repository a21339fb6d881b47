/*
 * Holds construction details as plain fields. The number field defaults to the string "-1" and
 * isCertificate defaults to -1.
 */
package com.mj.workerunion.business.order.data.res

data class OrderDetailConstructionRes(
    val endTime: String = "",
    val files: String = "",
    val isCertificate: Long = -1,
    val level: String = "",
    val levelName: String = "",
    val number: String = "-1",
    val requirement: String = "",
    val startTime: String = ""
)
