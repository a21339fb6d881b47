/*
 * Holds the remaining task-publishing allowance; only modeType 0 counts as deposit, so the default
 * -1 does not.
 */
package com.mj.workerunion.business.home.data.res

/*
* 剩余可发布任务
* */
data class HomePublishCountRes(
    val modeType: Long = -1L,
    val overdueText: String = "",
    val remainingIssuingTimes: Long = -1L,
){
    fun isDeposit() = modeType == 0L
}
