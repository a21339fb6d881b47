package com.mj.workerunion.business.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.helper.FragmentSwitcher
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.helper.params.BundleBinder
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.SizeUtils
import com.mj.common.utils.StatusBarHelper
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.dialogqueue.newItemForLiveData
import com.mj.common.utils.postReplacing
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.textSizePx
import com.mj.common.utils.toast
import com.mj.function.speech.SpeechFactory
import com.mj.nim.NimManager
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.EventKeys.UserEvents
import com.mj.workerunion.business.home.boss.BossHomeFragment
import com.mj.workerunion.business.home.worker.HomeWorkerFragment
import com.mj.workerunion.business.main.binder.DialogLevelBinder
import com.mj.workerunion.business.main.binder.VoicePlayBinder
import com.mj.workerunion.business.main.data.IMInfoRes
import com.mj.workerunion.business.main.viewmodel.DialogLevelViewModel
import com.mj.workerunion.business.main.viewmodel.MainViewModel
import com.mj.workerunion.business.message.MessageListFragment
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.OrderStatusByWorker
import com.mj.workerunion.business.order.list.boss.BossOrderListFragment
import com.mj.workerunion.business.order.list.status.OrderListTabFragment
import com.mj.workerunion.business.scheme.SchemeRouter
import com.mj.workerunion.business.usercenter.activity.ActivityTrackerHolder
import com.mj.workerunion.business.usercenter.boss.MyByBossFragment
import com.mj.workerunion.business.usercenter.utils.UserInfoDataUpdateControl
import com.mj.workerunion.business.usercenter.worker.WorkerUserCenterFragment
import com.mj.workerunion.business.voiceplay.db.VoicePlayDataBaseProvider
import com.mj.workerunion.banner.vm.BannerVM
import com.mj.workerunion.databinding.ActMainBinding
import com.mj.workerunion.navigation.log
import com.mj.workerunion.push.umeng.PushManager
import com.mj.workerunion.statistics.StatisticsClickFuctionBean
import com.umeng.analytics.MobclickAgent
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

class MainActivity : TitleAndLoadingActivity() {

    private val vb: ActMainBinding by lazyNone(BindingInflater(this))

    override fun createContentBinding() = vb

    private fun checkSchemeAndTransition() {
        var handled = SchemeRouter.handleSchemeUriString(this, SchemeRouter.consumePendingSchemeUri())
        if (!handled) handled = SchemeRouter.dispatchPendingExtra(this)
        if (handled) overridePendingTransition(0, 0)
    }

    private val mainViewModel: MainViewModel by ViewModelDelegate(MainViewModel::class) { getActivityViewModelProvider() }
    private val orderViewModel: BannerVM by ViewModelDelegate(BannerVM::class) { getActivityViewModelProvider() }
    private val bottomViewModel: DialogLevelViewModel by ViewModelDelegate(DialogLevelViewModel::class) { getActivityViewModelProvider() }
    private var lastBackPressTime = 0L

    @BindExtra("selectedName")
    private val selectedName = ""

    @BindExtra("selectedChildName")
    private val selectedChildName = ""

    private val tabNames = arrayOf("home", "to-do", "order", "mine")
    private val logOutObserver = LogOutObserver()

    override fun initData(savedInstanceState: Bundle?) {
        var lastIdentity = AppConfig.UserInfo
        MobclickAgent.onProfileSignIn(lastIdentity.pushId.get())

        titleBar.visibility = View.GONE

        when (lastIdentity.lastIdentity.get()) {
            1L -> {
                setupBossTabs()
                vb.messageFrame.visibility = View.GONE
            }
            2L -> {
                setupWorkerTabs()
            }
        }

        vb.radioGroup.setOnItemShakeLessClickListener(100L) { view, index ->
            (StatisticsClickFuctionBean(
                    getStatisticsTitle(),
                    view.text.toString(),
                )).uploadStatistics()
            showFragment(mapTabIndex(index))
        }
        vb.radioGroup.setOnItemCheckChangedListener { rb, index -> TabCheckStyler(rb!!, index!!) }

        val selectedIndex = tabNames.indexOf(selectedName)
        showFragment(mapTabIndex(if (selectedIndex < 0) 0 else selectedIndex))
        mainViewModel.setSwitchName(selectedChildName)
        postReplacing { checkSchemeAndTransition() }

        setupAdDialog()

        UserInfoDataUpdateControl.fetchUserInfo(false)
        ActivityTrackerHolder.tracker.refreshQrCodeInfo()

        PushManager.initSdk()

        UserEvents.userAlreadyLoginOut.getObservable().observeForever(logOutObserver)

        if (lastIdentity.imToken.get().isEmpty()) {
            mainViewModel.queryNimAccount()
        }
        mainViewModel.imInfoData.observe(this, IMTokenObserver)
    }

    override fun initListeners() {
        EventKeys.imUnreadCount.getObservable().observe(this) {
            vb.titleText.setBadgeCount(it.toLong())
        }
        val unreadCount = NimManager.getUnreadCount()
        vb.titleText.setBadgeCount(unreadCount.toLong())
        orderViewModel.loadAd()
    }

    override fun onBackPressed() {
        val curTime = System.currentTimeMillis()
        if (curTime - lastBackPressTime < 500) {
            super.onBackPressed()
        } else {
            "连按两次退出app".toast()
        }
        lastBackPressTime = curTime
    }

    override fun onDestroy() {
        super.onDestroy()
        UserEvents.userAlreadyLoginOut.unsubscribe(logOutObserver)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        BundleBinder.bindActivity(this, intent)
        showFragment(mapTabIndex(tabNames.indexOf(selectedName)))
        mainViewModel.setSwitchName(selectedChildName)
    }

    override fun isTranslucentStatusBar() = true

    private fun setupAdDialog() {
        adHelper.newItemForLiveData(
            owner = this,
            successLiveData = orderViewModel.adBanners,
            failedLiveData = orderViewModel.adSignal,
            priority = 9
        ) {
            MainAdDialog.show(this, it)
        }
        DialogLevelBinder.observeDialogs(this, bottomViewModel, adHelper)
    }

    private val adHelper: DialogQueue by lazyNone {
        DialogQueue(this)
    }

    private fun setupWorkerTabs() {
        SpeechFactory.initUtility(AppInitializer.application)

        vb.radioButton.text = "接单"

        vb.firstImage.visibility = View.VISIBLE
        vb.secondImage.visibility = View.VISIBLE

        VoicePlayBinder.bindVoicePlay(this, vb.firstImage)

        fragments = arrayOf(
            HomeWorkerFragment(), // 接单大厅
            MessageListFragment(), // 消息页面
            OrderListTabFragment.newInstance(OrderStatusByWorker.ALL.status, false), // 订单列表
            WorkerUserCenterFragment() // 个人中心
        )
    }

    private fun setupBossTabs() {
        vb.radioButton.text = "发单"

        vb.firstImage.visibility = View.GONE
        vb.secondImage.visibility = View.GONE

        fragments = arrayOf(
            BossHomeFragment(),
            BossOrderListFragment.newInstance(OrderStatusByBoss.ALL.status, false),
            MyByBossFragment()
        )
    }

    private fun TextView.setBadgeCount(count: Long) {
        if (count > 0) {
            text = if (count > 99) "99+" else count.toString()
            visibility = View.VISIBLE
        } else {
            text = ""
            visibility = View.GONE
        }
    }

    /**
     * 因为在发单状态下，没有消息， 在接单页面 需要对子页面的顺序进行匹配
     * 目前处理方案是在子页面顺序不变的情况下，对发单页面特殊处理
     */
    fun mapTabIndex(index: Int): Int {
        return if (AppConfig.UserInfo.isBoss && index > 0) {
            index - 1
        } else {
            index
        }
    }

    private fun showFragment(pos: Int) {
        fragments?.getOrNull(pos)?.let {
            fragmentSwitcher.switchTo(it, vb.frameContainer.id, null)

            val realPos = if (AppConfig.UserInfo.isBoss && pos > 0) {
                pos + 1
            } else {
                pos
            }

            vb.radioGroup.setCheckedPosition(realPos)

            when (realPos) {
                0 -> {
                    applyNoStatusBarPadding(vb.frameContainer)
                    StatusBarHelper.setLightStatusBar(this, false)
                }
                1 -> {
                    applyStatusBarPadding(vb.frameContainer)
                    StatusBarHelper.setLightStatusBar(this, true)
                }
                2 -> {
                    applyStatusBarPadding(vb.frameContainer)
                    StatusBarHelper.setLightStatusBar(this, true)
                }
                else -> {
                    applyNoStatusBarPadding(vb.frameContainer)
                    StatusBarHelper.setLightStatusBar(this, true)
                }
            }
        }
    }

    private var fragments: Array<Fragment>? = null

    private val fragmentSwitcher by lazyNone { FragmentSwitcher(supportFragmentManager) }

    private class BindingInflater(private val activity: Activity) : () -> ActMainBinding {
        override fun invoke(): ActMainBinding {
            return ActMainBinding::class.java.getMethod(
                "inflate",
                LayoutInflater::class.java
            ).invoke(null, activity.layoutInflater) as ActMainBinding
        }
    }

    private class LogOutObserver : Observer<Unit> {
        override fun onChanged(t: Unit) {
            "收到退出登录消息，清除用户历史 语音数据".log("LogOutObserver")
            VoicePlayDataBaseProvider.getDatabase().getLastBatchCompleteRecordDao().deleteAll()
        }
    }

    private object IMTokenObserver : Observer<IMInfoRes> {
        override fun onChanged(res: IMInfoRes) {
            AppConfig.UserInfo.imToken.set(res.token)
        }
    }

    private object TabCheckStyler : (RadioButton, Int) -> Unit {
        override fun invoke(rb: RadioButton, index: Int) {
            if (rb.isChecked) rb.textSizePx(SizeUtils.scaleIntPx(20))
            else rb.textSizePx(SizeUtils.scaleIntPx(16))
        }

    }
}
