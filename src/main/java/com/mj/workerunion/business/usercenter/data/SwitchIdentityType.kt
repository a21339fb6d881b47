package com.mj.workerunion.business.usercenter.data

/**
 * Phases reported while switching identity, from start to outcome.
 */
enum class SwitchIdentityType {
    START,  // 开始时
    EXCEPTION,  // 发生异常时
    AUTO_SWITCH_SUCCESS,  // 自动切换身份成功
    CHOOSE_NEW_IDENTITY  // 选择了新的身份
}
