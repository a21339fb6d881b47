package com.mj.common.utils

import android.widget.EditText

/**
 * 将 EditText 文本转换为 Double
 * @param precision 精度，默认 -1
 * @return 解析后的 Double 值
 */
fun EditText.toSafeDouble(precision: Int = -1): Double {
    // Parsing and precision handling are left entirely to parseDoubleWithPrecision.
    return text.parseDoubleWithPrecision(precision)
}
