package com.mj.workerunion.business.share

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.statistics.data.StatisticsChangeIdentityBean
import com.mj.common.utils.postDelayedLifecycleReplacing
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.share.identity.SwitchIdentityViewModel
import com.mj.workerunion.business.usercenter.data.SwitchIdentityType
import lib.account.core.login.LoginInfoManager
import analytics.ext.uploadStatistics

/**
 * Activity that shows only a blank placeholder view while the identity switch runs, then routes by
 * the resulting state.
 */
class TransparentSwitchIdentityActivity : ArchActivity() {
    private val loadingDialog: ProgressLoadingStateDialog by lazyNone {
        ProgressLoadingStateDialog.from(this)
    }

    private val viewModel by ViewModelDelegate(SwitchIdentityViewModel::class) { viewModelProvider() }

    private val placeholderView by lazyNone { View(this) }

    /**
     * There is no binding. Content is set to placeholderView in initData.
     */
    override fun createBinding(): ViewBinding? {
        return null
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the activity closes with no exit animation.
        overridePendingTransition(0, 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setContentView(placeholderView)

        // 3 秒后才允许点击空白处关闭
        postDelayedLifecycleReplacing(this, 3000L) {
            placeholderView.setOnClickListener { finish() }
        }
    }

    override fun initListeners() {
        // Observed before switchUserIdentity is called, so the START state already finds a
        // listener.
        viewModel.identityTypeLiveData.observe(this) {
            when (it) {
                SwitchIdentityType.START -> {
                    loadingDialog.reset()
                    loadingDialog.show()
                }

                SwitchIdentityType.EXCEPTION -> {
                    loadingDialog.showState("切换身份失败", true, ProgressLoadingStateDialog.DialogState.FAIL) {
                        finish()
                    }
                }

                SwitchIdentityType.AUTO_SWITCH_SUCCESS -> {
                    (StatisticsChangeIdentityBean(
                            AppConfig.userId.value.toString(),
                            title.toString(),
                            null
                        )).uploadStatistics()

                    loadingDialog.dismiss()
                    // The login flag is cleared before routing to main.
                    LoginInfoManager.clearLoginFlag()
                    Router.fromContext(this).apply {
                        withPath("main/")
                        navigate(true)
                    }
                }

                SwitchIdentityType.CHOOSE_NEW_IDENTITY -> {
                    loadingDialog.showState(
                        "即将选择新身份",
                        true,
                        ProgressLoadingStateDialog.DialogState.PROGRESS
                    ) {
                        // Navigation waits until the dialog's state callback fires.
                        Router.fromContext(this).apply {
                            withPath("login/switch_choose_identity/")
                            navigate(true)
                        }
                    }
                }

                else -> {
                    loadingDialog.dismiss()
                    finish()
                }
            }
        }
        viewModel.switchUserIdentity()
    }

}
