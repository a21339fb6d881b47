/*
 * Shows the authorizations a user must finish after opening a shared order, and lets them continue
 * once all are done. The shared view model loads the list, and its LiveData fills the adapter and
 * sets the confirm button's background. Tapping an unfinished item opens its authorization page
 * through one result launcher. Any return from that page reloads the list. Confirming with every
 * item authorized calls ShareDialogs.shareLink. Both that call and the share-result observer get a
 * last lambda that finishes this activity.
 */
package com.mj.workerunion.business.share

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ContactWeChatCustomerDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.business.share.adapter.DockAuthAdapter
import com.mj.workerunion.business.share.data.res.DockAuthRes
import com.mj.workerunion.business.share.identity.ShareCodeParsingViewModel
import com.mj.workerunion.databinding.ActShareConditionBinding
import com.mj.workerunion.navigation.log
import com.mj.workerunion.statistics.StatisticsConcatServiceBean
import analytics.core.event.BondEvents
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics

/**
 * 打开分享单子之后到资格校验此界面
 */
class OpenShareOrderConditionActivity : TitleAndLoadingActivity() {
    private val tag = OpenShareOrderConditionActivity::class.java.simpleName
    override fun createContentBinding() = binding

    /**
     * Filled from the launching extra named "shareCode"; it stays empty if the extra is absent.
     */
    @BindExtra("shareCode")
    private val shareCode = ""

    @BindExtra("uriString")
    private val uriString = ""

    private val binding by lazyNone { com.mj.workerunion.databinding.ActShareConditionBinding.inflate(layoutInflater) }
    private val adapter = DockAuthAdapter()

    /**
     * The view model comes from the activity-scoped provider.
     */
    private val viewModel by ViewModelDelegate(ShareCodeParsingViewModel::class) { getActivityViewModelProvider() }

    /**
     * Runs whatever the launched page returns, so authorizations finished on another page show up
     * here after coming back.
     */
    private val resultLauncher = registerResult({ _, _ ->
        viewModel.loadDockAuth()
    })

    private fun isAllAuthorized(): Boolean {
        // For [auth=true, auth=false], none { !auth } is false, so this returns false. For an
        // empty list it returns true. While the LiveData value is still null, null != false also
        // gives true.
        return viewModel.getDockAuthListData().value?.none { !it.auth } != false
    }

    private fun updateButtonBackground() {
        binding.confirmText.setBackgroundResource(
                if (isAllAuthorized()) R.mipmap.common_bg_rectangle_color_primary_radius_6
                else R.mipmap.common_bg_rectangle_color_gray_radius_6
        )
    }

    override fun initListeners() {
        // The lambda given here reloads the list. The first load is started directly on the next
        // line.
        bindInitLoadingEvent(viewModel) {
            viewModel.loadDockAuth()
        }
        viewModel.loadDockAuth()
        // Gets the share code, the uri string and the view model, plus a no-op action and a
        // callback that closes this page.
        ShareDialogs.observeShareResults(shareCode, uriString, this, viewModel, ShareNoOpAction) { finish() }
        // Every new list replaces the adapter data and recomputes the button background, so the
        // button colour follows the current authorization state.
        viewModel.getDockAuthListData().observe(this) {
            adapter.setNewData(it)
            updateButtonBackground()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        "shareCode:${shareCode}".log(tag)
        titleBar.setTitle("接单认证")
        binding.conditionList.let {
            it.layoutManager = LinearLayoutManager(this)
            it.adapter = adapter
        }


        /**
         * 点击联系客服
         */
        titleBar.setRightText("联系客服")
        // Each click first uploads a statistics bean titled from this page, then shows the
        // customer dialog with the SHARE_CONDITION page type.
        titleBar.rightView?.setOnShakeLessClickListener(2000) {
            (StatisticsConcatServiceBean(getStatisticsTitle())).uploadStatistics()
            ContactWeChatCustomerDialog.create(
                    this@OpenShareOrderConditionActivity,
                    ContactWeChatCustomerDialog.CustomerPageType.SHARE_CONDITION
            ).show()
        }

        /**
         * 点击认证
         */
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(clickedAdapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                when (view.id) {
                    R.id.tvNotFinished -> {
                        // The branch is chosen by the item's displayed name. A name that matches
                        // no branch does nothing. Each branch sets the path, then the params, then
                        // launches on the same shared launcher.
                        val authName = adapter.data[position].authName
                        when (authName) {
                            "考试认证" -> {
                                resultLauncher.withPath("common_webview_page/")
                                resultLauncher.withParams {
                                    putString("url", UrlConfig.examUrl)
                                    putBoolean("innerBusiness", true)
                                }
                                resultLauncher.launch()
                            }
                            "实名认证" -> {
                                resultLauncher.withPath("login/person_certification/")
                                resultLauncher.withParams {
                                    putBoolean("showBackBtn", true)
                                    putBoolean("isResult", true)
                                    putBoolean("isFromLogin", false)
                                }
                                resultLauncher.launch()
                            }
                            "缴纳保证金" -> {
                                (BondEvents.clickBond()).uploadStatistics()
                                //进入缴纳保证金
                                resultLauncher.withPath("cash_deposit/")
                                resultLauncher.withParams {
                                    putBoolean("fromShare", true)
                                }
                                resultLauncher.launch()
                            }

                        }
                    }

                }

            }
        })

        binding.confirmText.setOnShakeLessClickListener {
            // Checked again at click time, because the background only hints at the state;
            // unfinished items produce a toast instead of sharing.
            if (isAllAuthorized()) {
                ShareDialogs.shareLink(this@OpenShareOrderConditionActivity, uriString, viewModel, shareCode, PayNoOpAction) {
                    finish()
                }
            } else {
                "您还有接单认证未完成哦～".toast()
            }
        }
    }

    /**
     * Fills a required callback parameter without doing anything.
     */
    private object ShareNoOpAction : () -> Unit {
        override fun invoke() {

        }
    }

    /**
     * Given to shareLink where an action is required, and does nothing when invoked.
     */
    private object PayNoOpAction : () -> Unit {
        override fun invoke() {

        }
    }
}
