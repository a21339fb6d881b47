package com.mj.workerunion.base.arch.event

import com.mj.workerunion.base.arch.bus.EventChannel
import com.mj.workerunion.base.arch.bus.UnitEventChannel

object EventKeys {

    val refreshMainUnreadCount = EventChannel<Long>("refresh_main_unread_count")

    object UserEvents {

        // Emitted last by AppConfig.logout, after the stored user data is cleared.
        val userAlreadyLoginOut = UnitEventChannel("UserInfo.user_already_login_out")
        val tokenOverdue = EventChannel<String>("token_overdue")
        val loginSuccess = UnitEventChannel("login_success")
        val userDataChanged = UnitEventChannel("user_data_is_changed")
    }

    /**
     * The payload may be null.
     */
    val refreshOrderData = EventChannel<Long?>("refresh_order_data")
    val upAppVersion = EventChannel<String>("up_app_version")
    val imUnreadCount = EventChannel<Int>("im_unread_count")
    val refreshPublishCount = UnitEventChannel("refresh_publish_count")
}
