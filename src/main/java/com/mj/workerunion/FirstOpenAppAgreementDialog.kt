/*
 * Builds the non-cancellable first-launch consent dialog. Its body is a SpannableStringBuilder
 * that mixes plain text with three clickable agreement titles, and each title opens the shared web
 * page route with its own URL. The only ways out are the two buttons, which run the caller's
 * agreeCallback or disagreeCallback and then dismiss. Callers get an instance through create and
 * should set both callbacks before the buttons can be tapped.
 */
package com.mj.workerunion

import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import androidx.activity.ComponentActivity
import com.mj.common.utils.addClickableSpan
import com.mj.common.utils.findColor
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.databinding.DialogFirstOpenAppAgreementBinding
import com.umeng.umzid.R

class FirstOpenAppAgreementDialog private constructor(activity: ComponentActivity) :
    ArchDialog<DialogFirstOpenAppAgreementBinding>(activity) {

    companion object {

        fun create(activity: ComponentActivity): FirstOpenAppAgreementDialog {
            return FirstOpenAppAgreementDialog(activity)
        }

    }

    var agreeCallback: (() -> Unit)? = null

    var disagreeCallback: (() -> Unit)? = null

    override fun initBinding(binding: DialogFirstOpenAppAgreementBinding) {
        // Touching outside and pressing back are both disabled, so the user must choose agree or
        // disagree.
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        val builder = SpannableStringBuilder()
        builder.append("亲爱的用户，感谢您信任并使用${activity.getString(R.string.app_name)}APP！\n\n")
        builder.append("请认真阅读并充分理解《隐私协议》、《用户协议》及《数字证书使用协议》：\n")
        builder.append("1.为提供本应用的基本业务功能。\n")
        builder.append("2.未经您的同意，我们不会从第三方获取、共享或对外提供您的信息。\n\n")
        // The text is built strictly in order: the lead-in, then each agreement title joined by
        // the separators. Moving an append reorders the visible sentence.
        builder.append("查看完整版")
        builder.addClickableSpan("《隐私协议》", findColor(R.color.common_blue_color)) {
            val router = Router.fromContext(activity)
            router.withPath("common_webview_page/")
            // Unlike the other two links, this one also passes an empty title. innerBusiness is
            // false here and for the user agreement, and true only for the certificate agreement.
            router.withParams {
                putString("url", UrlConfig.privacyAgreementUrl)
                putString("title", "")
                putBoolean("innerBusiness", false)
            }
            router.navigate()
        }
        builder.append("、")
        builder.addClickableSpan("《用户协议》", findColor(R.color.common_blue_color)) {
            val router = Router.fromContext(activity)
            router.withPath("common_webview_page/")
            router.withParams {
                putString("url", UrlConfig.userAgreementUrl)
                putBoolean("innerBusiness", false)
            }
            router.navigate()
        }
        builder.append("和")
        builder.addClickableSpan("《数字证书使用协议》", findColor(R.color.common_blue_color)) {
            val router = Router.fromContext(activity)
            router.withPath("common_webview_page/")
            router.withParams {
                putString("url", UrlConfig.digitalCertificateUsageUrl)
                putBoolean("innerBusiness", true)
            }
            router.navigate()
        }
        binding.contentText.text = builder
        // Without LinkMovementMethod the clickable spans render coloured but ignore taps.
        binding.contentText.movementMethod = LinkMovementMethod.getInstance()
        binding.disagreeButton.setOnClickListener {
            disagreeCallback?.invoke()
            dismiss()
        }
        binding.agreeButton.setOnClickListener {
            agreeCallback?.invoke()
            dismiss()
        }
    }

}
