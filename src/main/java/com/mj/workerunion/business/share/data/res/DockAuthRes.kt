/*
 * One authorization item; any unset field defaults to false, empty or -1.
 */
package com.mj.workerunion.business.share.data.res

data class DockAuthRes(
    val auth: Boolean = false,
    val authDesc: String = "",
    val authName: String = "",
    val icon: String = "",
    val sort: Long = -1,
) {
    /**
     * Chinese display labels for three task kinds, kept as constants.
     */
    object TaskType {
        const val EXAMINATION = "考试认证"
        const val SECURITY_DEPOSIT = "缴纳保证金"
        const val REAL_NAME_CERTIFICATION = "实名认证"
    }
}
