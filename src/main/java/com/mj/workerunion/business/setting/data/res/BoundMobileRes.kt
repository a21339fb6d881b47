package com.mj.workerunion.business.setting.data.res

/**
 * With no value given, false applies and reads as not bound.
 */
data class BoundMobileRes(
        /**
         *  false 未绑定老的手机号码
         *  true 已绑定老的手机号码
         * */
    val haveBindMobileAccount: Boolean = false
)
