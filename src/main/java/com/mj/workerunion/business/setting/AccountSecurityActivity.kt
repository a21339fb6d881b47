/*
 * A settings screen with three rows: one opens a web page to change or verify the bound phone, one
 * binds or unbinds WeChat, and one opens an explanation page with the user's mobile appended.
 * SettingVM supplies the bound-mobile status, commit state and bind/unbind results. initListeners
 * starts checkBindMobile and links the loading and progress UI to it. Row texts come from
 * AppConfig.UserInfo and are redrawn at start and on each userDataChanged event. The binding is
 * inflated lazily through reflection, and getBinding and createContentBinding share that one
 * instance.
 */
package com.mj.workerunion.business.setting

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.setting.viewmodel.SettingVM
import com.mj.workerunion.databinding.ActAccountSecurityBinding
import com.mj.workerunion.wxapi.login.WxLoginCommonHelper

class AccountSecurityActivity : TitleAndLoadingActivity() {
    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("账号与安全")


        getBinding().firstSetting.setOnShakeLessClickListener {
            // This is null while boundMobile has no value yet, for example before checkBindMobile
            // delivers, so early taps only show the failure toast.
            val hasBindPhone = getViewModel().boundMobile.value?.haveBindMobileAccount
            if (hasBindPhone != null) {
                Router.fromContext(this@AccountSecurityActivity).apply {
                    // Both web routes on this screen pass innerBusiness = true.
                    withPath("common_webview_page/")
                    withParams {
                        putString("url", buildBindUrl(hasBindPhone))
                        putBoolean("innerBusiness", true)
                    }
                }.navigate()
            } else {
                ("数据获取失败请返回后重试").toast()
            }
        }
        getBinding().secondSetting.setOnShakeLessClickListener {
            // The stored flag picks the action. When bound, a confirm dialog is shown and
            // unbinding happens only on confirm. When not bound, the WeChat request starts and its
            // result is passed to bindWx.
            if (AppConfig.UserInfo.instance.isWxBound) {
                SimpleTwoBtnDialog(this@AccountSecurityActivity).apply {
                    title = "您确定要解除与微信账号的绑定？"
                    content = "解绑后无法使用该微信账号登录装修师"
                    cancelText = "我再想想"
                    confirmText = "解除绑定"
                    onConfirm = {
                        getViewModel().unbindWx()
                    }
                    show()
                }

            } else {
                WxLoginCommonHelper.instance.startRequest(this@AccountSecurityActivity) {
                    getViewModel().bindWx(it)
                }
            }
        }
        getBinding().thirdSetting.setOnShakeLessClickListener {
            Router.fromContext(this@AccountSecurityActivity).apply {
                withPath("common_webview_page/")
                withParams {
                    putString(
                        "url",
                        UrlConfig.cancelExplainUrl + AppConfig.UserInfo.instance.mobile.get()
                    )
                    putBoolean("innerBusiness", true)
                }
            }.navigate()
        }
    }

    override fun initListeners() {
        // The progress dialog follows commitData, which is created on first access here.
        getProgressDialog().observeCommit(this, getViewModel().commitData)
        // Retry reruns the same check as the initial load below.
        bindInitLoadingEvent(
            getViewModel(),
            onClickRetry = {
                getViewModel().checkBindMobile()
            })
        getViewModel().checkBindMobile()
        // The rows are drawn right away from cached user info, without waiting for
        // checkBindMobile.
        refreshViews()

        // The bindWx and unbindWx observers below only show toasts. Row text changes only here,
        // through this event, or through the initial refreshViews.
        EventKeys.UserEvents.userDataChanged.getObservable()
            .observe(this, object : Observer<Unit> {
                override fun onChanged(data: Unit) {
                    refreshViews()
                }
            })
        getViewModel().bindWx.observe(this) {
            ("绑定成功").toast()
        }
        getViewModel().unbindWx.observe(this) {
            ("解除绑定成功").toast()
        }
    }

    override fun createContentBinding(): ActAccountSecurityBinding {
        // This returns the same lazy instance that every getBinding call uses, so the base class
        // and the click handlers work on one view tree.
        return getBinding()
    }

    // Inflates the binding through its generated static inflate(LayoutInflater) method
    private val binding =
        lazyNone {
            ActAccountSecurityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, layoutInflater) as ActAccountSecurityBinding
        }

    private fun getBinding(): ActAccountSecurityBinding {
        return binding.value
    }

    private val progressDialog = lazyNone { ProgressLoadingStateDialog.create(this) }

    private fun getProgressDialog(): ProgressLoadingStateDialog {
        return progressDialog.value
    }

    private val viewModelDelegate = ViewModelDelegate(SettingVM::class) {
        getActivityViewModelProvider()
    }
    /**
     * Renames the getter generated for the delegated property, which would otherwise clash on the
     * JVM with the explicit getViewModel().
     */
    @get:JvmName("viewModelValue")
    private val viewModel by viewModelDelegate

    private fun getViewModel() = viewModel

    /**
     * The first row shows the mobile number. The WeChat row shows the nickname in color_String
     * when bound, or a bind prompt in color_wx when not, both at 16 scaled px.
     */
    private fun refreshViews() {
        val userInfo = AppConfig.UserInfo.instance
        getBinding().firstSetting.setBottomText(userInfo.mobile.get())
        if (userInfo.isWxBound) {
            getBinding().secondSetting.setHintText(
                userInfo.wxNickname.get(),
                SizeUtils.scaleIntPx(16),
                R.color.color_String
            )
        } else {
            getBinding().secondSetting.setHintText(
                "立即绑定",
                SizeUtils.scaleIntPx(16),
                R.color.color_wx
            )
        }
    }

    /**
     * With an old phone bound, oldPhoneUrl followed directly by the stored mobile string opens its
     * check first. Without one, changePhoneUrl opens with nothing appended.
     */
    private fun buildBindUrl(hasBindPhone: Boolean): String {
        val userInfo = AppConfig.UserInfo.instance
        return if (hasBindPhone) {
            UrlConfig.oldPhoneUrl + userInfo.mobile.get()
        } else {
            UrlConfig.changePhoneUrl
        }
    }
}
