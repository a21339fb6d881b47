/*
 * Runs the phone-and-SMS-code login screen, with a second login path through WxLoginCommonHelper.
 * initData wires up the views. Text watchers recolor the login button through updateLoginButton,
 * which calls checkInput without reminders. The login button calls checkInput with reminders and
 * then submitLogin. LoginVM does the requests and reports back through the LiveData observed in
 * initListeners: countdown drives the send-code button, errorMessage fills the code reminder,
 * credential opens phone binding, and loginResult routes the user through handleIdentity and
 * handleNameAuth. Both login paths need the agreement checkbox; if it is off, showUnAgreedDialog
 * ticks it on consent and replays the original click.
 */
package com.mj.business.login

import android.animation.Animator
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.business.login.data.res.LoginRes
import com.mj.business.login.databinding.LoginActLoginBinding
import com.mj.business.login.vm.LoginVM
import com.mj.business.statistics.StatisticsConcatServiceBean
import com.mj.business.statistics.StatisticsGetCodeBean
import com.mj.business.statistics.StatisticsPublicPropertyBean
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.RegexValidator
import com.mj.common.utils.addClickableSpan
import com.mj.common.utils.findColor
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.viewhelper.DefaultViewHelper
import com.mj.nim.NimManager
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.report.ChannelReport
import com.mj.workerunion.wxapi.login.WxLoginCommonHelper
import analytics.core.event.AuthEvents
import analytics.ext.uploadStatistics
import analytics.core.StatisticsManager
import lib.statusbar.sdk.core.StatusBarUtils

/**
 * 登录注册
 */
class LoginActivity : TitleAndLoadingActivity() {

    /**
     * LoginVM comes from the activity-scoped provider, so every observer in initListeners watches
     * the same instance.
     */
    private val viewModel by ViewModelDelegate(LoginVM::class) { getActivityViewModelProvider() }

    // 通过反射调用 inflate 创建视图绑定
    private val binding by lazyNone {
        // inflate is a static method, so invoke gets a null receiver; the binding is built on
        // first access and then shared by createContentBinding and every listener.
        LoginActLoginBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as LoginActLoginBinding
    }
    /**
     * A single kept instance, so onDestroy can remove exactly the runnable that the reminder
     * animation posts.
     */
    private val hideRemindTask = HideRemindTask()
    /**
     * The dialog is built only the first time the no-code link is tapped.
     */
    private val noCaptchaDialog by lazyNone {
        NoCaptchaRemindDialog(this)
    }
    private val progressDialog by lazy { ProgressLoadingStateDialog.create(this) }

    override fun shouldKeepState(): Boolean {
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun initListeners() {
        // The progress dialog follows viewModel.commitData for as long as this activity's
        // lifecycle allows.
        progressDialog.observeCommit(this, viewModel.commitData)
        // Server errors reuse the captcha reminder view. Any later edit hides it again, because
        // updateLoginButton runs checkInput, which resets both reminders first.
        viewModel.errorMessage.observe(this) {
            binding.tvCaptchaRemind.visibility = View.VISIBLE
            binding.tvCaptchaRemind.text = it
        }
        // On success the user id and imToken sign in to NimManager with an empty callback. Then
        // handleIdentity picks the next screen, and the channel is reported for the login page.
        viewModel.loginResult.observe(this) {
            ("登录成功").toast()
            NimManager.login2(it.id, it.imToken) {}
            handleIdentity(it)
            ChannelReport.reportChannel(ChannelReport.Page.LOGIN)
        }
        // Countdown values: 0 re-enables the send button, -1 disables it and shows an ellipsis,
        // and any other value is the seconds left, shown as "Ns" in grey.
        viewModel.countdown.observe(this) {
            when (it) {
                0 -> {
                    binding.tvSendCaptcha.setTextColor(findColor(R.color.color_main))
                    binding.tvSendCaptcha.isEnabled = true
                    binding.tvSendCaptcha.text = "发送验证码"
                }
                -1 -> {
                    binding.tvSendCaptcha.setTextColor(findColor(R.color.color_999999))
                    binding.tvSendCaptcha.isEnabled = false
                    binding.tvSendCaptcha.text = "..."
                }
                // 59 is taken as the first tick after a send, so the sent-to toast shows the typed
                // number once per countdown. Like the other ticks it leaves isEnabled unchanged,
                // so the button stays disabled only if an earlier -1 turned it off.
                59 -> {
                    ("短信验证码已发送至${binding.etAccount.text}").toast()
                    binding.tvSendCaptcha.setTextColor(findColor(R.color.color_999999))
                    binding.tvSendCaptcha.text = "${it}s"
                }
                else -> {
                    binding.tvSendCaptcha.setTextColor(findColor(R.color.color_999999))
                    binding.tvSendCaptcha.text = "${it}s"
                }
            }
        }
        // A temporary credential from the third-party login is handed to the bind-phone page under
        // the key "temporaryCredential".
        viewModel.credential.observe(this) {
            Router.fromContext(this)
                .withPath("login/bind_phone")
                .withParams {
                    putString("temporaryCredential", it)
                }
                .navigate()
        }
    }

    override fun initData(bundle: Bundle?) {
        // Login state is reset every time this screen sets up its data, before any listener can
        // start a new login.
        AppConfig.logout()
        DefaultViewHelper.handle(binding.tvTopTip)
        StatisticsManager.setPublicProperty(StatisticsPublicPropertyBean())
        titleBar.setRightText("联系客服", findColor(R.color.color_666666))
        titleBar.hideLeftView()
        // The title-bar text opens the customer contact dialog and reports the current screen
        // title to statistics.
        titleBar.rightView?.setOnClickListener {
            (StatisticsConcatServiceBean(title.toString())).uploadStatistics()
            ContactWeChatCustomerDialog.create(
                this,
                ContactWeChatCustomerDialog.CustomerPageType.LOGIN
            ).show()
        }

        // Pops the agreement reminder open horizontally, scaleX from 0 to 1 over 400 ms. When the
        // animation ends, hideRemindTask is posted to hide it 5 seconds later.
        val animator =
            ObjectAnimator.ofFloat(binding.tvRemindAllowUserAgreement, "scaleX", 0f, 1f)
        animator.duration = 400
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                binding.tvRemindAllowUserAgreement.visibility = View.VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.tvRemindAllowUserAgreement.postDelayed(hideRemindTask, 5_000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })

        // Clicking login validates with visible reminders; a failure shows a reminder or the
        // consent dialog, and nothing is submitted.
        binding.tvLogin.setOnShakeLessClickListener {
            val canLogin = checkInput(true)
            if (canLogin) {
                submitLogin()
            }
        }

        // Editing the phone number hides its reminder and recolors the login button.
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.tvPhoneRemind.visibility == View.VISIBLE) {
                    binding.tvPhoneRemind.visibility = View.INVISIBLE
                }
                updateLoginButton()
            }
        })
        binding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                if (binding.tvCaptchaRemind.visibility != View.VISIBLE) {
                    binding.tvCaptchaRemind.visibility = View.INVISIBLE
                }
                updateLoginButton()
            }
        })
        // Only the phone number is checked here, so the code field may be empty. The number is
        // passed as typed, with no trimming, together with the screen title.
        binding.tvSendCaptcha.setOnShakeLessClickListener {
            val trim = binding.etAccount.text.toString()
            val validPhone = RegexValidator.isValidPhone(trim)
            if (!validPhone) {
                binding.tvPhoneRemind.visibility = View.VISIBLE
                return@setOnShakeLessClickListener
            }
            (StatisticsGetCodeBean("登录注册")).uploadStatistics()
            viewModel.sendCaptcha(trim, title.toString())
        }
        // Tapping the no-code link opens the lazily built help dialog.
        binding.tvNoCaptcha.setOnShakeLessClickListener {
            noCaptchaDialog.show()
        }
        // Toggling the box recolors the button. checkInput(false) never reads the box, so the
        // color depends on the phone and code only.
        binding.cbAllowUserAgreement.setOnCheckedChangeListener { _, _ ->
            updateLoginButton()
        }
        // setText("") fires the watchers, so the clear icon hides and the button recolors.
        binding.ivAccountClose.setOnShakeLessClickListener {
            binding.etAccount.setText("")
        }
        binding.ivCaptchaClose.setOnShakeLessClickListener {
            binding.etCaptcha.setText("")
        }
        // A second watcher on the same field only toggles the clear icon: GONE when the field is
        // empty, VISIBLE otherwise.
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivAccountClose.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                binding.ivCaptchaClose.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        // Starts the third-party login only when the agreement is checked; the result is passed to
        // threeLoginOrRegister.
        binding.ivWxLogin.setOnShakeLessClickListener {
            if (binding.cbAllowUserAgreement.isChecked) {
                WxLoginCommonHelper.instance.startRequest(this@LoginActivity) {
                    viewModel.threeLoginOrRegister(it)
                }
            } else {
                // Consent has ticked the box by the time this replay runs, so the repeated click
                // takes the first branch and starts the request.
                showUnAgreedDialog {
                    binding.ivWxLogin.performClick()
                }
            }
        }
        // Builds the agreement line with its clickable links.
        setupUserAgreement()
    }

    override fun createContentBinding(): ViewBinding {
        return binding
    }

    /**
     * Routes by res.lastIdentity. -1 or 0 goes to identity choice, and 1 goes to the name-auth
     * check. 2 also goes there when informationState is 1, and otherwise to the worker info editor
     * with fromType "login". Any other value leaves the screen where it is.
     */
    private fun handleIdentity(res: LoginRes) {
        when (res.lastIdentity) {
            -1L, 0L -> {
                Router.fromContext(this)
                    .withPath("login/login_choose_identity/")
                    .navigate(true)
            }
            1L -> {
                handleNameAuth(res)
            }
            2L -> {
                if (res.informationState == 1L) {
                    handleNameAuth(res)
                } else {
                    Router.fromContext(this)
                        .withPath("main/edit_worker_info")
                        .withParams {
                            putString("fromType", "login")
                        }
                        .navigate(true)
                }
            }
        }
    }

    /**
     * Routes by res.nameAuthState. 1 goes to main. -1 or 0 goes to main only if
     * AppConfig.isCurrentUserAgreed, and otherwise to person certification with no back button and
     * the from-login flag. Any other value does nothing.
     */
    private fun handleNameAuth(res: LoginRes) {
        when (res.nameAuthState) {
            -1L, 0L -> {
                if(AppConfig.isCurrentUserAgreed){
                    Router.fromContext(this)
                        .withPath("main/")
                        .navigate(true)
                }else{
                    Router.fromContext(this)
                        .withPath("login/person_certification/")
                        .withParams {
                            putBoolean("showBackBtn", false)
                            putBoolean("isFromLogin", true)
                        }
                        .navigate(true)
                }
            }
            1L -> {
                Router.fromContext(this)
                    .withPath("main/")
                    .navigate(true)
            }
        }
    }

    /**
     * Checks the phone, then the code, then the agreement, returning at the first failure. Both
     * reminders are hidden first, so only the current failure can show. With showRemind false,
     * nothing is shown and the agreement is skipped. Example: a valid phone with a bad code and
     * showRemind true shows the code reminder and returns false.
     */
    private fun checkInput(showRemind: Boolean): Boolean {
        binding.tvPhoneRemind.visibility = View.INVISIBLE
        binding.tvCaptchaRemind.visibility = View.INVISIBLE
        val trim = binding.etAccount.text.toString()
        val text = binding.etCaptcha.text.toString()
        val validPhone = RegexValidator.isValidPhone(trim)
        if (!validPhone) {
            if (showRemind) {
                binding.tvPhoneRemind.visibility = View.VISIBLE
            }
            return false
        }
        val validCaptcha = RegexValidator.isValidVerifyCode(text)
        if (!validCaptcha) {
            if (showRemind) {
                binding.tvCaptchaRemind.text = "请输入正确的验证码"
                binding.tvCaptchaRemind.visibility = View.VISIBLE
            }
            return false
        }
        // Failing here opens the consent dialog. Its confirm ticks the box and clicks login again,
        // and this time the check passes.
        if (showRemind && !binding.cbAllowUserAgreement.isChecked) {
            showUnAgreedDialog {
                binding.tvLogin.performClick()
            }
            return false
        }
        return true
    }

    /**
     * Hides the agreement reminder and resets scaleY and alpha on it.
     */
    inner class HideRemindTask : Runnable {
        override fun run() {
            binding.tvRemindAllowUserAgreement.visibility = View.GONE
            binding.tvRemindAllowUserAgreement.scaleY = 1f
            binding.tvRemindAllowUserAgreement.alpha = 1f
        }
    }

    /**
     * Builds the same three links as setupUserAgreement, with a longer lead-in, for the consent
     * dialog's body. Each link opens the common web view page with its URL. Only the certificate
     * agreement sets innerBusiness to true.
     */
    private fun buildAgreementText(): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        sb.append("为了更好的保障您的合法权限，请您阅读并同意以下协议")
        sb.addClickableSpan("《隐私协议》", findColor(R.color.color_main)) {
            (AuthEvents.lookUserAgreement()).uploadStatistics()
            Router.fromContext(this)
                .withPath("common_webview_page/")
                .withParams {
                    putString("url", UrlConfig.xt03ActiveUrl)
                    putBoolean("innerBusiness", false)
                }
                .navigate()
        }
        sb.append("、")
        sb.addClickableSpan("《用户协议》", findColor(R.color.color_main)) {
            (AuthEvents.lookPrivacyAgreement()).uploadStatistics()
            Router.fromContext(this)
                .withPath("common_webview_page/")
                .withParams {
                    putString("url", UrlConfig.xt01ActiveUrl)
                    putBoolean("innerBusiness", false)
                }
                .navigate()
        }
        sb.append("和")
        sb.addClickableSpan("《数字证书使用协议》", findColor(R.color.color_main)) {
            Router.fromContext(this)
                .withPath("common_webview_page/")
                .withParams {
                    putString("url", UrlConfig.xt04ActiveUrl)
                    putBoolean("innerBusiness", true)
                }
                .navigate()
        }
        return sb
    }

    /**
     * Fills the agreement line beside the checkbox. The two agreement links also upload a
     * statistics event before opening the web view page.
     */
    private fun setupUserAgreement() {
        val sb = SpannableStringBuilder()
        sb.append("我已阅读并同意")
        sb.addClickableSpan("《隐私协议》", findColor(R.color.color_main)) {
            (AuthEvents.lookUserAgreement()).uploadStatistics()
            Router.fromContext(this)
                .withPath("common_webview_page/")
                .withParams {
                    putString("url", UrlConfig.xt03ActiveUrl)
                    putBoolean("innerBusiness", false)
                }
                .navigate()
        }
        sb.append("、")
        sb.addClickableSpan("《用户协议》", findColor(R.color.color_main)) {
            (AuthEvents.lookPrivacyAgreement()).uploadStatistics()
            Router.fromContext(this)
                .withPath("common_webview_page/")
                .withParams {
                    putString("url", UrlConfig.xt01ActiveUrl)
                    putBoolean("innerBusiness", false)
                }
                .navigate()
        }
        sb.append("和")
        sb.addClickableSpan("《数字证书使用协议》", findColor(R.color.color_main)) {
            Router.fromContext(this)
                .withPath("common_webview_page/")
                .withParams {
                    putString("url", UrlConfig.xt04ActiveUrl)
                    putBoolean("innerBusiness", true)
                }
                .navigate()
        }
        binding.tvUserAgreement.text = sb
        // Without LinkMovementMethod the ClickableSpan links would show but not respond to taps.
        binding.tvUserAgreement.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Clears the link handler and removes any pending hide task, so the task cannot run on this
     * view after the activity is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.tvUserAgreement.movementMethod = null
        binding.tvRemindAllowUserAgreement.removeCallbacks(hideRemindTask)
    }

    /**
     * Reads the raw field text again; the click path has already checked it with checkInput(true).
     */
    private fun submitLogin() {
        val trim = binding.etAccount.text.toString()
        val text = binding.etCaptcha.text.toString()
        viewModel.loginOrRegister(trim, text)
    }

    /**
     * Shows a two-button consent dialog with the agreement links. Confirming ticks the checkbox
     * before calling onAgree, so a replayed click sees the agreement as accepted. Declining does
     * nothing further.
     */
    private fun showUnAgreedDialog(onAgree: () -> Unit) {
        SimpleTwoBtnDialog(this).apply {
            content = buildAgreementText()
            cancelText = "不同意"
            confirmText = "同意"
            onConfirm = {
                binding.cbAllowUserAgreement.isChecked = true
                onAgree()
            }
        }.show()
    }

    /**
     * Tints the login button full color when the phone and code pass and at 30 percent alpha
     * otherwise. The button stays clickable either way.
     */
    private fun updateLoginButton() {
        val canLogin = checkInput(false)
        if (canLogin) {
            binding.tvLogin.shapeBuilder.setSolidColorRes(R.color.color_main)
        } else {
            binding.tvLogin.shapeBuilder.setSolidColorRes(R.color.color_main_alpha30)
        }
    }

    /**
     * The translucent status bar is applied again on every resume.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtils.setTranslucentStatusBar(this)
    }
}
