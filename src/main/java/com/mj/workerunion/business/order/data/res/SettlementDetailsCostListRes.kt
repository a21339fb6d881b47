package com.mj.workerunion.business.order.data.res

/*"costList": [
  {
    "createDate": "string",
    "money": "string",
    "name": "string",
    "payment": "string"
  }*/
data class SettlementDetailsCostListRes(
    val createDate: String = "",
    val money: String = "",
    val name: String = "",
    val payment: String = "",
)
