/*
 * Shows whether the user's digital certificate has been issued, and offers either a way back or a
 * way to start signing. User-center data loads through the view model, and each userInfo emission
 * sets the texts and the button action. A passed condition opens the e-signature web page through
 * the result router. Returning from that page reloads with REFRESH.
 */
package com.mj.workerunion.business.usercenter

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.base.arch.pageloading.PageLoadType
import com.mj.workerunion.business.order.docking2.DockingOrderHelper
import com.mj.workerunion.business.usercenter.viewmodel.DigitalCertificateViewModel
import com.mj.workerunion.databinding.ActDigitalCertificateBinding
import com.mj.workerunion.misc.NetErrorHandler

class DigitalCertificateResultActivity : TitleAndLoadingActivity() {
    private val viewModel by ViewModelDelegate(DigitalCertificateViewModel::class) {
        getActivityViewModelProvider()
    }
    private val binding by lazyNone { ActDigitalCertificateBinding.inflate(layoutInflater) }
    private val progressDialog by lazyNone { ProgressLoadingStateDialog.create(this) }

    // Registered at construction so the result launcher exists before the activity starts
    private val router = registerResult(onResult = { _, _ ->
        viewModel.loadUserCenter(PageLoadType.REFRESH)
    })

    override fun createContentBinding(): ViewBinding {
        return binding
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("数字证书")
    }

    override fun initListeners() {
        // The lambda makes the same default loadUserCenter call as the first load below.
        bindInitLoadingEvent(viewModel) {
            viewModel.loadUserCenter()
        }
        progressDialog.observeCommit(this, viewModel.commitData)
        viewModel.loadUserCenter()
        // The click listener is set again on every emission, so the button always acts on the
        // latest certificate state.
        viewModel.userInfo.observe(this) {
            if (it.isCertificateAuthorized()) {
                binding.textView2.text = "数字证书已发放"
                binding.textView1.text =
                    "用户您好,已成功为您发放CA证书,该证书存储在上上签电子签约平台。仅在您同意的情况下,您的证书方可被调用签署相关的电子合同等法律文件"
                binding.shapeTextView.text = "返回"
                binding.shapeTextView.setOnShakeLessClickListener {
                    finish()
                }
            } else {
                binding.textView2.text = "数字证书未发放"
                binding.textView1.text =
                    "数字证书存储在上上签电子签约平台。仅在您同意的情况下,您的证书方可被调用签署相关的电子合同等法律文件"
                binding.shapeTextView.text = "立即签署"
                binding.shapeTextView.setOnShakeLessClickListener {
                    viewModel.checkDigitalCertificateCondition()
                }
            }
        }
        // A failed condition shows the contact dialog with the condition's textList instead of
        // opening the web page.
        viewModel.condition.observe(this) {
            if(it.isPass()){
                // Path and params must be set before launch. The router's onResult reload then
                // refreshes the certificate state after the page closes.
                router.withPath("common_webview_page/")
                router.withParams {
                    putString("url", UrlConfig.electronicSignatureUrl)
                    putBoolean("innerBusiness", true)
                }
                router.launch()
            }else{
                DockingOrderHelper.showContactWeChatDialog(this,it.textList)
            }
        }
        // Business failures reported by the view model are handed to the shared error handler.
        viewModel.status.observe(this) {
            NetErrorHandler.handleBusinessError(this, it)
        }
    }

}
