/*
 * Request body carrying the communication message notification switch, -1 by default.
 */
package com.mj.workerunion.business.message.data.req

data class NoticeConfigReq(
        val communicationMessageNotificationSwitch: Long = -1
)
