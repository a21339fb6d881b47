package com.mj.workerunion.business.to_do.data.res

/**
 * 待办工人
 */
data class TodoWorkerRes(
    /**
     * 服务专家地址
     */
    val addressInfo: String = "",
    /**
     * ID
     */
    val id: String = "0",
    /**
     * 服务专家姓名-联系电话
     */
    val detailShowStr: String = "",
    /**
     * 异常类型
     * - 1: 待结算
     * - 2: 附加费
     * - 3: 赔偿金
     * - 4: 终点节点验收
     * - 5: 完工结算
     * - 6: 结算超时
     * - 7: 节点验收
     * - 8: 调整价格
     */
    val outType: Long = -1,
    /**
     * 1：退款审核中、2：申请退款中、3：交易关闭、4.：订单完成、5：待接单、6: 派单中、7: 师傅未到达、8: 等待师傅到达、9.：待付定金、10：待完工验收 、11：另询他家 、12：重新报价
     */
    val typeStr: String = "",

    val dockingOrderId: String = "",
    /**
     * acceptance_id： 验收ID
     * 当前有值的：
     * 7.节点验收
     * 10.待完工验收
     */
    val acceptanceId: String = "",
    /**
     * detail_id： 异常详情ID
     */
    val detailId: String = ""
) {
    /**
     * Label for outType: codes 1 to 8 map to fixed names, and anything else, including the default
     * -1, gives the undefined-type label.
     */
    val statisticsName: String
        get() = when (this.outType) {
            1L -> "待结算"
            2L -> "附加费"
            3L -> "赔偿金"
            4L -> "完工验收"
            5L -> "完工结算"
            6L -> "结算超时"
            7L -> "节点验收"
            8L -> "调整价格"
            else -> "未定义类型"
        }

    /**
     * These constants hold the same outType codes that statisticsName matches as literals, so a
     * new type must be added in both places.
     */
    companion object {
        /**
         * 待结算
         */
        const val TYPE_WAIT_SETTLED = 1L

        /**
         * 附加费
         */
        const val TYPE_ADDITIONAL_FEE = 2L

        /**
         * 赔偿金
         */
        const val TYPE_COMPENSATE_FEE = 3L

        /**
         * 终点验收
         */
        const val TYPE_FINISHED_ACCEPTANCE = 4L

        /**
         * 完工结算
         */
        const val TYPE_FINISHED_SETTLED = 5L

        /**
         * 结算超时
         */
        const val TYPE_SETTLED_TIME_OUT = 6L

        /**
         * 节点验收
         */
        const val TYPE_NODE_ACCEPTANCE = 7L

        /**
         * 调整价格
         */
        const val TYPE_ADJUST_PRICE = 8L
    }
}
