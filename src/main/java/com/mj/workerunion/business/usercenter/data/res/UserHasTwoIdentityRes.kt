/*
 * Holds a single twoIdentityFlag, which is false unless set otherwise.
 */
package com.mj.workerunion.business.usercenter.data.res

data class UserHasTwoIdentityRes(
    val twoIdentityFlag:Boolean = false
)
