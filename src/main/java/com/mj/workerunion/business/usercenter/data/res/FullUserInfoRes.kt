/*
 * Holds a user's profile, account and state fields as one immutable value, with nested groups
 * giving the numeric codes that its Long state fields are compared against.
 */
package com.mj.workerunion.business.usercenter.data.res

/**
 * Every Long defaults to -1L, which matches none of the codes below, so a state left at its
 * default equals no named state.
 */
data class FullUserInfoRes(
    val bondState: Long = -1L,
    val constructionState: Long = -1L,
    val examState: Long = -1L,
    val icon: String = "",
    val id: String = "-1",
    val informationState: Long = -1L,
    val lastIdentity: Long = -1L,
    val mobile: String = "",
    val token: String = "",
    val username: String = "",
    val imDisplayState: Long = -1L,
    val nameAuthState: Long = -1L,
    val expectArea: String = "",
    val expectAreaCode: Long = -1L,
    val expectCity: String = "",
    val expectCityCode: Long = -1L,
    val expectProvince: String = "",
    val expectProvinceCode: Long = -1L,
    val professionGlobal: ArrayList<String> = arrayListOf(),
    // 徽信
    val wxAvatar: String = "",
    val wxBind: Long = -1L,
    val wxNickname: String = "",
    val hwInsuranceShow: Boolean = false
) {
    /**
     * Codes for lastIdentity: 0 is a new user, 1 and 2 the two roles.
     */
    object LastIdentity {
        const val NEW_USER = 0L
        const val BOSS = 1L
        const val WORKER = 2L
    }

    /**
     * The remaining groups each pair a 0 and a 1 code with their matching state field.
     */
    object InformationState {
        const val UN_FINISH = 0L
        const val IS_FINISHED = 1L
    }

    object ExamState {
        const val UN_TEST = 0L
        const val TESTED = 1L
    }

    object BondState {
        const val UN_PAID = 0L
        const val ALREADY_PAID = 1L
    }

    object NameAuthState {
        const val UN_PASS = 0L
        const val PASSED = 1L
    }

}
