/*
 * Lets the user pick the boss (1) or worker (2) identity and then the work types for it, and
 * submits that choice through ChooseIdentityVM. The fromType extra decides four things: which
 * identity is preset or hidden, which request type loads the work types, which ViewModel call
 * commits the choice and where the user goes afterwards. Loaded work types are split by identityId
 * between two adapters. updateIdentityUi attaches the matching adapter to the RecyclerView
 * whenever selectedIdentity changes. When loginResult arrives, a success dialog runs the follow-up
 * navigation, which depends on fromType and on the returned identity, information and
 * name-authentication states.
 */
package com.mj.business.chooseidentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.viewbinding.ViewBinding

import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.chooseidentity.adapter.WorkTypeChildAdapter
import com.mj.business.chooseidentity.vm.ChooseIdentityVM
import com.mj.business.chooseidentity.data.req.CommitIdentityChooseReq
import com.mj.business.login.R
import com.mj.business.login.data.res.LoginRes
import com.mj.business.login.databinding.LoginActChooseIdentityBinding
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.utils.findColor
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.log
import activity.stack.ActivityStack
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.router.Router

/**
 * description: 选择身份Activity
 *
 */
class ChooseIdentityActivity : TitleAndLoadingActivity() {
    //是否显示返回按钮
    @BindExtra("showBackBtn")
    private var showBackBtn = false

    // 当前身份：1 工头，2 工人
    @BindExtra("identity")
    private var identity = 0

    // 选择的身份类型：1 工头，2 工人，0 未选择
    private var selectedIdentity = 0L

    /**
     * Created by the lazyNone delegate on first access. It calls the generated static
     * inflate(LayoutInflater) through reflection, and the null receiver works only because that
     * method is static.
     */
    private val binding: LoginActChooseIdentityBinding by lazyNone {
        LoginActChooseIdentityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as LoginActChooseIdentityBinding
    }

    private val viewModel by ViewModelDelegate(ChooseIdentityVM::class) { getActivityViewModelProvider() }

    /**
     * 页面来源：login 登录注册，change_worker_type 切换工种，switch_identity 切换身份
     */
    @BindExtra("fromType")
    private val fromType = FROM_TYPE_LOGIN

    /**
     * 接口请求类型(1：注册进入该页面，2：切换工种)
     */
    private val requestType
        get() = if (fromType == FROM_TYPE_CHANGE_JOB) TYPE_CHANGE_WORKER_REQ else TYPE_REGISTER_REQ

    private val loadingDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    /**
     * Both adapters live as long as the activity, so each keeps its loaded data while the user
     * switches between identities.
     */
    private val multiSelectAdapter = WorkTypeChildAdapter(true)
    private val singleSelectAdapter = WorkTypeChildAdapter(false)

    override fun createContentBinding(): ViewBinding = binding

    override fun initView(savedInstanceState: Bundle?) {
        "fromType=$fromType identity:$identity".log("ChooseIdentityActivity")

        // INVISIBLE rather than GONE keeps the left view's space in the title bar when no back
        // button is wanted.
        titleBar.leftView.setVisibility(if (showBackBtn) View.VISIBLE else View.INVISIBLE)

        // 选择身份-工头
        binding.ivBoss.setOnShakeLessClickListener {
            updateIdentityUi(IDENTITY_BOSS)
        }
        // 选择身份-工人
        binding.ivWorker.setOnShakeLessClickListener {
            updateIdentityUi(IDENTITY_WORKER)
        }
        // 下一步-完成
        binding.tvConfirm.setOnShakeLessClickListener {
            // Zero means neither identity has been chosen yet, which is the state a login entry
            // starts in.
            if (selectedIdentity == 0L) {
                "请选择身份".toast()
                return@setOnShakeLessClickListener
            }

            // Reads the selection from the adapter that updateIdentityUi last attached, so the
            // submitted work types belong to the identity currently highlighted.
            if (binding.rvWorkerCategory.adapter is WorkTypeChildAdapter) {
                val adapter = binding.rvWorkerCategory.adapter as WorkTypeChildAdapter
                val selectData = adapter.buildSelectedRequests()
                // An empty selection blocks submission; the prompt asks for a work type only when
                // the worker identity (2) is selected.
                if (selectData.isEmpty()) {
                    (if (selectedIdentity == 2L) "请选择工种" else "请选择身份").toast()
                    return@setOnShakeLessClickListener
                }

                // Only change_worker_type uses commitNewWorkerType; login and switch_identity both
                // go through commitIdentityChoose with the same request shape.
                if (fromType == FROM_TYPE_CHANGE_JOB) {
                    viewModel.commitNewWorkerType(
                        CommitIdentityChooseReq(selectedIdentity, selectData))
                } else {
                    viewModel.commitIdentityChoose(
                        CommitIdentityChooseReq(selectedIdentity, selectData))
                }
            } else {
                "请选择身份".toast()
            }
        }
        // 处理页面展示
        when (fromType) {
            FROM_TYPE_LOGIN -> {
                // 注册：默认不选中，由用户选择
                selectedIdentity = IDENTITY_DEFAULT_UNSELECT
            }
            FROM_TYPE_CHANGE_JOB -> {
                // 切换工种：当前工人的身份，只显示工人身份
                binding.ivBoss.setVisibility(View.GONE)
                binding.ivWorker.setEnabled(false)
                // 当前页面非"注册"页面
                selectedIdentity = IDENTITY_WORKER
            }
            // Preselects the opposite of the current identity and hides the current one's view. An
            // identity other than 1 or 2 leaves selectedIdentity at 0 with both views visible, so
            // the user picks as on login.
            FROM_TYPE_SWITCH_IDENTITY -> {
                if (this.identity.toLong() == IDENTITY_BOSS) {
                    binding.ivBoss.setVisibility(View.GONE)
                    binding.ivWorker.setEnabled(false)
                    // 当前页面非"注册"页面
                    selectedIdentity = IDENTITY_WORKER
                } else if (this.identity.toLong() == IDENTITY_WORKER) {
                    binding.ivWorker.setVisibility(View.GONE)
                    binding.ivBoss.setEnabled(false)
                    // 当前页面非"注册"页面
                    selectedIdentity = IDENTITY_BOSS
                }
            }
        }
        // Applies the preset or unselected identity once at startup. For 0 it only resets borders
        // and the tip, attaching no adapter.
        updateIdentityUi(selectedIdentity)
    }

    override fun initData(outState: Bundle?) {
        loadingDialog.observeCommit(this, viewModel.commitData)

        // The block given here calls loadIdentity with the same request type as the direct call at
        // the end of this method.
        bindInitLoadingEvent(viewModel) {
            // requestType is 2 only for change_worker_type and 1 for both login and
            // switch_identity. It is converted to Long for loadIdentity.
            viewModel.loadIdentity(requestType.toLong())
        }

        // 监听职业数据
        viewModel.identities.observe(this) { workTypes ->
            singleSelectAdapter.setNewData(workTypes.filter { it.identityId == IDENTITY_BOSS })
        }
        // The worker's types feed the multi-select adapter and the boss's the single-select one,
        // matching the choice made in updateIdentityUi.
        viewModel.identities.observe(this) { workTypes ->
            multiSelectAdapter.setNewData(workTypes.filter { it.identityId == IDENTITY_WORKER })
        }
        // 监听提交结果
        viewModel.loginResult.observe(this) {
            // Navigation runs in the dialog's callback, after the success state is shown, and
            // branches on fromType once more.
            loadingDialog.showTextWithCallback("", true, ProgressLoadingStateDialog.DialogState.SUCCESS) {
                if (fromType == FROM_TYPE_LOGIN) {
                    // 注册进入该页面-按身份跳转
                    navigateByLastIdentity(it)
                } else if (fromType == FROM_TYPE_CHANGE_JOB) {
                    // 切换工种-刷新后关闭页面
                    EventKeys.UserEvents.userDataChanged.emitUnit()
                    finish()
                } else {
                    ActivityStack.finishAllActivities()
                    // Example for switch_identity: lastIdentity 2 with informationState 0 opens
                    // edit_worker_info with fromType login. lastIdentity 2 with informationState
                    // 1, or any other lastIdentity, opens main/.
                    if (it.lastIdentity == 2L) {
                        // 工人
                        if (it.informationState == 1L) {
                            // 已有工人信息，去主页
                            Router.fromContext(this@ChooseIdentityActivity).apply {
                                withPath("main/")
                                navigate()
                            }
                        } else {
                            // 跳转到工人信息填写页
                            Router.fromContext(this@ChooseIdentityActivity).apply {
                                withPath("main/edit_worker_info")
                                withParams {
                                    putString("fromType", FROM_TYPE_LOGIN)
                                }
                                navigate(true)
                            }
                        }
                    } else {
                        Router.fromContext(this@ChooseIdentityActivity).apply {
                            withPath("main/")
                            navigate()
                        }
                    }
                }
            }
        }

        // 加载职业类型
        viewModel.loadIdentity(requestType.toLong())
    }

    /**
     * 按实名认证状态跳转
     */
    private fun navigateByNameAuthState(it: LoginRes) {
        // Only -1, 0 and 1 are handled. Any other nameAuthState leaves the user on this page with
        // no navigation and no message.
        when (it.nameAuthState) {
            -1L, 0L -> {
                // Even without name authentication, main is opened when the current user has
                // agreed.
                if (AppConfig.isCurrentUserAgreed) {
                    // 这里跳回主页
                    Router.fromContext(this@ChooseIdentityActivity).apply {
                        withPath("main/")
                        navigate(true)
                    }
                } else {
                    // 没认证或者认证失败 跳转到实名认证页
                    Router.fromContext(this@ChooseIdentityActivity).apply {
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
                // 这里跳回主页
                Router.fromContext(this@ChooseIdentityActivity).apply {
                    withPath("main/")
                    navigate(true)
                }
            }
        }
    }

    /**
     * 结果页的跳转由当前页面处理
     */
    private fun navigateByLastIdentity(it: LoginRes) {
        // lastIdentity 为 1 时按实名认证状态跳转；为 2 时信息已完善则按实名认证状态跳转，否则跳转到信息填写页
        when (it.lastIdentity) {
            // Any lastIdentity other than 1 or 2 only shows a toast with the value and keeps this
            // page open.
            1L -> {
                navigateByNameAuthState(it)
            }
            2L -> {
                if (it.informationState == 1L) {
                    navigateByNameAuthState(it)
                } else {
                    // 跳转到信息填写页
                    Router.fromContext(this@ChooseIdentityActivity).apply {
                        // Same path and fromType login as the switch_identity branch in initData,
                        // so the information page receives both entries alike.
                        withPath("main/edit_worker_info")
                        withParams {
                            putString("fromType", FROM_TYPE_LOGIN)
                        }
                        navigate(true)
                    }
                }
            }
            else -> {
                "身份信息异常:${it.lastIdentity}".toast()
            }
        }
    }

    /**
     * 更新选择身份 UI
     *
     * @param identityType 选择身份：1 工头，2 工人，0 未选择
     */
    private fun updateIdentityUi(identityType: Long) {
        // Stored first because the confirm handler and the adapter choice below both read
        // selectedIdentity.
        selectedIdentity = identityType
        // Zero returns early, so the RecyclerView keeps whichever adapter it had before.
        if (selectedIdentity == IDENTITY_DEFAULT_UNSELECT) {
            binding.ivWorker.setBorderColor(findColor(R.color.color_white))
            binding.ivBoss.setBorderColor(findColor(R.color.color_white))
            binding.tvTips.setText("")
            return
        } else if (selectedIdentity == IDENTITY_WORKER) {
            binding.ivWorker.setBorderColor(findColor(R.color.color_FF5300))
            binding.ivBoss.setBorderColor(findColor(R.color.color_white))
            binding.tvTips.setText("请选择您的具体工种(可多选)")
        } else {
            // Every value other than 0 and 2 lands in this boss branch, not only 1.
            binding.ivBoss.setBorderColor(findColor(R.color.color_127FFF))
            binding.ivWorker.setBorderColor(findColor(R.color.color_white))
            binding.tvTips.setText("请选择您的具体身份")
        }

        // 每次都刷新一下
        val newAdapter =
            if (selectedIdentity == IDENTITY_BOSS) singleSelectAdapter else multiSelectAdapter
        // Boss (1) gets singleSelectAdapter and everything else multiSelectAdapter, matching how
        // initData filters identityId into each adapter.
        binding.rvWorkerCategory.setAdapter(newAdapter)
        // Forces a full rebind even when setAdapter received the adapter that was already
        // attached.
        newAdapter.notifyDataSetChanged()
    }

    companion object {
        // 注册
        private const val FROM_TYPE_LOGIN = "login"

        // 切换工种
        private const val FROM_TYPE_CHANGE_JOB = "change_worker_type"

        // 切换身份
        private const val FROM_TYPE_SWITCH_IDENTITY = "switch_identity"

        // 身份类型：1 工头，2 工人，0 未选择
        private const val IDENTITY_BOSS = 1L
        /**
         * These are Long so they compare directly with selectedIdentity, identityId and
         * lastIdentity, since Kotlin rejects == between Int and Long.
         */
        private const val IDENTITY_WORKER = 2L
        private const val IDENTITY_DEFAULT_UNSELECT = 0L

        // 类型1: 注册，类型2：切换工种
        private const val TYPE_REGISTER_REQ = 1
        /**
         * These are Int values, converted with toLong before being passed to loadIdentity.
         */
        private const val TYPE_CHANGE_WORKER_REQ = 2
    }
}
