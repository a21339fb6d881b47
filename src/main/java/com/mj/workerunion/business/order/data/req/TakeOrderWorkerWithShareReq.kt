/*
 * Builds a request to take an order; since the constructor is private, callers go through the
 * factories, which pick type 1 when a share id is given and 2 otherwise.
 */
package com.mj.workerunion.business.order.data.req

data class TakeOrderWorkerWithShareReq private constructor(
    val orderId:String = "",
    val shareId:String = "",
    val dockingOrderId:String = "",
    val type: Int = 2
) {
    companion object {
        fun createByShare(orderId:String, shareId:String,dockingOrderId:String = ""): TakeOrderWorkerWithShareReq {
            return TakeOrderWorkerWithShareReq(orderId, shareId,dockingOrderId, 1)
        }

        fun createOnlyByOrder(orderId:String,dockingOrderId:String = ""): TakeOrderWorkerWithShareReq {
            // The share id is sent as an empty string here.
            return TakeOrderWorkerWithShareReq(orderId, "",dockingOrderId, 2)
        }
    }
}
