package com.mj.workerunion.business.setting.data.req

/**
 * 绑定微信
 * @param code String 授权code
 */
data class BindWxReq(val code: String = "") {

}
