/*
 * Evaluation record whose nested user profile defaults to an empty instance, so userInfo is never
 * null.
 */
package com.mj.workerunion.business.order.data.res

data class EvaluationRes(
    val address: String = "",
    val construction: String = "",
    val profession: String = "",
    val id: String = "",
    val userInfo: EvaluationUserInfoRes = EvaluationUserInfoRes()
) {
    data class EvaluationUserInfoRes(
        val age: Long = -1L,
        val gender: String = "",
        val icon: String = "",
        val serverNum: Long = -1L,
        val userName: String = "",
        val workingYear: Long = -1L
    )
}
