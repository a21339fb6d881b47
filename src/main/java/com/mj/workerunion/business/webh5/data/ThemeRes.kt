package com.mj.workerunion.business.webh5.data

/**
 * 页面主题控制
 */
class ThemeRes(
    val bgColor: String = "#ffffff",
    val elementColor: String = "#000000",

)
