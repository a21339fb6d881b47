/*
 * Holds one lastIdentity value, which is -1 unless the constructor is given another.
 */
package com.mj.workerunion.business.usercenter.data.res

data class SwitchUserIdentityRes(
    val lastIdentity: Long = -1
)
