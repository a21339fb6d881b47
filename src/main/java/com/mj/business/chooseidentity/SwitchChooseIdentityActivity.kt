/*
 * Identity-switch screen for a user who already has an identity. initialIdentity is read from
 * AppConfig when the activity is constructed. initView hides that identity's avatar and preselects
 * the other one, which drives onIdentityChosen. onConfirmClick then commits the boss categories
 * through viewModel, or launches the new-crafts page for a worker. onLoginResult flushes logs,
 * uploads statistics and routes by the returned identity and information state. getStatisticsTitle
 * depends only on initialIdentity.
 */
package com.mj.business.chooseidentity

import android.os.Bundle
import android.view.View
import analytics.core.StatisticsTitled
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import sdk.log.core.api.LogManager
import com.mj.business.chooseidentity.data.req.CommitIdentityChooseReq
import com.mj.business.login.R
import com.mj.business.login.data.res.LoginRes
import com.mj.business.statistics.StatisticsChangeProfessionBean
import com.mj.common.statistics.data.StatisticsChangeIdentityBean
import com.mj.common.utils.findColor
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router

class SwitchChooseIdentityActivity : CommonChooseIdentityActivity(), StatisticsTitled {

    private var selectedIdentity: Long = 0
    /**
     * This value is captured once at construction. The statistics in onLoginResult read the live
     * value from AppConfig instead.
     */
    private val initialIdentity: Long = AppConfig.UserInfo.lastIdentity.get()
    /**
     * Unlike the login screen, there is no branch for 0: confirm visibility is never touched. An
     * identity of 0 falls into the else branch and highlights the boss border.
     */
    override fun onIdentityChosen(identity: Long) {
        selectedIdentity = identity
        binding.rvWorkerCategory.setVisibility(
            if (identity == 2L) View.GONE else View.VISIBLE
        )
        binding.tvTips.setVisibility(
            if (identity == 2L) View.GONE else View.VISIBLE
        )
        if (identity == 2L) {
            binding.ivWorker.borderColor =
                findColor(R.color.color_FF5300)
            binding.ivBoss.borderColor =
                findColor(R.color.color_white)
        } else {
            binding.ivBoss.borderColor =
                findColor(R.color.color_127FFF)
            binding.ivWorker.borderColor =
                findColor(R.color.color_white)
            binding.tvTips.text = "请选择您的具体身份"
        }
    }

    /**
     * Logs are flushed before the uploads. Here the profession names go into skills_haved and
     * profession is null.
     */
    override fun onLoginResult(loginRes: LoginRes) {
        LogManager.flush()
        StatisticsChangeIdentityBean(
            changeType = AppConfig.UserInfo.lastIdentity.get().toString(),
            currentPage = this.getStatisticsTitle(),
            shareUserid = null
        ).uploadStatistics()
        StatisticsChangeProfessionBean(
            skills_haved = adapter.buildSelectedRequests()
                .map { it.professionName },
            profession = null ).uploadStatistics()

        // A worker with informationState 1 goes to main. A worker in any other state goes to edit
        // worker info with fromType "login". Any other identity goes to main.
        if (loginRes.lastIdentity == 2L) {
            if (loginRes.informationState == 1L) {
                Router.fromContext(this).apply {
                    withPath("main/")
                    navigate()
                }
            } else {
                Router.fromContext(this).apply {
                    withPath("main/edit_worker_info")
                    withParams { putString("fromType", "login") }
                    navigate(true)
                }
            }
        } else {
            Router.fromContext(this).apply {
                withPath("main/")
                navigate()
            }
        }

    }

    override fun onConfirmClick() {
        when (selectedIdentity) {
            0L -> "请选择身份".toast()
            1L -> {
                val req = adapter.buildSelectedRequests()
                if (req.isEmpty()) "请选择身份".toast()
                else viewModel.commitIdentityChoose(CommitIdentityChooseReq(selectedIdentity, req))
            }
            2L -> {
                resultHelper.apply {
                    withPath("login/switch_new_choose_crafts/")
                    launch()
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // For example, initial 1 hides the boss avatar, disables the worker avatar and selects 2,
        // so confirm opens the crafts page. Initial 2 does the reverse and selects 1. Any other
        // value leaves selectedIdentity 0 with both avatars visible.
        when (initialIdentity) {
            1L -> {
                binding.ivBoss.setVisibility(View.GONE)
                binding.ivWorker.setEnabled(false)
                selectedIdentity = 2
            }
            2L -> {
                binding.ivWorker.setVisibility(View.GONE)
                binding.ivBoss.setEnabled(false)
                selectedIdentity = 1
            }
        }
        // The adapter is attached before onIdentityChosen runs, so the category list is ready when
        // it is made visible.
        binding.rvWorkerCategory.adapter = adapter
        onIdentityChosen(selectedIdentity)
    }

    override fun getStatisticsTitle(): String {
        return if (initialIdentity == 1L) {
            "（切换需求）选择身份"
        } else {
            "（切换工人）选择身份"
        }
    }


}
