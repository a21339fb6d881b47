/*
 * Runs a user identity switch from a screen whose only content is a bare View. At startup it asks
 * SwitchIdentityViewModel to switch, then reacts to each SwitchIdentityType the ViewModel posts. A
 * single loading dialog shows progress and failure. Success logs a statistics event, closes all
 * activities and routes to main. The choose-new-identity state routes to the chooser after a
 * message. finish drops the exit animation, and the blank view becomes tap-to-close only after a
 * delay.
 */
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
import activity.stack.ActivityStack
import analytics.ext.uploadStatistics

class TransparentSwitchIdentityActivity : ArchActivity() {
    /**
     * Created lazily and reused for every state, so START resets it before showing.
     */
    private val loadingDialog: ProgressLoadingStateDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * Uses the activity-scoped ViewModel provider.
     */
    private val viewModel by ViewModelDelegate(SwitchIdentityViewModel::class) { getActivityViewModelProvider() }

    private val placeholderView by lazyNone { View(this) }

    /**
     * There is no layout: the binding is just placeholderView.
     */
    override fun initBinding(): ViewBinding = ViewBinding { placeholderView }

    override fun finish() {
        super.finish()
        // Zero animations make the close happen without any transition.
        overridePendingTransition(0, 0)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The placeholder becomes the content so there is a view to receive the delayed close tap.
        setContentView(placeholderView)

        // 3 秒后才允许点击空白处关闭
        postDelayedLifecycleReplacing(this, 3000L) {
            placeholderView.setOnClickListener { finish() }
        }
    }

    override fun initListeners() {
        // Registered before switchUserIdentity at the end of this method, so the first posted
        // state is handled.
        viewModel.identityTypeLiveData.observe(this) {
            when (it) {
                SwitchIdentityType.START -> {
                    loadingDialog.reset()
                    loadingDialog.show()
                }

                SwitchIdentityType.EXCEPTION -> {
                    // finish runs only from the dialog callback, after the failure message has
                    // been shown.
                    loadingDialog.showTextWithCallback("切换身份失败", true, ProgressLoadingStateDialog.DialogState.FAIL) {
                        finish()
                    }
                }

                // The statistics event carries the current user id and this activity's title, with
                // the third field null.
                SwitchIdentityType.AUTO_SWITCH_SUCCESS -> {
                    (StatisticsChangeIdentityBean(
                            AppConfig.UserInfo.id.value.toString(),
                            title.toString(),
                            null
                        )).uploadStatistics()

                    loadingDialog.dismiss()
                    // Every open screen is closed before routing to main, as IdentitySwitchHelper does.
                    ActivityStack.finishAllActivities()
                    Router.fromContext(this).apply {
                        withPath("main/")
                        navigate(true)
                    }
                }

                SwitchIdentityType.CHOOSE_NEW_IDENTITY -> {
                    // Unlike success, this path neither closes other activities nor finishes this
                    // one; it routes only once the message callback fires.
                    loadingDialog.showTextWithCallback(
                        "即将选择新身份",
                        true,
                        ProgressLoadingStateDialog.DialogState.PROGRESS
                    ) {
                        Router.fromContext(this).apply {
                            withPath("login/switch_choose_identity/")
                            navigate(true)
                        }
                    }
                }

                else -> {
                    // Any other state closes the dialog and the activity quietly.
                    loadingDialog.dismiss()
                    finish()
                }
            }
        }
        // Starts the switch; every result arrives through the observer above.
        viewModel.switchUserIdentity()
    }

}
