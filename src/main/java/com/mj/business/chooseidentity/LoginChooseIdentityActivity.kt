/*
 * Lets the user pick an identity right after login and then routes them into the app. Tapping an
 * identity calls onIdentityChosen, which stores the choice in identityType and restyles the
 * avatars, category list, tips and confirm button. onConfirmClick reads that same field: for
 * identity 1 it commits the selected categories through viewModel, and for identity 2 it opens the
 * crafts page through resultHelper. onLoginResult uploads the selection statistics. It then routes
 * only when lastIdentity is 1, using nameAuthState and the agreement flag to choose the
 * destination.
 */
package com.mj.business.chooseidentity

import android.os.Bundle
import android.view.View
import analytics.ext.uploadStatistics
import com.mj.business.chooseidentity.data.req.CommitIdentityChooseReq
import com.mj.business.login.R
import com.mj.business.login.data.res.LoginRes
import com.mj.business.statistics.StatisticsSelectIdentityBean
import com.mj.common.utils.findColor
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router

class LoginChooseIdentityActivity : CommonChooseIdentityActivity() {

    // 0: nothing chosen, 1: boss, 2: worker
    private var identityType: Long = 0
    /**
     * Identity 0 resets both borders to white, clears the tip text and hides confirm. Any nonzero
     * value shows confirm. For 2, the category list and tips are hidden and the worker border is
     * highlighted. Any other nonzero value, such as 1, highlights the boss border and sets the tip
     * text.
     */
    override fun onIdentityChosen(identity: Long) {
        identityType = identity
        if (identity == 0L) {
            binding.ivWorker.borderColor =
                findColor(R.color.color_white)
            binding.ivBoss.borderColor =
                findColor(R.color.color_white)
            binding.tvTips.text = ""
            binding.tvConfirm.visibility = View.INVISIBLE
        } else {
            binding.tvConfirm.visibility = View.VISIBLE
            binding.rvWorkerCategory.setVisibility(
                if (identity == 2L) View.GONE else View.VISIBLE
            )
            binding.tvTips.setVisibility(
                if (identity == 2L) View.GONE else View.VISIBLE
            )
            // For identity 2 the tip text is not cleared, only hidden, so it keeps any earlier
            // text.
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
    }

    /**
     * Statistics are uploaded before routing. The selected profession names are read from the
     * adapter at this moment, not from loginRes.
     */
    override fun onLoginResult(loginRes: LoginRes) {
        StatisticsSelectIdentityBean(
            loginRes.lastIdentity.toString(),
            adapter.buildSelectedRequests().map { it.professionName },
            null
        ).uploadStatistics()
        routeByLastIdentity(loginRes)
    }

    /**
     * Only lastIdentity 1 continues. Any other value, including 2, just toasts the raw value and
     * leaves the user on this page.
     */
    private fun routeByLastIdentity(res: LoginRes) {
        if (res.lastIdentity == 1L) {
            routeByNameAuth(res)
        } else {
            "身份信息异常:${res.lastIdentity}".toast()
        }
    }

    /**
     * States -1 and 0 go to main only if the user has agreed, and otherwise to person
     * certification with the back button hidden and isFromLogin set. State 1 goes straight to
     * main. Any other state matches no branch, so nothing happens.
     */
    private fun routeByNameAuth(res: LoginRes) {
        when (res.nameAuthState) {
            -1L, 0L -> {
                if (AppConfig.isCurrentUserAgreed) {
                    Router.fromContext(this).apply {
                        withPath("main/")
                        navigate(true)
                    }
                } else {
                    Router.fromContext(this).apply {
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
                    navigate(true)
                }
            }
        }
    }

    /**
     * Identity 2 commits nothing here; the crafts page launched through resultHelper handles it.
     * An identityType outside 0 to 2 is silently ignored.
     */
    override fun onConfirmClick() {
        when (identityType) {
            0L -> {
                "请选择身份".toast()
            }
            1L -> {
                val req = adapter
                    .buildSelectedRequests()
                // Boss needs at least one selected category; an empty list gets the same toast as
                // choosing nothing.
                if (req.isEmpty()) {
                    "请选择身份".toast()
                } else {
                    viewModel.commitIdentityChoose(CommitIdentityChooseReq(identityType, req))
                }
            }
            2L -> {
                resultHelper.apply {
                    withPath("login/login_choose_crafts/")
                    launch()
                }
            }
        }
    }

    /**
     * The title bar's left view is hidden. The selection is forced back to 0 so the screen starts
     * with confirm hidden and neutral borders.
     */
    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        titleBar.leftView.visibility = View.INVISIBLE
        identityType = 0L
        onIdentityChosen(0)

    }
}
