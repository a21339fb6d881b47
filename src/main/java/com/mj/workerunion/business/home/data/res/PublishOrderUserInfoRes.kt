/*
 * Holds a user's profile and numeric state codes, with -1 or empty defaults for any value not
 * supplied.
 */
package com.mj.workerunion.business.home.data.res

data class PublishOrderUserInfoRes(
    val accountDemandState: Long = -1,
    val accountWorkerState: Long = -1,
    val bondState: Long = -1,
    val depositState: Long = -1,
    val encryptMobile: String = "",
    val examState: Long = -1,
    val icon: String = "",
    val id: String = "-1",
    val informationState: Long = -1,
    val lastIdentity: Long = -1,
    val level: Long = -1,
    val loginState: Long = -1,
    val mobile: String = "",
    val nameAuthState: Long = -1,
    val professionList: ArrayList<Any> = arrayListOf(),
    val receiveState: Long = -1,
    val sendState: Long = -1,
    val username: String = "",
) {
    /**
     * True only when depositState is exactly 0, so the -1 default and every other code give false.
     */
    val isDepositState: Boolean
        get() = depositState == 0L
}
