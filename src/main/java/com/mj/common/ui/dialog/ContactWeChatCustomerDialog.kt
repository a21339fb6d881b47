/*
 * Shows a customer-service contact dialog for a given PageType. initBinding wires closing, the
 * title and long-press saving of the QR code, then asks the view model for contact info for that
 * page type. initObserver reacts to the view model's LiveData: it loads the QR image from the
 * returned URL and, once a service phone arrives, reveals the phone row with a button that opens
 * the dialer. Data thus flows from the request to the view model, then to the observers and into
 * the views.
 */
package com.mj.common.ui.dialog

import android.content.Intent
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.mj.common.ui.databinding.UiDialogContactWeChatCustomerBinding
import com.mj.common.ui.viewmodel.ContactWeChatCustomerDialogViewModel
import com.mj.common.utils.ImageSaveUtils
import com.mj.common.utils.loadUrl
import com.mj.common.utils.safetyStartActivity
import com.mj.common.utils.toDial
import com.mj.workerunion.base.arch.dialog.ArchDialog

/**
 * 联系微信客服弹窗
 */
class ContactWeChatCustomerDialog(
    private val fragActivity: FragmentActivity,
    private val pageType: PageType
) : ArchDialog<UiDialogContactWeChatCustomerBinding>(fragActivity) {

    companion object Factory {
        fun create(
            activity: FragmentActivity,
            pageType: PageType
        ): ContactWeChatCustomerDialog {
            return ContactWeChatCustomerDialog(activity, pageType)
        }
    }

    /**
     * The view model is created lazily through ViewModelDelegate on first access, using the
     * provider returned by viewModelProvider().
     */
    private val viewModel by ViewModelDelegate(ContactWeChatCustomerDialogViewModel::class) {
        viewModelProvider()
    }

    override fun initObserver() {
        viewModel.contactInfo.observe(this) {
            binding.ivQrCode.loadUrl(it.vxImage)
        }

        //客服电话
        viewModel.servicePhone.observe(this) { phone ->
            binding.llPhone.isVisible = true
            binding.tvPhone.text = "$phone"

            binding.btnCall.setOnClickListener {
                val intent = Intent()
                intent.toDial(phone)
                activity.safetyStartActivity(intent)
            }
        }
    }

    override fun initBinding(binding: UiDialogContactWeChatCustomerBinding) {
        binding.run {
            ivClose.setOnClickListener {
                dismiss()
            }

            // WX_COMMUNITY gets its own title branch; every other page type shares the else
            // branch.
            tvTitle.text = when (pageType) {
                PageType.WX_COMMUNITY -> {
                    ""
                }
                else -> {
                    ""
                }
            }
            // Saving happens only if an image has been loaded; returning true consumes the long
            // press either way.
            ivQrCode.setOnLongClickListener {
                ivQrCode.drawable?.let {
                    ImageSaveUtils.saveToAlbum(fragActivity, it.toBitmap(), dialogScope())
                }
                true
            }
        }

        viewModel.requestContactInfo(pageType)
    }

    enum class PageType(val code: Int) {
        LOGIN(0),//登录
        CONTACT_CS(1),//联系客服
        WX_COMMUNITY(2),//微信社群
        SHARE_CONDITION(3),//分享条件
        DOCKING_ORDER_WORKER(4),//对接订单(师傅端)
        ORDER_DETAIL_BOSS(5),//订单详情(老板端)
        ORDER_DETAIL_WORKER(6),//订单详情(师傅端)
        DOCKING_ORDER_BOSS(7),//对接订单(老板端)
        WEB_CONNECT(8),//Web页面
        DEPOSIT_BOSS(9),//保证金(老板端)
    }
}
