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

data class ReasonCancellationDataRes(
        val cancelReasonRspDtoList: MutableList<ReasonCancellationRes> = mutableListOf(),
        val cancelTitle: String = "",
)
