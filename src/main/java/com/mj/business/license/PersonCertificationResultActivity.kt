/*
 * Shows the outcome of a real-name certification: a success or failure icon and caption, an
 * optional failure explanation, and a back action. The failure text comes either from the plain
 * failMsg value or, when hasFailBean is set, from a stored list of rich-text pieces that may
 * contain clickable links. The bottom button and the title bar's left action both go through
 * proceedNext, which either shows the helper's dialog or navigates at once. Dismissing that dialog
 * runs the same navigation, so both paths end in navigateAfterCertification.
 */
package com.mj.business.license

import android.app.Dialog
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.isVisible
import androidx.viewbinding.ViewBinding
import activity.stack.ActivityStack
import storage.kv.ListProperty
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.license.data.res.RichTextRes
import com.mj.business.login.R
import com.mj.business.login.databinding.LoginActPersonCertificationResultBinding
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.addClickableSpan
import com.mj.common.utils.findColor
import com.mj.common.utils.jumphelper.DefaultJumpHelper
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.navigation.finishByRouter

class PersonCertificationResultActivity : TitleAndLoadingActivity() {

    @BindExtra("isSuccess")
    private var isSuccess = false

    @BindExtra("hasFailBean")
    private var hasFailBean = false

    @BindExtra("failMsg")
    private val failMsg: String = ""

    @BindExtra("isFromLogin")
    private val isFromLogin: Boolean = true

    // The binding is inflated through its generated static inflate(LayoutInflater) method
    private val binding by lazyNone {
        LoginActPersonCertificationResultBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as LoginActPersonCertificationResultBinding
    }

    /**
     * Nullable because the helper may return no dialog, and proceedNext then skips it.
     */
    private val dialog: Dialog? by lazyNone { DefaultJumpHelper.createDialog(this) }

    /**
     * Read from the stored "identityInconsistencyErrorMessage" list only when hasFailBean is true;
     * otherwise an empty list is used. The stored value may be null, hence the isNullOrEmpty
     * checks below.
     */
    private val richTextList by lazyNone {
        if (hasFailBean) ListProperty("identityInconsistencyErrorMessage", RichTextRes::class.java).value else mutableListOf<RichTextRes>()
    }

    override fun createContentBinding(): ViewBinding {
        return binding
    }

    override fun initView(savedInstanceState: Bundle?) {

        titleBar.setTitle("认证结果")

        val logoImage = if (isSuccess) R.drawable.login_icon_certification_success else R.drawable.login_icon_certification_failure

        val descText = if (isSuccess) "您已成功通过实名认证" else "实名认证未通过"

        binding.tvNext.text = "返回"

        binding.ivState.setBackgroundResource(logoImage)

        binding.tvDesc.text = descText

        // Hidden only when there is neither a failMsg nor any rich-text item; either one alone
        // makes it visible.
        binding.tvFail.visibility = if ((failMsg.isEmpty() && richTextList.isNullOrEmpty())) View.GONE else View.VISIBLE

        if (binding.tvFail.isVisible) {
            binding.tvFail.text = buildResultText()
            // Without LinkMovementMethod the clickable spans added in buildResultText would not
            // react to taps.
            binding.tvFail.movementMethod = LinkMovementMethod.getInstance()
        }

        binding.tvNext.setOnShakeLessClickListener {
            proceedNext()
        }

        titleBar.onLeftClick = {
            proceedNext()
        }

        // Set here so that closing the dialog leads to the same navigation as the path without a
        // dialog.
        dialog?.setOnDismissListener { navigateAfterCertification() }
    }

    private fun buildResultText(): CharSequence {
        // The rich list wins: when it has items, failMsg is not shown at all. Example: a type 1
        // item "Name " and a type 2 item "<b>see rules</b>" give "Name see rules", with "see
        // rules" in the main colour, opening the web page at that item's jumpValue.
        return if (richTextList.isNullOrEmpty()) {
            failMsg
        } else {
            val result = SpannableStringBuilder()
            richTextList.forEach { item ->
                if (item.type == 1L) {
                    result.append(Html.fromHtml(item.text))
                } else {
                    val t = Html.fromHtml(item.text)
                    result.addClickableSpan(t, findColor(R.color.color_main)) {
                        // Type 2 opens jumpValue as a URL in the in-app web view. Any other type
                        // except 1 treats jumpValue as a jump code: one specific code just closes
                        // this screen, and the rest go to DefaultJumpHelper.jump.
                        if (item.type == 2L) {
                            Router.fromContext(this).apply {
                                withPath("common_webview_page/")
                                withParams {
                                    putString("url", item.jumpValue)
                                    putBoolean("innerBusiness", true)
                                }
                                navigate()
                            }
                        } else {
                            if (item.jumpValue == "1011026") {
                                finish()
                            } else {
                                DefaultJumpHelper.jump(this, item.jumpValue)
                            }
                        }
                    }
                }
            }
            return result
        }
    }

    private fun proceedNext() {
        // The dialog is shown only after a successful certification, for a user who is not a
        // boss, and only if the helper created one. Every other case navigates straight away.
        if (dialog != null && isSuccess && !UserInfo.instance.isBoss) {
            dialog?.show()
        } else {
            navigateAfterCertification()
        }
    }

    private fun navigateAfterCertification() {
        // 查找到Certification这个
        ActivityStack.finishByRouter("login/person_certification/")
        // 回到主页
        if (isFromLogin) {
            // isFromLogin starts as true. In that case the main route is opened and this activity
            // is not finished here; otherwise it simply finishes.
            Router.fromContext(this).apply {
                withPath("main/")
                navigate(true)
            }
        } else {
            finish()
        }
    }

    fun onRetry() {
    }
}
