package com.mj.workerunion.business.order.data.res

/**
 * 弹窗内容 (包含弹窗按钮&窗口以下按钮）
 */

data class WindowRes(
    val title: String = "",//弹窗标题
    val content: String = "",//弹窗内容
    val windowButtonList: List<WindowButtonRes> = ArrayList(), //弹窗按钮
    val buttonList: List<BottomButtonRes> = ArrayList()
)
