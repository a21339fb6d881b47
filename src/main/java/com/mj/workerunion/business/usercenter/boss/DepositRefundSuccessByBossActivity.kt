package com.mj.workerunion.business.usercenter.boss

import android.os.Bundle
import android.view.LayoutInflater
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.usercenter.boss.deposit2.DepositVM
import com.mj.workerunion.databinding.ActSecurityDepositBackSuccessBinding

/**
 * @描述  老板退还押金成功
 */

class DepositRefundSuccessByBossActivity : ArchActivity() {

    /**
     * Defaults to empty and is filled from the "content" extra. It is shown as the result detail
     * text.
     */
    @BindExtra("content")
    private val content: String = ""

    private val binding: ActSecurityDepositBackSuccessBinding by lazyNone {
        // Inflated through the binding's static inflate(LayoutInflater). Lazy, so layoutInflater
        // is only read once the activity exists.
        ActSecurityDepositBackSuccessBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActSecurityDepositBackSuccessBinding
    }
    private val viewModel: DepositVM by ViewModelDelegate(DepositVM::class) { getActivityViewModelProvider() }
    private val progressDialog: ProgressLoadingStateDialog by lazyNone { ProgressLoadingStateDialog.create(this) }

    override fun initBinding() = binding

    override fun initData(bundle: Bundle?) {
        binding.commonActionBar.setTitle("押金")
        // The screen closes with RESULT_OK only when refundDone or recallSignal fires, not on the click
        // itself.
        binding.button1.setOnShakeLessClickListener {
            viewModel.depositRecall()
        }
        binding.button2.setOnShakeLessClickListener {
            // Goes to the main screen with the "home" tab selected.
            Router.fromContext(this@DepositRefundSuccessByBossActivity).run {
                withPath("main/")
                withParams {
                    putString("selectedName", "home")
                }
                navigate(true)
            }
        }
        binding.textView.text = content
    }

    override fun initListeners() {
        // The loading dialog follows the view model's commit state for the life of this activity.
        progressDialog.observeCommit(this, viewModel.commitData)
        viewModel.refundDone.observe(this) {
            finishWithResult()
        }
        viewModel.recallSignal.observe(this) {
            finishWithResult()
        }
    }

    /**
     * Both refundDone and recallSignal end here, so the caller gets RESULT_OK either way and
     * cannot tell them apart.
     */
    private fun finishWithResult() {
        setResult(RESULT_OK)
        finish()
    }
}
