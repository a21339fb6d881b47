/*
 * Enumerates activity types, each carrying an integer code in value.
 */
package com.mj.workerunion.business.usercenter.userinvite.data.req

enum class ActivityType(val value: Int) {
    APP(0)
}
