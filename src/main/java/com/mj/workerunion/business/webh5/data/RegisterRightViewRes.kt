/*
 * One child entry of RightRes, giving display text, text color and action type.
 */
package com.mj.workerunion.business.webh5.data

data class RegisterRightViewRes(
    val text: String = "",
    val textColor: String = "",
    val actionType: String = "",

)
