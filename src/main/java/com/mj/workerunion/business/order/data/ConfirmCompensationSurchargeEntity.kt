/*
 * Request parameters for agreeing to or rejecting a compensation fee or a surcharge; type takes a
 * Type constant.
 */
package com.mj.workerunion.business.order.data

/**
 * 确认补偿费/附加费 传参
 */
data class ConfirmCompensationSurchargeEntity(val type: Int, val isAgree: Boolean) {

    object Type {
        /**
         * 补偿费
         */
        const val COMPENSATION = 1

        /**
         * 附加费
         */
        const val Surcharge = 2
    }
}
