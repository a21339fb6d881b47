/*
 * Pairs a cardId with a username; both are empty strings by default.
 */
package com.mj.workerunion.business.usercenter.data.res

data class UserCertificationRes(
    val cardId: String = "",
    val username: String = "",
)
