/*
 * A share-choice dialog whose three entries are shown or hidden by the bits of shareType. A click
 * on an entry is forwarded to the optional OnShareListener, and the dialog then closes;
 * description is copied into momentsText each time the dialog is shown.
 */
package com.mj.workerunion.business.usercenter

import android.view.View
import androidx.activity.ComponentActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setTextEmptyGone
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.databinding.DialogShareBinding

/**
 * [shareType] is a bit mask: 1 shows the WeChat share entry, 2 the moment share entry, 4 the copy-link entry.
 */
class ShareDialog(activity: ComponentActivity, private val shareType: Int) : ArchDialog<DialogShareBinding>(activity) {

	var listener: OnShareListener? = null

	/**
	 * Read in onShown, so it must be set before show() for the text to appear.
	 */
	var description: String = ""

	override fun onShown() {
		super.onShown()
		binding.momentsText.setTextEmptyGone(description)
	}

	override fun initBinding(binding: DialogShareBinding) {

		binding.qqText.setOnShakeLessClickListener {
			// With no listener set, a tap only dismisses the dialog.
			listener?.onShareToWeChat()
			dismiss()
		}

		binding.copyLinkText.setOnShakeLessClickListener {
			listener?.onShareToWeChatMoment()
			dismiss()
		}

		binding.wechatText.setOnShakeLessClickListener {
			listener?.onCopyLink()
			dismiss()
		}

		binding.titleText.setOnShakeLessClickListener {
			dismiss()
		}

		// Bit 4 reveals wechatText, which calls onCopyLink; bit 1 reveals qqText, which calls
		// onShareToWeChat; bit 2 reveals copyLinkText, which calls onShareToWeChatMoment. So
		// shareType 1 shows only qqText.
		binding.wechatText.visibility = if ((shareType and 4) !=0) View.VISIBLE else View.GONE
		binding.qqText.visibility = if ((shareType and 1) !=0) View.VISIBLE else View.GONE
		binding.copyLinkText.visibility = if ((shareType and 2) !=0) View.VISIBLE else View.GONE
	}

	interface OnShareListener {

		fun onShareToWeChat()

		fun onShareToWeChatMoment()

		fun onCopyLink()

	}

}
