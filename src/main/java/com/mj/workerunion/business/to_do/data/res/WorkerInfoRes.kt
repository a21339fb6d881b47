package com.mj.workerunion.business.to_do.data.res

/**
 * Numeric fields default to -1 and lists to empty when not supplied.
 */
data class WorkerInfoRes(
    /**
     * 头像
     */
    val avatar: String = "",
    /**
     * man  男  woman 女
     */
    val gender: String = "",
    /**
     * 跟单量
     */
    val serverNum: Long = -1,
    /**
     * 用户名字
     */
    val username: String = "",
    /**
     * 从业年限
     */
    val workYear: Long = -1,
    /**
     * 年龄
     */
    val age: Long = -1,
    /**
     * 技能名称
     */
    val skillNameList: List<String> = ArrayList(),
    /**
     * 用户id
     */
    val userId: Long = -1
) {
}
