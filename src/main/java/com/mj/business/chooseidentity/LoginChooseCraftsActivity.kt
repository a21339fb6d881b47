/*
 * Login-flow version of the skill selection screen. Confirming sends the selected skills with
 * identity value 2. The login result that follows is uploaded to statistics and then routed on.
 * Routing first sets RESULT_OK and then opens the worker info editor unless informationState is 1.
 * When it is 1, the name authentication state and the user's agreement choose between the main
 * screen and person certification.
 */
package com.mj.business.chooseidentity

import analytics.ext.uploadStatistics
import android.app.Activity
import com.mj.business.chooseidentity.data.req.CommitIdentityChooseReq
import com.mj.business.login.data.res.LoginRes
import com.mj.business.statistics.StatisticsSelectIdentityBean
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router

class LoginChooseCraftsActivity : CommonChooseCraftsActivity() {

    override fun onConfirmClick() {
        val reqList = adapter.buildSelectedRequests()
        // An empty selection only shows a toast, and nothing is committed.
        if (reqList.isEmpty()) {
            "您还没有选择工艺技能哦！".toast()
            return
        }
        viewModel.commitIdentityChoose(CommitIdentityChooseReq(2,reqList), )
    }

    override fun onLoginResult(loginRes: LoginRes) {
        val lastIdentity = loginRes.lastIdentity.toString()
        // Each selected item maps to the type of the loaded group whose id equals its parentId,
        // and items with no matching group are dropped. toSet then keeps each type once, in
        // first-seen order, so parentIds 5, 5, 7 give two types.
        val parentProfessionName = adapter.buildSelectedRequests()
            .mapNotNull { selectedItem ->
                adapter.data.find { selectedItem.parentId == it.id }?.type
            }
            .toSet().toList() // 去重
        val professionName = adapter.buildSelectedRequests().map { it.professionName }

        (StatisticsSelectIdentityBean(identityType = lastIdentity, professionEvent = parentProfessionName, skills_haved = professionName)).uploadStatistics()

        routeAfterInfoCheck(loginRes)
    }

    private fun routeAfterInfoCheck(loginRes: LoginRes) {
        setResult(Activity.RESULT_OK)
        if (loginRes.informationState == 1L) {
            // 信息完善检查通过后，根据实名认证状态跳转
            routeByNameAuth(loginRes)
        } else {
            Router.fromContext(this).run {
                withPath("main/edit_worker_info")
                withParams { putString("fromType", "login") }
                navigate(true)
            }
        }
    }

    private fun routeByNameAuth(loginRes: LoginRes) {
        // States -1 and 0 lead to the main screen only if the user has already agreed, and
        // otherwise to certification with no back button. State 1 leads to the main screen, and
        // any other value navigates nowhere.
        when (loginRes.nameAuthState) {
            -1L, 0L -> {
                if (AppConfig.instance.isCurrentUserAgreed) {
                    Router.fromContext(this).apply {
                        withPath("main/")
                    }.navigate(true)
                } else {
                    Router.fromContext(this).run {
                        withPath("login/person_certification/")
                        withParams {
                            putBoolean("showBackBtn", false)
                            putBoolean("isFromLogin", true)
                        }
                        navigate(true)
                    }
                }
            }

            1L -> {
                Router.fromContext(this).apply {
                    withPath("main/")
                }.navigate(true)
            }
        }
    }
}
