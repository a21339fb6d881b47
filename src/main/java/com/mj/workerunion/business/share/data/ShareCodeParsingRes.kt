/*
 * Parsed share-code result; any missing field defaults to an empty string or -1.
 */
package com.mj.workerunion.business.share.data

data class ShareCodeParsingRes(
    val orderId: String = "",
    val userId: String = "",
    val position: Long = -1,
    val shareId: String = "",
    val flag: Long = -1,
    val dockingOrderId: String = "",
) {
    /**
     * Names the two known Long values that flag can hold.
     */
    enum class FLAG(val value: Long) {
        HAS_DOCKING_ID(2),
        HAS_NOT_DOCKING_ID(1),
    }
}
