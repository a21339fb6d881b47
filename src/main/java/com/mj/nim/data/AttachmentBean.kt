/*
 * Pairs an integer attachment type, default -1, with an info string.
 */
package com.mj.nim.data

data class AttachmentBean(val type: Int = -1, val info: String = "")
