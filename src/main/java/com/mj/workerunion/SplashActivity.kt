/*
 * Splash screen that either asks for agreement on first run or shows a splash ad, then moves on to
 * the next screen. If the stored agreement flag is false, the map SDK privacy prompts are marked
 * as shown and a dialog decides between closing and starting the launch flow. Otherwise a splash
 * ad loads, and its outcomes, like the skip button, all lead to runLaunchFlow. That method runs
 * once only, because of launchStarted. It starts the patch query, update check and reporting, then
 * lets a scheme intent take over or routes by the stored user state.
 */
package com.mj.workerunion

import analytics.core.StatisticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.WindowCompat
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.ad.pangle.PangleSplashAds
import com.mj.ad.pangle.SplashAdCallback
import com.mj.common.utils.DeviceUtils
import com.mj.common.utils.doOnResumed
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.monitor.MonitorInitializer
import com.mj.workerunion.update.AppUpdateChecker
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.report.initReport
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.databinding.ActSplashBinding
import com.mj.workerunion.misc.SophixPatchLoader
import com.mj.workerunion.navigation.log
import com.mj.workerunion.report.ChannelReport
import com.mj.workerunion.statistics.StatisticsReportingChannelNameBean

class SplashActivity : ArchActivity() {
    private val tag = SplashActivity::class.java.simpleName
    /**
     * Calls the generated static inflate(LayoutInflater) through reflection, so the receiver
     * passed to invoke is null; built on first access from initBinding or initView.
     */
    private val binding: ActSplashBinding by lazyNone {
        ActSplashBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActSplashBinding
    }

    override fun initBinding(): ActSplashBinding {
        return binding
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Skip starts the launch flow directly; once the ad loads or shows the button is hidden,
        // so it only acts before an ad appears.
        binding.skipButton.setOnShakeLessClickListener {
            runLaunchFlow()
        }
        // Show the agreement dialog until the user has accepted it
        if (!AppConfig.agreeUserAgreementFlag.value) {
            updatePrivacyShown()
            FirstOpenAppAgreementDialog.create(this).apply {
                // Declining only closes the splash. Nothing is stored, so the dialog returns on
                // the next launch.
                disagreeCallback = { finish() }
                // Agreeing records acceptance. Map SDK agreement comes first, then the stored
                // flag, then monitor and report setup, and only then the launch flow. No splash ad
                // is shown on this path.
                agreeCallback = {
                    agreePrivacy()
                    AppConfig.agreeUserAgreementFlag.value = true
                    MonitorInitializer.init(AppInitializer.getVersionName(), AppInitializer.application)
                    initReport("YOUR_APP_ID", "YOUR_APP_SECRET") {
                        // The report map always gets uuid, and gets userId only when a token is
                        // stored.
                        val userInfo = UserInfo
                        if (userInfo.hasToken) {
                            it["userId"] = userInfo.id.value
                        }
                        it["uuid"] = DeviceUtils.getUniqueId()
                    }
                    runLaunchFlow()
                }
            }.show()
        } else {
            // Returning users skip the dialog and go straight to the ad, whose callbacks drive the
            // launch flow.
            loadSplashAd()
        }
    }

    override fun onRelease() {

    }

    /**
     * Picks the first screen from stored user state: no token goes to login; token without a
     * chosen identity goes to identity choice; a worker with incomplete info goes to
     * edit_worker_info with fromType=login; every other case goes to main. For example, a
     * non-worker with a token and a chosen identity reaches main whatever isInformationComplete
     * says.
     */
    private fun routeToNextPage() {
        val userInfo = UserInfo
        val hasToken = userInfo.hasToken
        if (!hasToken) {
            Router.fromContext(this).apply {
                withPath("login/")
            }.navigate(true)

        } else {
            val isChooseIdentity = userInfo.isIdentityChosen
            if (!isChooseIdentity) {
                Router.fromContext(this).apply {
                    withPath("login/login_choose_identity/")
                }.navigate(true)

            } else {
                val isWorker = userInfo.isWorker
                if (isWorker) {
                    if (userInfo.isInformationComplete) {
                        Router.fromContext(this).apply {
                            withPath("main/")
                        }.navigate(true)
                    } else {
                        Router.fromContext(this).apply {
                            withPath("main/edit_worker_info")
                            withParams {
                                putString("fromType", "login")
                            }
                        }.navigate(true)
                    }
                } else {
                    Router.fromContext(this).apply {
                        withPath("main/")
                    }.navigate(true)
                }
            }
        }
    }


    // Set by the first of skip and the ad's outcomes to start the launch flow; later ones do nothing.
    private var launchStarted = false

    /**
     * Skip, ad failure, click, skip, countdown end and timeout can all call this, so without the
     * guard the next screen could be opened more than once.
     */
    private fun runLaunchFlow() {
        if (launchStarted) return
        launchStarted = true
        "openApp".log(tag)

        // Patch query, user id, update check and channel report start before navigation, on every
        // path through this method.
        SophixPatchLoader.startPatchQuery()
        val userInfo = UserInfo
        if (userInfo.hasToken) {
            StatisticsManager.setUserId(userInfo.id.value)
        }
        AppUpdateChecker.checkUpdate()
        ChannelReport.reportChannel(ChannelReport.Page.SPLASH)
        // A true result means the scheme intent handled navigation itself, so the splash only
        // finishes; otherwise routing is chosen from user state, and the tracking call below runs
        // in both cases.
        val handle = SchemeRouter.handleSchemeIntent(this, intent)
        if (handle) {
            finish()
        } else {
            routeToNextPage()
        }
        StatisticsManager.track(StatisticsReportingChannelNameBean())

        // Zero enter and exit animations make the switch away from the splash without a
        // transition.
        overridePendingTransition(0, 0)
    }


    private fun loadSplashAd() {
        PangleSplashAds.showSplashAd(this, binding.adContainer, object : SplashAdCallback {
            // A failed ad load is logged and falls through to the normal launch.
            override fun onSplashFailed(code: Int?, msg: String?) {
                "csj_ad code:$code--msg:$msg".log(tag)
                runLaunchFlow()
            }

            override fun onSplashLoaded() {
                binding.skipButton.visibility = View.GONE
                // Lets the ad content draw behind the system bars.
                WindowCompat.setDecorFitsSystemWindows(window, false)
            }

            override fun onAdClicked(view: View?, type: Int) {
                // After a click the flow waits until this activity is resumed again, so navigation
                // happens once the user comes back from the ad's target.
                doOnResumed(true) {
                    runLaunchFlow()
                }
            }

            override fun onAdShow(view: View?, type: Int) {
                binding.skipButton.visibility = View.GONE
            }

            override fun onAdSkip() {
                runLaunchFlow()
            }

            override fun onAdTimeOver() {
                runLaunchFlow()
            }

            override fun onTimeout() {
                runLaunchFlow()
            }
        })
    }

    /**
     * Reports consent to the AMap location, map and search entry points; must run before those
     * SDKs are used.
     */
    private fun agreePrivacy() {
        val ctx = this
        AMapLocationClient.updatePrivacyAgree(ctx, true)
        MapsInitializer.updatePrivacyAgree(ctx, true)
        ServiceSettings.updatePrivacyAgree(ctx, true)
    }

    /**
     * Marks the privacy notice as shown and contained for all three AMap entry points, before the
     * dialog appears.
     */
    private fun updatePrivacyShown() {
        val ctx = this
        AMapLocationClient.updatePrivacyShow(ctx, true, true)
        MapsInitializer.updatePrivacyShow(ctx, true, true)
        ServiceSettings.updatePrivacyShow(ctx, true, true)
    }
}
