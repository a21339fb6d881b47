/*
 * Declares named app-wide event channels as singleton fields, each identified by a string name.
 * EventSender channels carry a typed payload, and UnitEventChannel channels carry none. UserEvents
 * groups login-related events, and AppConfig.logout emits userAlreadyLoginOut.
 */
package com.mj.workerunion.base.arch.event

import com.mj.workerunion.base.arch.bus.EventSender
import com.mj.workerunion.base.arch.bus.UnitEventChannel

object EventKeys {
    val instance: EventKeys get() = this

    val refreshMainUnreadCount = EventSender<Long>("refresh_main_unread_count")

    object UserEvents {
        val instance: UserEvents get() = this

        val userAlreadyLoginOut = UnitEventChannel("UserInfo.user_already_login_out")
        val tokenOverdue = EventSender<String>("token_overdue")
        val loginSuccess = UnitEventChannel("login_success")
        val userDataChanged = UnitEventChannel("user_data_is_changed")
    }

    /**
     * The payload type is nullable, so this event can be sent without an order value.
     */
    val refreshOrderData = EventSender<Long?>("refresh_order_data")
    val upAppVersion = EventSender<String>("up_app_version")
    val imUnreadCount = EventSender<Int>("im_unread_count")
    val refreshPublishCount = UnitEventChannel("refresh_publish_count")

    /** Messages shown to the user on the screen in front. */
    object CountManager {
        // Private, so other code reaches it only through messageEvent(), which returns this same
        // instance.
        private val messageEvent = EventSender<String>("count_manager_message")

        fun messageEvent() = messageEvent
    }
}
