/*
 * Turns an existing Intent into a dial request for the given number and returns that same Intent,
 * so calls can be chained.
 */
package com.mj.common.utils

import android.content.Intent
import android.net.Uri

fun Intent.toDial(phone: String): Intent {
    action = Intent.ACTION_DIAL
    data = Uri.parse("tel:$phone")
    return this
}
