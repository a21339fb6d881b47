/*
 * Label text and image resource id for one BottomItemAdapter row.
 */
package com.mj.workerunion.business.usercenter.items

data class MyBottomItemData(val text: String, val idRes: Int)
