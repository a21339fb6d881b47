/*
 * Response holding the communication message notification switch, which defaults to -1.
 */
package com.mj.workerunion.business.message.data.res

data class NoticeConfigRes(
        val communicationMessageNotificationSwitch: Long = -1
)
