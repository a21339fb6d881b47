/*
 * Formats a price to exactly two decimals with half-up rounding, so 2.005 becomes 2.01 and 3.0
 * becomes 3.00. NaN or infinity makes the BigDecimal constructor throw.
 */
package com.mj.common.utils

import java.math.BigDecimal

fun formatPrice(price: Double): String {
    return BigDecimal(price.toString())
        .setScale(2, BigDecimal.ROUND_HALF_UP)
        .toPlainString()
}
