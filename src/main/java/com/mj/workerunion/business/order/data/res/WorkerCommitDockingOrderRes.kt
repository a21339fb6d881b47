/*
 * Holds a worker's docking-order commit result. Every field has a default, so absent values come
 * out empty, -1 or a blank window.
 */
package com.mj.workerunion.business.order.data.res

data class WorkerCommitDockingOrderRes(
    val dockingOrderId: String = "",
    val errorDtoList: MutableList<ErrorDtoListRes> = mutableListOf(),
    val orderId: String = "",
    val equityTimes: Long = -1L,
    val windowRspDto: WindowRes = WindowRes(),
) {
    /**
     * Each error pairs a numeric code, matched against the constants below, with a message and
     * optional rich text.
     */
    data class ErrorDtoListRes(
        val code: Long,
        val message: String,
        val textList: MutableList<RichTextRes> = mutableListOf()

    ) {
        companion object {
            // 实名
            const val CODE_REAL_NAME = 20019L

            // 禁止接单
            const val DO_NOT_TAKE_ORDERS = 20017L

            // 考试
            const val CODE_EXAM = 20008L

            // 权限
            const val CODE_PERMISSION_DENIED = 20009L

            // 工种
            const val CODE_PROFESSION = 20012L

            // 保证金
            const val CODE_SECURITY_DEPOSIT = 20011L

            // 未完单
            const val CODE_END_ORDER = 20014L

            const val CODE_DAMAGE_AMOUNT = 20013L
        }
    }

    /**
     * True only for a positive count, so both the default -1 and 0 mean no equity.
     */
    fun hasRightsAndInterests() = equityTimes > 0
}
