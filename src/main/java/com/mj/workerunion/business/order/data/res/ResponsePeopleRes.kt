package com.mj.workerunion.business.order.data.res

/*{
  "icon": "string"
}*/
data class ResponsePeopleRes(val icon:String = "")
