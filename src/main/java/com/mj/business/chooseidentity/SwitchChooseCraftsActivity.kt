/*
 * Crafts picker used when switching the worker type. Confirm commits the selected crafts with
 * identity 2 through commitNewWorkerType. onLoginResult uploads identity-change and
 * profession-change statistics, reports RESULT_OK, emits userDataChanged and finishes.
 */
package com.mj.business.chooseidentity

import android.app.Activity
import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import com.mj.business.chooseidentity.data.req.CommitIdentityChooseReq
import com.mj.business.login.data.res.LoginRes
import com.mj.business.statistics.StatisticsChangeProfessionBean
import com.mj.common.statistics.data.StatisticsChangeIdentityBean
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys

class SwitchChooseCraftsActivity : CommonChooseCraftsActivity() {
    override fun onConfirmClick() {
        val list = adapter.buildSelectedRequests()
        if (list.isEmpty()) {
            "您还没有选择工艺技能哦！".toast()
        } else {
            viewModel.commitNewWorkerType(CommitIdentityChooseReq(2L, list))
        }
    }

    override fun onLoginResult(loginRes: LoginRes) {
        StatisticsChangeIdentityBean(
            changeType = AppConfig.UserInfo.lastIdentity.get().toString(),
            currentPage = this.getStatisticsTitle(),
            shareUserid = null
        ).uploadStatistics()
        // Each selected request is mapped to the type of the adapter item whose id equals its
        // parentId. Requests with no match or a null type are dropped, and the set removes
        // duplicates. For example, two skills under the same parent yield one type.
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

        // The result is set before finish so the caller receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        EventKeys.UserEvents.userDataChanged.emitUnit()
        finish()
    }

}
