/*
 * Builds the list of bottom action buttons for a docking order from its buttonType,
 * dockingOrderStatus, editInfo and isEvaluation. getButtons dispatches on buttonType. Type 0
 * starts from the worker-side status table and type 1 from the boss-side table, and each result is
 * then trimmed by the editInfo and isEvaluation flags. Each status table fills a fresh ArrayList,
 * so the caller owns the result and may change it. A status with no matching branch gives an empty
 * list. Buttons are removed by their action string, so renaming an action also means updating the
 * removal filters below.
 */
package com.mj.workerunion.business.order.docking2

import com.mj.workerunion.business.order.data.DockingOrderBean
import com.mj.workerunion.business.order.data.DockingOrderStatusByBoss
import com.mj.workerunion.business.order.data.res.BottomButtonRes

object BottomButtonBuilder {

    // 拼装底部按钮：buttonType 为 0、1 时按订单状态生成，为 2 时不显示按钮
    fun getButtons(dockingOrderBean: DockingOrderBean): ArrayList<BottomButtonRes> {
        // Any buttonType other than 0, 1 or 2 throws a RuntimeException instead of returning an
        // empty list.
        return when (dockingOrderBean.buttonType) {
            0 -> getNormalModeButtons(dockingOrderBean)
            1 -> getEditModeButtons(dockingOrderBean)
            2 -> arrayListOf()
            else -> throw RuntimeException("类型传递错误,请查看错误类型")
        }
    }

    /**
     * Maps dockingOrderStatus to the boss-side buttons in display order, and any unlisted status
     * gives an empty list. Several statuses share the compensation, additional fee and adjust
     * price group, which getEditModeButtons later trims.
     */
    private fun getBossStatusButtons(bean: DockingOrderBean): ArrayList<BottomButtonRes> {
        val container = arrayListOf<BottomButtonRes>()
        when (bean.dockingOrderStatus) {
            DockingOrderStatusByBoss.WAIT_DOCKING.status -> {
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
                container.add(BottomButtonRes("选择师傅", "to_choosing_master", 0))
            }
            DockingOrderStatusByBoss.NOT_STARTED.status -> {
                container.add(BottomButtonRes("取消用工", "to_cancel_employment", 2))
                container.add(BottomButtonRes("赔偿金", "to_compensation", 1))
                container.add(BottomButtonRes("附加费", "to_additional_fee", 1))
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
            }
            DockingOrderStatusByBoss.STARTED.status -> {
                container.add(BottomButtonRes("赔偿金", "to_compensation", 1))
                container.add(BottomButtonRes("附加费", "to_additional_fee", 1))
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
                container.add(BottomButtonRes("支付生活费", "to_pay_for_living", 0))
            }
            DockingOrderStatusByBoss.WAIT_ACCEPTANCE.status -> {
                container.add(BottomButtonRes("赔偿金", "to_compensation", 1))
                container.add(BottomButtonRes("附加费", "to_additional_fee", 1))
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
                // Pay-for-living is added with third argument 1 here but with 0 under STARTED, so
                // keep the two entries distinct when editing.
                container.add(BottomButtonRes("支付生活费", "to_pay_for_living", 1))
                container.add(BottomButtonRes("完工验收", "to_done_acceptance", 0))
            }
            DockingOrderStatusByBoss.WAIT_SETTLEMENT.status -> {
                container.add(BottomButtonRes("赔偿金", "to_compensation", 1))
                container.add(BottomButtonRes("附加费", "to_additional_fee", 1))
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
                container.add(BottomButtonRes("完工结算", "to_done_settlement", 0))
            }
            DockingOrderStatusByBoss.COMPLETED.status -> {
                container.add(BottomButtonRes("评价工人", "to_evaluation", 0))
            }
            DockingOrderStatusByBoss.CANCEL.status -> {
                container.add(BottomButtonRes("删除订单", "to_delete_docking_order", 2))
            }
            DockingOrderStatusByBoss.COMMUNICATING.status -> {
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
            }
        }
        return container
    }

    /**
     * Worker-side counterpart of getBossStatusButtons, written as a when without a subject so that
     * the last branch can use a >= test. It never adds compensation, cancel employment or delete
     * order.
     */
    private fun getWorkerStatusButtons(bean: DockingOrderBean): ArrayList<BottomButtonRes> {
        val container = arrayListOf<BottomButtonRes>()
        when {
            bean.dockingOrderStatus == DockingOrderStatusByBoss.WAIT_DOCKING.status -> {
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
                container.add(BottomButtonRes("选择师傅", "to_choosing_master", 0))
            }
            bean.dockingOrderStatus == DockingOrderStatusByBoss.NOT_STARTED.status -> {
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
            }
            bean.dockingOrderStatus == DockingOrderStatusByBoss.STARTED.status -> {
                container.add(BottomButtonRes("附加费", "to_additional_fee", 1))
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
                container.add(BottomButtonRes("支付生活费", "to_pay_for_living", 0))
            }
            bean.dockingOrderStatus == DockingOrderStatusByBoss.WAIT_ACCEPTANCE.status -> {
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
                container.add(BottomButtonRes("支付生活费", "to_pay_for_living", 1))
                container.add(BottomButtonRes("完工验收", "to_done_acceptance", 0))
            }
            bean.dockingOrderStatus == DockingOrderStatusByBoss.WAIT_SETTLEMENT.status -> {
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
                container.add(BottomButtonRes("完工结算", "to_done_settlement", 0))
            }
            bean.dockingOrderStatus == DockingOrderStatusByBoss.COMMUNICATING.status -> {
                container.add(BottomButtonRes("调整价格", "to_adjust_price", 1))
            }
            bean.dockingOrderStatus == DockingOrderStatusByBoss.COMPLETED.status -> {
                container.add(BottomButtonRes("评价工人", "to_evaluation", 0))
            }
            // Branches are tested in order, so this >= test only catches statuses that no branch
            // above matched. Such statuses, like any other unmatched value, return an empty list.
            bean.dockingOrderStatus >= DockingOrderStatusByBoss.CANCEL.status -> {
                // 当状态是取消时候，状态消失
            }
        }
        return container
    }

    /**
     * Used for buttonType 0. Example: STARTED with editInfo false keeps additional fee and
     * pay-for-living. With editInfo true it keeps adjust price and pay-for-living.
     */
    private fun getNormalModeButtons(bean: DockingOrderBean): ArrayList<BottomButtonRes> {
        val container = getWorkerStatusButtons(bean)
        if (bean.editInfo) {
            // firstOrNull followed by remove deletes only the first match, which is enough because
            // no status table adds the same action twice.
            container.firstOrNull { it.action == "to_additional_fee" }?.let { container.remove(it) }
        } else {
            container.firstOrNull { it.action == "to_adjust_price" }?.let { container.remove(it) }
        }
        if (bean.isEvaluation) {
            container.firstOrNull { it.action == "to_evaluation" }?.let { container.remove(it) }
        }
        return container
    }

    /**
     * Used for buttonType 1 on the boss-side list. Example: NOT_STARTED with editInfo true leaves
     * cancel employment and adjust price. With editInfo false it leaves cancel employment,
     * compensation and additional fee.
     */
    private fun getEditModeButtons(bean: DockingOrderBean): ArrayList<BottomButtonRes> {
        val container = getBossStatusButtons(bean)
        if (bean.editInfo) {
            container.firstOrNull { it.action == "to_compensation" }?.let { container.remove(it) }
            container.firstOrNull { it.action == "to_additional_fee" }?.let { container.remove(it) }
        } else {
            container.firstOrNull { it.action == "to_adjust_price" }?.let { container.remove(it) }
        }
        // Only the COMPLETED branch adds the evaluation button, so this check changes the result
        // only for completed orders.
        if (bean.isEvaluation) {
            container.firstOrNull { it.action == "to_evaluation" }?.let { container.remove(it) }
        }
        return container
    }
}
