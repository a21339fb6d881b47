/*
 * Builds the agreement consent line for a TextView: a fixed lead-in text followed by a coloured,
 * clickable agreement title that opens the common web view page on UrlConfig.xt06ActiveUrl.
 */
package com.mj.workerunion.business.order.docking2

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.mj.common.utils.addClickableSpan
import com.mj.common.utils.findColor
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.net.UrlConfig

fun bindAgreementLink(textView: TextView) {
    val ssb = SpannableStringBuilder("我已认真阅读并同意")
    ssb.addClickableSpan(
        msg = "《用工服务协议》",
        color = findColor(R.color.blue_2787FD),
        onClick = {
            Router.fromContext(textView.context).apply {
                withPath("common_webview_page/")
                withParams {
                    putString("url", UrlConfig.xt06ActiveUrl)
                    putBoolean("innerBusiness", true)
                }
                navigate()
            }
        })
    // Without LinkMovementMethod the TextView would not pass taps on to the clickable span, so the
    // link would be drawn but would not respond.
    textView.movementMethod = LinkMovementMethod.getInstance()
    textView.text = ssb
}
