/*
 * Shorthands for lazy with an explicit thread-safety mode, plus a String.log extension whose empty
 * body makes every log call a no-op.
 */
package com.jalnedor.app.arc.utils.ext

/**
 * 多线程下 initializer 可能被执行多次，结果取最先完成的结果。
 *
 * [LazyThreadSafetyMode#PUBLICATION]
 */
fun <T> lazyPublication(initializer:()->T):Lazy<T> = lazy(LazyThreadSafetyMode.PUBLICATION,initializer)

/**
 * 不做线程同步
 *
 * [LazyThreadSafetyMode#NONE]
 */
fun <T> lazyNone(initializer:()->T):Lazy<T> = lazy(LazyThreadSafetyMode.NONE,initializer)

fun String.log(secTag:String) {
    // 日志输出已关闭
}
