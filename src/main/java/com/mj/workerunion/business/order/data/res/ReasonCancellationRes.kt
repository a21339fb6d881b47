package com.mj.workerunion.business.order.data.res

/*
"cancelReasonRspDtoList": [
    {
      "id": "string",
      "describe": "string",
      "code": "string"
    }
  ],
  "cancelTitle": "string"
*/

data class ReasonCancellationRes(
    val id: String = "-1",
    val describe: String = "",//名称
    val code: String = "",
    // 仅用于界面选中状态，不参与序列化
    @Transient var selected: Boolean = false,
)
