/*
 * Describes a home banner or icon entry whose useType marks the user role it targets; the -1
 * defaults mark unset values.
 */
package com.mj.workerunion.business.home.data.res

/**
 *  host 首页
 */
data class HomeBannerIconRes(
    val code: String = "-1",
    val id: String = "-1",
    val name: String = "",
    val sort: Long = -1L,
    val url: String = "",
    val useType: Long = -1L,
){
    companion object{
        const val USE_TYPE_BOSS = 1 //雇主
        const val USE_TYPE_WORKER = 2 //用戶工人
    }
}
