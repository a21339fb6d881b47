package com.mj.workerunion.business.usercenter.data.res

/**
 * @Description: 保证金流程状态和提示
 */
data class CashDepositRes(
        /* 保证金金额 */
        val amount: String = "-1",
        /**
         * 是否需要支付保证金
         * 1:已交
         * 0：未交
         * 2：审核中
         * 3：需缴纳
         */
        val isPayBound: String = "0",
        /* 保证金费用说明 */
        val text: String = "",
        // 实收保证金金额
        val actAmount: String = "",
        // 缴纳保证金须知
        val remark: String = "",
        // 标题
        val title: String = "",
        // 保证金费用说明页标题
        val textTitle: String = "",
        // 保证金费用说明底部按钮文案
        val buttonText: String = "",
        // 退款弹窗提示
        val refundPopNotification: String = "") {
    /**
     * Compare these against isPayBound as strings, since that field is a String; a missing value
     * defaults to "0", which matches NO_PAY.
     */
    object IsPayBound {
        // 是否需要支付保证金
        // 1:已交
        val HAS_PAY = "1"

        //0：未交
        val NO_PAY = "0"

        //2：审核中
        val UNDER_REVIEW = "2"
        //3：需缴纳
        val NEED_PAY = "3"
    }
}
