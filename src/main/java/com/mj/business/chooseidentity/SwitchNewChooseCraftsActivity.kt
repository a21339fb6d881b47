/*
 * Crafts picker reached from the identity switch for a new worker. Confirm commits identity 2 with
 * the selected crafts through commitIdentityChoose. onLoginResult uploads profession and
 * identity-change statistics, flushes logs, and routes the same way as the identity switch screen.
 */
package com.mj.business.chooseidentity

import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import sdk.log.core.api.LogManager
import com.mj.business.chooseidentity.data.req.CommitIdentityChooseReq
import com.mj.business.login.data.res.LoginRes
import com.mj.business.statistics.StatisticsChangeProfessionBean
import com.mj.common.statistics.data.StatisticsChangeIdentityBean
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router

class SwitchNewChooseCraftsActivity : CommonChooseCraftsActivity() {
    override fun onConfirmClick() {
        val list = adapter.buildSelectedRequests()
        if (list.isEmpty()) {
            "您还没有选择工艺技能哦！".toast()
        } else {
            // This uses commitIdentityChoose rather than the commitNewWorkerType call used by
            // SwitchChooseCraftsActivity.
            viewModel.commitIdentityChoose(CommitIdentityChooseReq(2L, list))
        }
    }

    override fun onLoginResult(loginRes: LoginRes) {
        // Parent types are derived as in SwitchChooseCraftsActivity: each selection maps to its
        // parent's type, missing or null types are dropped, and duplicates are merged.
        val workTypeList = adapter.buildSelectedRequests()
            .map {
                adapter.data.find { tp2 ->
                    it.parentId == tp2.id
                }?.type
            }
            .filterIsInstance<String>()
            .toSet()
            .toList()

        StatisticsChangeProfessionBean(
            skills_haved = workTypeList,
            profession = adapter.buildSelectedRequests().map { it.professionName }
        ).uploadStatistics()

        StatisticsChangeIdentityBean(
            changeType = AppConfig.UserInfo.lastIdentity.get().toString(),
            currentPage = this.getStatisticsTitle(),
            shareUserid = null
        ).uploadStatistics()
        // Here the flush comes after both uploads, whereas the identity switch screen flushes
        // before uploading.
        LogManager.flush()

        // A worker whose informationState is not 1 is sent to edit worker info. Every other case
        // goes to main.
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

}
