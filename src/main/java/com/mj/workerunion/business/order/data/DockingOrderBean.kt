/*
 * Carries a docking order's display state: which button set applies, its status code, and flags
 * for editing and evaluation.
 */
package com.mj.workerunion.business.order.data

data class DockingOrderBean(
    val buttonType: Int = 0,
    val dockingOrderStatus: Long = -1,
    //是去完善工作
    val editInfo: Boolean = false,
    //是否评价
    val isEvaluation: Boolean = false,
    val serviceFlag: Long = -1
) {
    /**
     * Values for buttonType; the constructor default of 0 selects BOSS_RECRUITMENT_LIST.
     */
    object ButtonType {
        /**
         * 工头招工单
         */
        const val BOSS_RECRUITMENT_LIST = 0

        /**
         * 工头对接订单
         */
        const val BOSS_DOCKING_ORDER = 1

        /**
         * 工人
         */
        const val WORKER = 2
    }
}
