/*
 * Title, top drawable resource and optional hint for one ProtectionItemAdapter row.
 */
package com.mj.workerunion.business.usercenter.items

data class MyProtectionItemData(
    val text: String,
    val idRes: Int,
    val hintText: String = "",
)
