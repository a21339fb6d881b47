/*
 * Builds preset FlowItemBean options, passing name, id and initial selection by position, so
 * assignWorker stays false in all six. Ids repeat across option groups: "1" is used by the first,
 * third and fifth presets.
 */
package com.mj.common.ui.data

object FlowItemBeanFactory {
    fun createGrabOrdersType(): FlowItemBean {
        return FlowItemBean(
            "抢单",
            "1", true,
        )
    }

    fun createAssignType(): FlowItemBean {
        return FlowItemBean("派单",
            "2", false)
    }

    fun createContractorJob(): FlowItemBean {
        return FlowItemBean("包工", "1", true)
    }

    fun createHourlyJob(): FlowItemBean {
        return FlowItemBean("点工", "0", false)
    }

    fun createBatchSettlement(): FlowItemBean {
        return FlowItemBean("分批结算", "1",false)
    }

    fun createOneTimeSettlement(): FlowItemBean {
        return FlowItemBean("一次性结算", "0",false)
    }
}
