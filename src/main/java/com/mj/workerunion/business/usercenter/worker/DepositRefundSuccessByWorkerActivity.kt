/*
 * Shows the deposit refund result screen, with the text taken from the "content" extra. One button
 * asks CashDepositViewModel to withdraw the application, and the other navigates to the "main/"
 * route with "home" selected. The view model's commit state drives a loading dialog. Either its
 * withdrawDone signal or its cancelWithdraw signal closes the screen through finishWithSuccess.
 */
package com.mj.workerunion.business.usercenter.worker

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.usercenter.worker.cashdeposit.CashDepositViewModel
import com.mj.workerunion.databinding.ActSecurityDepositBackSuccessBinding

class DepositRefundSuccessByWorkerActivity : ArchActivity() {
    @BindExtra("content")
    private val content = ""

    /**
     * Created on first access; initBinding hands this binding to the base activity.
     */
    private val binding: ActSecurityDepositBackSuccessBinding by lazyNone {
        ActSecurityDepositBackSuccessBinding.inflate(layoutInflater)
    }

    // activity-scoped view model
    private val viewModel: CashDepositViewModel by ViewModelDelegate(CashDepositViewModel::class) {
        getActivityViewModelProvider()
    }
    private val progressDialog: ProgressLoadingStateDialog by lazyNone {
        ProgressLoadingStateDialog.create(this)
    }

    override fun initBinding(): ViewBinding = binding

    override fun initData(bundle: Bundle?) {
        binding.commonActionBar.setTitle("保证金退还")
        binding.button1.setOnShakeLessClickListener {
            // The result comes back through withdrawDone or cancelWithdraw, which are observed in
            // initListeners.
            viewModel.withdrawApplication()
        }
        binding.button2.setOnShakeLessClickListener {
            val router = Router.fromContext(this@DepositRefundSuccessByWorkerActivity)
            router.withPath("main/")
            router.withParams { putString("selectedName", "home") }
            router.navigate(true)
        }
        // Shows the extra's text; if content was never filled, the text stays empty.
        binding.textView.text = content
    }

    override fun initListeners() {
        // The loading dialog follows the view model's commit state.
        progressDialog.observeCommit(this, viewModel.commitData)
        // Either a finished or a cancelled withdrawal closes this screen with RESULT_OK.
        viewModel.withdrawDone.observe(this) {
            finishWithSuccess()
        }
        viewModel.cancelWithdraw.observe(this) {
            finishWithSuccess()
        }
    }

    /**
     * setResult is called before finish so that RESULT_OK is the result the caller receives.
     */
    private fun finishWithSuccess() {
        setResult(RESULT_OK)
        finish()
    }
}
