/*
 * One system notice with title, content, time and template fields; both ids default to -1.
 */
package com.mj.workerunion.business.message.data.res

data class SystemMessageRes(
        val content: String = "",
        val noticeId: Long = -1,
        val noticeTime: String = "",
        val templateCode: String = "",
        val title: String = "",
        val templateId: Long = -1
)
