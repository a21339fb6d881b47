/*
 * Holds a worker's profile as an immutable data class whose numeric fields default to -1 and text
 * fields to an empty string, with BondState naming the codes that bondState carries.
 */
package com.mj.workerunion.business.order.data.res

data class UserInfoByWorkerReq(
    val age: Long = -1,
    val bondState: Long = -1, // 0 未缴纳 1 已经缴纳 2 退款中
    val fabulousNum: Long = -1,
    val gender: String = "",// 性别
    val icon: String = "",// 头像
    val praiseNum: Long = -1,
    val professionList: ArrayList<ProfessionListReq> = ArrayList(),
    val serverNum: Long = -1,
    val username: String = "",// 用户名
    val workingYear: Long = -1
) {
    /**
     * None of these codes equals the -1 default of bondState, so an unset value matches no state.
     */
    object BondState {
        /**
         * 0 未缴纳
         */
        const val UN_PAID = 0L

        /**
         * 1 已经缴纳
         */
        const val ALREADY_PAID = 1L

        /**
         * 2 退款中
         */
        const val REFUNDING = 2L
    }
}
