/*
 * Holds the login response as an immutable data class whose fields default to -1, empty strings,
 * false or an empty list, and groups the numeric codes that its Long state fields take into nested
 * constant objects. The constants are Long literals, so callers compare them directly with fields
 * such as nameAuthState, bondState or lastIdentity.
 */
package com.mj.business.login.data.res

/**
 * 用户登录的返回数据
 */
data class LoginRes(
    val bondState: Long = -1,
    val constructionState: Long = -1,
    val examState: Long = -1,
    val icon: String = "",
    val id: String = "-1",
    val informationState: Long = -1,
    val lastIdentity: Long = -1,
    val mobile: String = "",
    val token: String = "",
    val username: String = "",
    //IM用户展示状态（0/1  隐藏/不隐藏）
    val imDisplayState: Long = -1,
    // 实名是否认证（0/1  否/是）	number
    val nameAuthState: Long = -1,
    val expectArea: String = "",
    val expectAreaCode: Long  = -1,
    val expectCity: String = "",
    val expectCityCode: Long = -1,
    val expectProvince: String = "",
    val expectProvinceCode: Long = -1,
    val pushId: String = "",
    val imToken: String = "",
    val professionGlobal: ArrayList<String> = ArrayList(),
    val wxAvatar:String = "",//微信头像
    val wxBind:Long = -1,//是否绑定微信(0/1 否/是)
    val wxNickname:String = "",//微信昵称
    val fuseSwitch:Long = -1,//是否开启一键登录(0/1 否/是)
    val hwInsuranceShow:Boolean = false,//是否开启活动(false/true 否/是)
) {

    /** 实名是否认证（0/1  否/是）	number*/
    object NameAuthState {
        /**
         * A default nameAuthState of -1 equals neither constant, so an unset value counts as
         * neither unverified nor verified.
         */
        const val UN_PASS = 0L
        const val PASSED = 1L
    }

    /** 是否测试（0/1  否/是）	number */
    object ExamState {
        const val UN_TEST = 0L
        const val TESTED = 1L
    }

    /** 是否填写后勤人员-主页简历（0/1 否/是） number */
    object InformationState {
        const val UN_FINISH = 0L
        const val IS_FINISHED = 1L
    }

    /** 是否缴纳保证金（0/1 否/是） number */
    object BondState {
        /**
         * These values are compared against the bondState field.
         */
        const val UN_PAID = 0L
        const val ALREADY_PAID = 1L
    }

    /** 最后一个登录身份（0/1/2  新单身用户/老板/工人 ） number */
    object LastIdentity {
        /**
         * An unset lastIdentity keeps its default of -1, which matches none of these three
         * identities.
         */
        const val NEW_USER = 0L
        const val BOSS = 1L
        const val WORKER = 2L
    }
}
