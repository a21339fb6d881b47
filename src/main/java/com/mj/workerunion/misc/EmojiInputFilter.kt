package com.mj.workerunion.misc

import android.text.InputFilter
import android.text.Spanned

/**
 * Drops emoji from typed or pasted text: surrogate pairs and other symbols are removed, the rest is
 * kept. Input without emoji is accepted unchanged.
 */
class EmojiInputFilter : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val kept = StringBuilder()
        var changed = false
        for (i in start until end) {
            val c = source[i]
            val type = Character.getType(c)
            if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                changed = true
            } else {
                kept.append(c)
            }
        }
        return if (changed) kept else null
    }
}
