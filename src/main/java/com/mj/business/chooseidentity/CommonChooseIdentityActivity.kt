/*
 * Base class for the identity selection screen. Tapping the boss image sends 1 to onIdentityChosen
 * and tapping the worker image sends 2, while the confirm button calls onConfirmClick; subclasses
 * implement all three. The screen loads its list through ChooseIdentityVM with argument 1 into a
 * WorkTypeChildAdapter. Commit progress appears in a loading dialog tied to commitData. Each login
 * result reaches onLoginResult only through the callback of the dialog's success state.
 */
package com.mj.business.chooseidentity

import android.os.Bundle
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.chooseidentity.adapter.WorkTypeChildAdapter
import com.mj.business.chooseidentity.vm.ChooseIdentityVM
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.business.login.data.res.LoginRes
import com.mj.business.login.databinding.LoginActChooseIdentityBinding
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.router.RouteLauncher
import com.mj.workerunion.base.arch.router.registerResult

/**
 * 身份选择页面
 */
abstract class CommonChooseIdentityActivity : TitleAndLoadingActivity(){
    // 通过反射调用生成的 inflate 方法创建 ViewBinding
    protected val binding by lazyNone {
        LoginActChooseIdentityBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as LoginActChooseIdentityBinding
    }

    protected val viewModel by ViewModelDelegate(ChooseIdentityVM::class) {
        getActivityViewModelProvider()
    }

    protected val adapter  = WorkTypeChildAdapter(false)

    /**
     * Any result that comes back from a route launched through this helper finishes the activity,
     * whatever its code or data.
     */
    protected val resultHelper: RouteLauncher = registerResult(onResult = { _, _ -> finish() })

    override fun createContentBinding(): ViewBinding = binding

    private val loadingDialog: ProgressLoadingStateDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    override fun initListeners() {
        loadingDialog.observeCommit(this, viewModel.commitData)
        // This is the same load, with argument 1, as the direct call further down, handed to
        // bindInitLoadingEvent.
        bindInitLoadingEvent(viewModel) {
            viewModel.loadIdentity(1)
        }
        viewModel.identities.observe(this) {
            adapter.setNewData(it)
        }
        viewModel.loadIdentity(1)

        viewModel.loginResult.observe(this) { loginRes ->
            loadingDialog.showTextWithCallback("", true, ProgressLoadingStateDialog.DialogState.SUCCESS) {
                onLoginResult(loginRes)
            }
        }
    }

    override fun initData(outState: Bundle?) {
        binding.tvConfirm.setOnShakeLessClickListener {
            onConfirmClick()
        }

        binding.ivBoss.setOnShakeLessClickListener {
            onIdentityChosen(1)
        }
        binding.ivWorker.setOnShakeLessClickListener {
            onIdentityChosen(2)
        }
        binding.rvWorkerCategory.adapter = adapter
    }

    /**
     * Receives 1 from the boss image and 2 from the worker image.
     */
    abstract fun onIdentityChosen(id: Long)
    abstract fun onLoginResult(loginRes: LoginRes)

    abstract fun onConfirmClick()
}
