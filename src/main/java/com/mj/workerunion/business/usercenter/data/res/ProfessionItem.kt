package com.mj.workerunion.business.usercenter.data.res

/**专业
 */
data class ProfessionItem(
    val professionId: Long = -1L,
    val type: String = "",
    val userId: String = "-1"
)
