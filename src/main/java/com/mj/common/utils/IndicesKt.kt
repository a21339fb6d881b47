package com.mj.common.utils

/**
 * 获取递减索引范围，从 size-1 到 0。
 */
val Collection<*>.downIndices: IntProgression
  get() = size - 1 downTo 0
