package com.mj.workerunion.base.arch.event.payment

import com.mj.workerunion.base.arch.bus.EventSender

/**
 * 微信 App 支付的结果，经消息总线 [channel] 发出：0 成功，2 取消，-1 失败（与 payState 的取值一致）。
 */
class PaymentRouter private constructor(private val payState: Int) {

    fun post() = channel.send2(payState)

    companion object {
        val channel = EventSender<Int>("payment_result")

        fun success() = PaymentRouter(0)

        fun cancel() = PaymentRouter(2)

        fun error() = PaymentRouter(-1)
    }
}
