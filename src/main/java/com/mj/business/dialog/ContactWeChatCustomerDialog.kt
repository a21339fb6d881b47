/*
 * Shows a customer-service dialog with a QR code and an optional phone row. initBinding wires the
 * close button, picks the title from the page type, enables long-press saving of the QR image and
 * asks ContactViewModel to load contact data for that page type. initView observes the view
 * model's two LiveData streams. It loads the QR image into the view and, when a number arrives,
 * reveals the phone row and binds the dial button to that number.
 */
package com.mj.business.dialog

import android.content.Intent
import android.view.View
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.FragmentActivity
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.business.BitmapUtils
import com.mj.business.viewmodel.ContactViewModel
import com.mj.common.ui.databinding.UiDialogContactWeChatCustomerBinding
import com.mj.common.utils.loadUrl
import com.mj.common.utils.safetyStartActivity
import com.mj.common.utils.toDial
import com.mj.workerunion.base.arch.dialog.ArchDialog

/**
 * 联系微信客服
 */
class ContactWeChatCustomerDialog(
    private val fragActivity: FragmentActivity,
    private val pageType: CustomerPageType
) : ArchDialog<UiDialogContactWeChatCustomerBinding>(fragActivity) {

    /**
     * Resolved through ViewModelDelegate from this dialog's viewModelProvider, so the view model
     * is bound to the dialog's own provider.
     */
    private val viewModel: ContactViewModel by ViewModelDelegate(ContactViewModel::class) { viewModelProvider }

    companion object {
        fun create(
            activity: FragmentActivity,
            pageType: CustomerPageType
        ): ContactWeChatCustomerDialog {
            return ContactWeChatCustomerDialog(activity, pageType)
        }
    }

    /**
     * The page type is passed unchanged to loadContactInfo. Within this dialog, only WX_COMMUNITY
     * changes anything, and what it changes is the title.
     */
    enum class CustomerPageType(val code: Int) {

        LOGIN(0), // 登录
        CONTACT_CS(1), // 联系客服
        WX_COMMUNITY(2), // 微信社区
        SHARE_CONDITION(3),
        DOCKING_ORDER_WORKER(4), // 师傅-对接订单
        ORDER_DETAIL_BOSS(5), // 老板-订单详情
        ORDER_DETAIL_WORKER(6), // 师傅-订单详情
        DOCKING_ORDER_BOSS(7), // 老板-对接订单
        WEB_CONNECT(8), // H5
        DEPOSIT_BOSS(9), // 老板-保证金
        ;
    }

    override fun initView() {
        viewModel.contactInfo.observe(this) { res ->
            binding.ivQrCode.loadUrl(res.vxImage)
        }
        viewModel.contactPhone.observe(this) { tel ->
            binding.llPhone.visibility = View.VISIBLE
            binding.tvTel.text = "电话：$tel"
            // Each emission replaces the previous click listener, so a tap always dials the most
            // recently received number.
            binding.ivCall.setOnClickListener {
                val intent = Intent()
                intent.toDial(tel)
                activity.safetyStartActivity(intent)
            }
        }
    }

    override fun initBinding(binding: UiDialogContactWeChatCustomerBinding) {

        binding.ivClose.setOnClickListener {
            dismiss()
        }

        binding.tvTitle.text = when (pageType) {
            CustomerPageType.WX_COMMUNITY -> "微信社区"
            else -> "联系客服"
        }

        // 长按保存二维码图片
        binding.ivQrCode.setOnLongClickListener {
            // The drawable is null until an image has loaded, and then nothing is saved. The
            // listener still returns true, so the long press is consumed either way.
            binding.ivQrCode.drawable?.apply {
                BitmapUtils.saveBitmap(fragActivity, toBitmap(), this@ContactWeChatCustomerDialog.getCoroutineScope())
            }
            true
        }

        // Loading starts when binding finishes. Results reach the views only through the observers
        // registered in initView.
        viewModel.loadContactInfo(pageType)

    }

}
