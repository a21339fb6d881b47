/*
 * Runs the settings screen using two activity-scoped view models: SettingVM for the push switch
 * and logout, and AppUpdateViewModel for version checks. On start it fetches update info, and each
 * result sets a red dot on the version row. An update dialog is shown only after the user has
 * tapped that row. Other rows open the account-security route or webview pages with URLs from
 * UrlConfig. The notification switch sends one request, then stays unwired until SettingVM posts
 * pushSwitch or pushSwitchRevert.
 */
package com.mj.workerunion.business.setting

import android.os.Bundle
import android.widget.CompoundButton
import androidx.core.view.isVisible
import activity.stack.ActivityStack
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.utils.CacheUtils
import com.mj.common.utils.VersionHelper
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.nim.NimManager
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.event.EventKeys.UserEvents
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.business.main.viewmodel.AppUpdateViewModel
import com.mj.workerunion.business.setting.viewmodel.SettingVM
import com.mj.workerunion.business.upgrade.UpdateAppDialog
import com.mj.workerunion.databinding.ActSettingBinding
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import analytics.core.event.AuthEvents
import analytics.ext.uploadStatistics

class SettingActivity : ArchActivity() {

    private val binding: ActSettingBinding by lazy { ActSettingBinding.inflate(layoutInflater) }


    private val viewModel by ViewModelDelegate(SettingVM::class) { getActivityViewModelProvider() }

    private val mainViewModel by ViewModelDelegate(AppUpdateViewModel::class) { getActivityViewModelProvider() }

    @BindExtra("isOpenPersonalizedPush")
    private var personalizedPushEnabled: Boolean = false

    @BindExtra("orderDistancePush")
    private val orderDistance: String = ""

    /**
     * Set to true by a tap on the version row and never reset. From then on every updateInfoData
     * emission may open the update dialog.
     */
    private var pushSwitchedOn = false

    override fun initBinding(): ActSettingBinding = binding

    override fun initData(savedInstanceState: Bundle?) {


        mainViewModel.run {

            // 完成检查当前版本是否更新
            fetchAppUpdate(false)

            // The red dot shows when the fetched appVersion is newer than the installed version
            // name, as judged by VersionHelper.isNewerVersion.
            updateInfoData.observe(this@SettingActivity) { updateInfo ->
                binding.cacheItem.setRedDotVisible(
                    VersionHelper.isNewerVersion(
                        updateInfo.appVersion,
                        AppInitializer.getVersionName()
                    )
                )
                if (pushSwitchedOn) {
                    // The info is passed with ignoredVersion cleared. If createIfNewer returns
                    // null, the safe call shows nothing.
                    UpdateAppDialog.createIfNewer(
                        this@SettingActivity,
                        updateInfo.copy(ignoredVersion = ""),
                        true
                    )?.show()
                }
            }

        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The cache size arrives through a callback into aboutItem. After a clear, the text is set
        // straight to "0B" rather than measured again.
        CacheUtils.getCacheSize { size-> binding.aboutItem.setLeftText(size) }
        binding.aboutItem.setOnShakeLessClickListener {
            CacheUtils.clearAllCache()
            binding.aboutItem.setLeftText("0B")
            "缓存清理成功".toast()
        }

        binding.privacyItem.setOnShakeLessClickListener {
            Router.fromContext(this@SettingActivity)
                .apply { withPath("nim/account_security/") }
                .navigate()
        }

        binding.logoutItem.setOnShakeLessClickListener {
            //上传统计事件
            AuthEvents.lookPrivacyAgreement().uploadStatistics()

            // The statistics event is uploaded before the privacy-agreement webview opens.
            Router.fromContext(this@SettingActivity)
                .apply {
                    withPath("common_webview_page/")
                    withParams {
                        putString("url", UrlConfig.xt03ActiveUrl)
                        putString("title","隐私协议")
                        putBoolean("innerBusiness",false)
                    }
                }
                .navigate()
        }

        // The flag is set before the fetch so that the observer opens the dialog for this result.
        binding.cacheItem.setOnShakeLessClickListener {
            pushSwitchedOn = true
            mainViewModel.fetchAppUpdate(true)
        }

        binding.cacheItem.setLeftText("当前版本号v${AppInitializer.getVersionName()}")

        // Opens the xt05 webview page without a title parameter.
        binding.accountItem.setOnShakeLessClickListener {
            Router.fromContext(this@SettingActivity)
                .apply {
                    withPath("common_webview_page/")
                    withParams {
                        putString("url", UrlConfig.xt05ActiveUrl)
                        putBoolean("innerBusiness",false)
                    }
                }
                .navigate()
        }

        // The switch is set from the extra before the listener is attached, so this first state
        // sends no request.
        binding.notificationSwitch.isChecked = personalizedPushEnabled
        val onCheckedChangeListener = CompoundButton.OnCheckedChangeListener { _, checked ->
                binding.notificationSwitch.setOnCheckedChangeListener(null)
                viewModel.updatePersonalizedPush(checked)
            }
        binding.notificationSwitch.setOnCheckedChangeListener(onCheckedChangeListener)

        // On a revert, the view model's value is written back while the listener is detached, and
        // then the listener is attached again.
        viewModel.pushSwitchRevert.observe(this) {
            binding.notificationSwitch.isChecked = it
            binding.notificationSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
        }

        viewModel.pushSwitch.observe(this) {
            binding.notificationSwitch.isChecked = it
            // A confirmed switch state also emits userDataChanged so that other user-data
            // observers refresh.
            UserEvents.userDataChanged.emitUnit()
            binding.notificationSwitch.setOnCheckedChangeListener(onCheckedChangeListener)
        }
        binding.versionText.setOnShakeLessClickListener {
            SimpleTwoBtnDialog.create(this@SettingActivity)
                .apply {
                    content = "确认退出登录吗？"
                    // Runs the same logout sequence as the account-deletion screen, but only after
                    // the dialog is confirmed.
                    onConfirm = {
                        //退出云信登录
                        NimManager.logout2()
                        //退出登录
                        viewModel.logout()
                        ActivityStack.finishAllActivities()
                        Router.fromContext(this@SettingActivity)
                            .apply { withPath("login/") }
                            .navigate()
                    }
                }.show()

        }

        // The listening distance row is shown only to workers, with the passed-in orderDistance
        // text.
        if (UserInfo.instance.isWorker) {
            binding.feedbackItem.isVisible = true
            binding.feedbackItem.setLeftText(orderDistance)
        } else {
            binding.feedbackItem.isVisible = false
        }

        // Opens the user-agreement webview page with the xt01 URL.
        binding.updateItem.setOnShakeLessClickListener {
            Router.fromContext(this@SettingActivity)
                .apply {
                    withPath("common_webview_page/")
                    withParams {
                        putString("url", UrlConfig.xt01ActiveUrl)
                        putString("title","用户协议")
                        putBoolean("innerBusiness",false)
                    }
                }
                .navigate()
        }

    }

}
