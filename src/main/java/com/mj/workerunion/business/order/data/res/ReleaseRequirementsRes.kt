/*
 * Holds the response for releasing a requirement, with a pay id, a creation URL, the real-name
 * check state and nested check results, where real-name status depends only on the numeric state
 * matching the pass code.
 */
package com.mj.workerunion.business.order.data.res

data class ReleaseRequirementsRes(
        val payId: String = "",
        val id: String = "-1",
        /** 创建需求 **/
        val createOrderUrl: String = "",
        /** 实名认证的状态 **/
        val nameAuthState: Long = -1,
        /** 实名认证的状态描述 **/
        val nameAuthStateString: String = "",
        val flag: Long = -1,
        val orderCheckNameAuthRsp: OrderCheckNameAuthRes = OrderCheckNameAuthRes(),

        val orderCheckRsp: OrderCheckRes = OrderCheckRes(),

) {
    fun isRealName(): Boolean {
        // With the default of -1, which matches none of the listed codes, a missing state reads as
        // not verified.
        return nameAuthState == Type.PASS
    }

    object Type {
        const val PASS = 0L//通过
        const val INCONSISTENT_IDENTITY_MOBILE = 1L//实名认证身份证手机号不一致
        const val UNAUTHORIZED = 2L//未实名认证
    }
}
