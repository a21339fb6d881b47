/*
 * Pairs an emoji tag with an image string; both default to empty.
 */
package com.mj.nim.data

data class EmojiBean(val tag: String = "", val image: String = "")
