/*
 * Limits an input field to a number with at most integerDigits whole digits, no leading zero other
 * than a lone 0, and at most decimalDigits after the point.
 */
package com.mj.workerunion.misc

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class DecimalInputFilter(private val integerDigits: Int, private val decimalDigits: Int) : InputFilter {

  private val pattern: Pattern
  private val buffer: StringBuffer

  init {
    this.buffer = StringBuffer()
    // With 3 and 2, "120.5" and "12." match, but "012" and "1234" do not.
    this.pattern = Pattern.compile("^([1-9]\\d{0,${integerDigits - 1}}|0)([.]?|(\\.\\d{0,$decimalDigits})?)$")
  }

  override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
    buffer.setLength(0)
    buffer.append(dest)
    if (dend > dstart) {
      buffer.replace(dstart, dend, "")
    }
    if (end > start) {
      buffer.insert(dstart, source)
    }
    // Returning null keeps the edit; returning "" rejects it.
    return if (pattern.matcher(buffer).matches()) null else ""
  }
}
