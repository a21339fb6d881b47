/*
 * Base class for the skill selection screen. It loads the option groups through the shared
 * ChooseIdentityVM with argument 2 and feeds each emitted list into a WorkTypeGroupAdapter on the
 * recycler view. The confirm action and the handling of the login result are left to subclasses.
 * Commit progress appears in a lazily created loading dialog bound to commitData. A login result
 * first puts that dialog into its success state, and only the dialog's callback passes the result
 * to onLoginResult.
 */
package com.mj.business.chooseidentity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.chooseidentity.adapter.WorkTypeGroupAdapter
import com.mj.business.chooseidentity.vm.ChooseIdentityVM
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.business.login.data.res.LoginRes
import com.mj.business.login.databinding.LoginActChooseCraftsBinding
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.addMustChooseSign
import com.mj.common.utils.setOnShakeLessClickListener

/**
 * 技能选择页面
 */
abstract class CommonChooseCraftsActivity : TitleAndLoadingActivity() {
    protected val viewModel by ViewModelDelegate(ChooseIdentityVM::class) {
        getActivityViewModelProvider()
    }

    // 通过反射调用生成的 inflate 方法创建 ViewBinding
    private val binding by lazyNone {
        LoginActChooseCraftsBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as LoginActChooseCraftsBinding
    }

    /**
     * Public so that subclasses can read the selected items and the loaded groups when they
     * confirm and report.
     */
    val adapter = WorkTypeGroupAdapter()

    override fun createContentBinding(): ViewBinding = binding

    private val loadingDialog: ProgressLoadingStateDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    override fun initListeners() {

        titleBar.setTitle("选择技能")
        binding.tvTips.addMustChooseSign("为帮您推荐更合适的活，请如实选择您擅长的工艺（可多选）")
        loadingDialog.observeCommit(this@CommonChooseCraftsActivity, viewModel.commitData)
        // The lambda given to bindInitLoadingEvent repeats the same load, with argument 2, as the
        // direct call below.
        bindInitLoadingEvent(viewModel) {
            viewModel.loadIdentity(2)
        }
        viewModel.identities.observe(this) {
            adapter.setNewData(it)
        }

        viewModel.loginResult.observe(this) { loginRes ->
            loadingDialog.showTextWithCallback("", true, ProgressLoadingStateDialog.DialogState.SUCCESS) {
                onLoginResult(loginRes)
            }
        }
        viewModel.loadIdentity(2)
    }

    abstract fun onConfirmClick()
    abstract fun onLoginResult(loginRes: LoginRes)

    override fun initData(outState: Bundle?) {
        binding.rvWorkerCategory.adapter = adapter

        binding.tvConfirm.setOnShakeLessClickListener {
            onConfirmClick()
        }
    }
}
