/*
 * Two-step contract: createView builds a view, and bindView fills it for a position.
 */
package com.mj.common.ui

import android.content.Context
import android.view.View

/**
 * 创建视图并按位置绑定视图的工厂
 */
interface ViewFactory<T : View> {
    fun createView(context: Context): T
    fun bindView(item: T, position: Int)
}
