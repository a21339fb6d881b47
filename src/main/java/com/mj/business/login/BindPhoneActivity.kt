/*
 * Drives the phone-binding screen, where the user enters a phone number and an SMS code and the
 * pair is sent with temporaryCredential through LoginVM. initData clears the current login and
 * wires the title bar, fields and buttons. initListeners subscribes to the view model's LiveData
 * for progress, errors, the bind result and the code countdown. Each edit re-runs validateInput
 * silently to tint the login button, and a tap re-runs it with reminders shown before bindPhone. A
 * successful bind starts the IM login and then routes onward by lastIdentity, informationState and
 * nameAuthState.
 */
package com.mj.business.login

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.business.login.data.req.BindPhoneReq
import com.mj.business.login.data.res.LoginRes
import com.mj.business.login.databinding.LoginActBindBinding
import com.mj.business.login.vm.LoginVM
import com.mj.business.statistics.StatisticsConcatServiceBean
import com.mj.business.statistics.StatisticsGetCodeBean
import com.mj.business.statistics.StatisticsPublicPropertyBean
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.RegexValidator
import com.mj.common.utils.findColor
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setTextEmptyGone
import com.mj.common.utils.toast
import com.mj.nim.NimManager
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.report.ChannelReport
import analytics.core.StatisticsManager
import analytics.ext.uploadStatistics

class BindPhoneActivity : TitleAndLoadingActivity() {
    /**
     * Sent as the third field of BindPhoneReq; it is empty by default.
     */
    @BindExtra("temporaryCredential")
    private val temporaryCredential: String = ""
    private val viewModel by ViewModelDelegate(LoginVM::class) { getActivityViewModelProvider() }
    /**
     * Calls the generated binding's static inflate(LayoutInflater) by reflection, which is why the
     * receiver is null; createContentBinding hands this same instance to the base class.
     */
    private val binding by lazyNone {
        LoginActBindBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as LoginActBindBinding
    }
    private val progressDialog by lazy { ProgressLoadingStateDialog.create(this) }
    private val noCaptchaDialog by lazyNone { NoCaptchaRemindDialog(this) }
    /**
     * Set once bindPhone has added its own errorMessage observer, so repeated submissions never
     * stack more observers.
     */
    private var errorRemindObserved = false

    override fun createContentBinding(): ViewBinding = binding

    override fun initData(savedInstanceState: Bundle?) {
        //退出登录
        AppConfig.logout()
        // Replaces the analytics public properties with a fresh bean right after logout.
        StatisticsManager.setPublicProperty(StatisticsPublicPropertyBean())
        titleBar.setRightText("联系客服", findColor(R.color.color_666666))
        titleBar.rightView?.setOnClickListener {
            (StatisticsConcatServiceBean(title.toString())).uploadStatistics()
            ContactWeChatCustomerDialog.create(
                this,
                ContactWeChatCustomerDialog.CustomerPageType.LOGIN
            ).show()
        }
        // Validation runs again here with reminders on, because the button's color is only a hint
        // and never blocks the tap.
        binding.tvLogin.setOnShakeLessClickListener {
            if (validateInput(true)) {
                bindPhone()
            }
        }
        // Typing in the phone field hides its reminder and re-tints the login button.
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.tvPhoneRemind.visibility == View.VISIBLE) {
                    binding.tvPhoneRemind.visibility = View.INVISIBLE
                }
                updateSubmitButton()
            }
        })
        binding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (binding.tvCaptchaRemind.visibility != View.VISIBLE) {
                    binding.tvCaptchaRemind.visibility = View.INVISIBLE
                }
                updateSubmitButton()
            }
        })
        // An invalid phone shows the phone reminder and requests nothing; after a request, the
        // countdown observer drives this button.
        binding.tvSendCaptcha.setOnShakeLessClickListener {
            val phone = binding.etAccount.text.toString()
            if (!RegexValidator.isValidPhone(phone)) {
                binding.tvPhoneRemind.visibility = View.VISIBLE
                return@setOnShakeLessClickListener
            }
            (StatisticsGetCodeBean("登录注册")).uploadStatistics()
            viewModel.sendCaptcha(phone, title.toString())
        }
        binding.ivAccountClose.setOnShakeLessClickListener {
            binding.etAccount.setText("")
        }
        binding.ivCaptchaClose.setOnShakeLessClickListener {
            binding.etCaptcha.setText("")
        }

        // This is a second watcher on the same field; the clear icon is visible only while there
        // is text.
        binding.etAccount.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ivAccountClose.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.etCaptcha.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                binding.ivCaptchaClose.visibility =
                    if (s.isNullOrEmpty()) View.GONE else View.VISIBLE
            }
        })
        binding.tvNoCaptcha.setOnShakeLessClickListener {
            noCaptchaDialog.show()
        }
    }

    override fun initListeners() {
        progressDialog.observeCommit(this, viewModel.commitData)
        // Every error from the view model goes into the captcha reminder, whichever field it
        // concerns.
        viewModel.errorMessage.observe(this) { error ->
            binding.tvCaptchaRemind.visibility = View.VISIBLE
            binding.tvCaptchaRemind.text = error
        }
        viewModel.bindResult.observe(this) {
            "登录成功".toast()
            // The IM login gets an empty callback, so navigation runs without waiting for it.
            NimManager.login2(it.id, it.imToken) {}
            handleLoginResult(it)
            ChannelReport.reportChannel(ChannelReport.Page.LOGIN)
        }
        viewModel.countdown.observe(this) {
            // -1 disables the button and shows an ellipsis, and 0 re-enables it with the send
            // label. Any other value shows the seconds left, so 42 shows "42s". The else branch
            // leaves isEnabled as an earlier value set it.
            when (it) {
                -1 -> {
                    binding.tvSendCaptcha.setTextColor(findColor(R.color.color_999999))
                    binding.tvSendCaptcha.isEnabled = false
                    binding.tvSendCaptcha.text = "..."
                }
                0 -> {
                    binding.tvSendCaptcha.setTextColor(findColor(R.color.color_main))
                    binding.tvSendCaptcha.isEnabled = true
                    binding.tvSendCaptcha.text = "发送验证码"
                }
                else -> {
                    // The toast naming the phone number fires only on the value 59.
                    if (it == 59) {
                        "短信验证码已发送至${binding.etAccount.text}".toast()
                    }
                    binding.tvSendCaptcha.setTextColor(findColor(R.color.color_999999))
                    binding.tvSendCaptcha.text = "${it}s"
                }
            }
        }
    }

    /**
     * Both fields are read as they are, so callers must validate first.
     */
    private fun bindPhone() {
        val phone = binding.etAccount.text.toString()
        val code = binding.etCaptcha.text.toString()
        viewModel.bindPhone(BindPhoneReq(code, phone, temporaryCredential))
        if (!errorRemindObserved) {
            errorRemindObserved = true
            // setTextEmptyGone means an empty message hides the reminder; this observer runs
            // alongside the one added in initListeners.
            viewModel.errorMessage.observe(this, Observer {
                binding.tvCaptchaRemind.setTextEmptyGone(it)
            })
        }
    }

    private fun navigateAfterNameAuth(userInfo: LoginRes) {
        // A state of -1 or 0 goes to main only if the user has agreed, and otherwise to
        // certification with the back button hidden. A state of 1 goes to main, and any other
        // value navigates nowhere.
        when (userInfo.nameAuthState) {
            -1L, 0L -> {
                if (AppConfig.isCurrentUserAgreed) {
                    Router.fromContext(this).apply {
                        withPath("main/")
                        navigate(true)
                    }
                } else {
                    Router.fromContext(this).apply {
                        withPath("login/person_certification/")
                        withParams {
                            putBoolean("showBackBtn", false)
                            putBoolean("isFromLogin", true)
                        }
                        navigate(true)
                    }
                }
            }

            1L -> {
                Router.fromContext(this).apply {
                    withPath("main/")
                    navigate(true)
                }
            }
        }
    }

    /**
     * 校验注册信息是否完整有效
     */
    private fun validateInput(showRemind: Boolean = false): Boolean {
        // Both reminders are hidden first, so each silent call from updateSubmitButton clears them
        // while the user types.
        binding.tvPhoneRemind.visibility = View.INVISIBLE
        binding.tvCaptchaRemind.visibility = View.INVISIBLE

        val phone = binding.etAccount.text.toString()
        // The phone is checked before the code, and only the first failure can show a reminder.
        if (!RegexValidator.isValidPhone(phone)) {
            if (showRemind) {
                binding.tvPhoneRemind.visibility = View.VISIBLE
            }
            return false
        }

        val code = binding.etCaptcha.text.toString()
        if (!RegexValidator.isValidVerifyCode(code)) {
            if (showRemind) {
                binding.tvCaptchaRemind.text = "请输入正确的验证码"
                binding.tvCaptchaRemind.visibility = View.VISIBLE
            }
            return false
        }
        return true
    }

    // 修改登录按钮状态
    private fun updateSubmitButton() {
        // Only the background tint changes; the button stays clickable either way.
        if (validateInput()) {
            binding.tvLogin.shapeBuilder.setSolidColorRes(R.color.color_main)
        } else {
            binding.tvLogin.shapeBuilder.setSolidColorRes(R.color.color_main_alpha30)
        }
    }

    private fun handleLoginResult(res: LoginRes) {
        // -1 or 0 opens identity choice, and 1 checks name auth. 2 checks name auth only when
        // informationState is 1; otherwise it opens worker info editing with fromType set to
        // login. Any other value leaves the user on this screen. For example, lastIdentity 2 with
        // informationState 0 goes to main/edit_worker_info.
        when (res.lastIdentity) {
            -1L, 0L -> {
                Router.fromContext(this).apply {
                    withPath("login/login_choose_identity/")
                    navigate(true)
                }
            }

            1L -> {
                navigateAfterNameAuth(res)
            }

            2L -> {
                if (res.informationState == 1L) {
                    navigateAfterNameAuth(res)
                } else {
                    Router.fromContext(this).apply {
                        withPath("main/edit_worker_info")
                        withParams {
                            putString("fromType", "login")
                        }
                        navigate(true)
                    }
                }
            }
        }
    }
}
