/*
 * Defines the shared shape of the three order status enums and lookups that find a constant by
 * display name or by numeric code. Each public function passes its enum's values() to a generic
 * linear search. The search returns the first match, or null when nothing matches.
 */
package com.mj.workerunion.business.order.data

interface OrderStatus {
    val statusName: String
    val status: Long

    companion object {
        private fun <T : OrderStatus?> nameOf(statuses: Array<T>, name: String): T? {
            for (statuse in statuses) {
                // The !! would throw on a null element, but values() of these enums never holds
                // null.
                if (statuse!!.statusName == name) {
                    return statuse
                }
            }
            return null
        }

        /**
         * Codes repeat across enums: 0 is WAIT_PAY in OrderStatusByBoss but WAIT_DOCKING in
         * OrderStatusByWorker. The caller therefore picks the enum by calling the matching public
         * function.
         */
        private fun <T : OrderStatus?> statusOf(statuses: Array<T>, status: Long): T? {
            for (statuse in statuses) {
                if (statuse!!.status == status) {
                    return statuse
                }
            }
            return null
        }

        fun nameOfBoss(name: String): OrderStatusByBoss? {
            return nameOf(OrderStatusByBoss.values(), name)
        }

        fun statusOfBoss(status: Long): OrderStatusByBoss? {
            return statusOf(OrderStatusByBoss.values(), status)
        }

        fun nameOfWorker(name: String): OrderStatusByWorker? {
            return nameOf(OrderStatusByWorker.values(), name)
        }

        fun statusOfWorker(status: Long): OrderStatusByWorker? {
            return statusOf(OrderStatusByWorker.values(), status)
        }

        fun nameOfDockingBoss(name: String): DockingOrderStatusByBoss? {
            return nameOf(DockingOrderStatusByBoss.values(), name)
        }

        fun statusOfDockingBoss(status: Long): DockingOrderStatusByBoss? {
            return statusOf(DockingOrderStatusByBoss.values(), status)
        }
    }
}
