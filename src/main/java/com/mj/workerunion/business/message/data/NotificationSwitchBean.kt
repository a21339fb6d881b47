/*
 * Pairs a switch kind, one of the TYPE_ constants or default 0, with its value.
 */
package com.mj.workerunion.business.message.data

data class NotificationSwitchBean(
    val type: Int = 0,
    val value: SwitchValue
) {
    companion object {
        const val TYPE_NOTIFY = 1

        const val TYPE_CHOOSE_WORKER = 2

        const val TYPE_NEED_ORDER = 3
    }
}
