/*
 * Serves as a (FragmentActivity, String, View) -> Unit click callback that opens the WeChat
 * customer-service dialog for the docking-order worker page when the action is
 * "contact_the_customer_service". Every other action does nothing.
 */
package com.mj.workerunion.business.order.docking2

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.mj.business.dialog.ContactWeChatCustomerDialog

object ContactServiceClickHandler: ((FragmentActivity, String, View) -> Unit) {

    override fun invoke(act: FragmentActivity, action: String, v: View) {
        // The Boolean from handleClick is discarded, so the code that invokes this callback cannot
        // tell whether the action was consumed.
        handleClick(act, action, v)
    }

    // 返回 true 表示该 action 未被处理
    private fun handleClick(act: FragmentActivity, action: String, v: View): Boolean {
        return when (action) {
            "contact_the_customer_service" -> {
                ContactWeChatCustomerDialog.create(act, ContactWeChatCustomerDialog.CustomerPageType.DOCKING_ORDER_WORKER).show()
                false
            }
            else -> {
                true
            }
        }
    }
}
