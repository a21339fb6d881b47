/*
 * Summary of system notifications: a count, a description, a title and a notice time.
 */
package com.mj.workerunion.business.message.data.res

class SystemNotificationRes(
        val count: Int = 0,
        val describe: String = "",
        val title: String = "",
        val noticeTime: String = ""
)
