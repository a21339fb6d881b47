/*
 * As a (Bundle) -> Unit function, it selects the "order" tab and sets the child tab name to
 * "order" followed by the WAIT_PAY status.
 */
package com.mj.workerunion.business.home.boss

import android.os.Bundle
import com.mj.workerunion.business.order.data.OrderStatusByBoss

internal object SelectedOrderArgs : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        putOrderArgs(bundle)
    }

    fun putOrderArgs(bundle: Bundle) {
        bundle.putString("selectedName", "order")
        bundle.putString("selectedChildName", "order${OrderStatusByBoss.WAIT_PAY.status}")
    }
}
