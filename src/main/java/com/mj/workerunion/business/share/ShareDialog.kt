/*
 * Shares one order through a dialog with three buttons. Each button asks CreateShareViewModel for
 * a share link for a channel. The dialog acts only when getShareLinkData emits. resultObserver
 * then either builds a WeChat webpage message on a coroutine and sends it through the WeChat SDK,
 * or copies the link to the clipboard. It dismisses the dialog after every emission. The
 * cue-phrase text shown in momentsText is loaded once when the binding is set up, and the link
 * observer is detached in onDismissed.
 */
package com.mj.workerunion.business.share

import android.graphics.Bitmap
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.business.BitmapUtils
import com.mj.common.utils.ClipboardUtils
import com.mj.common.utils.GlideUtils
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.share.data.res.CreateShareLinkRes
import com.mj.workerunion.business.share.identity.CreateShareViewModel
import com.mj.workerunion.databinding.DialogShareBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.launch

class ShareDialog(activity: ComponentActivity, val orderId: String) :
    ArchDialog<DialogShareBinding>(activity) {
    private val viewModel by ViewModelDelegate(CreateShareViewModel::class) { viewModelProvider }

    companion object {
        /**
         * Plain factory that does nothing beyond calling the constructor.
         */
        fun create2(activity: ComponentActivity, orderId: String): ShareDialog {
            return ShareDialog(activity, orderId)
        }
    }

    override fun initBinding(binding: DialogShareBinding) {

        binding.qqText.setOnShakeLessClickListener {
            // A click only starts the request and shows a toast. The actual share happens later in
            // resultObserver, chosen by the channel passed here.
            viewModel.createShareLink(ShareChannel.WEIXIN_CHAT, orderId)
            "正在获取分享内容".toast()
        }

        binding.copyLinkText.setOnShakeLessClickListener {
            viewModel.createShareLink(ShareChannel.WEIXIN_FRIENDS, orderId)
            "正在获取分享内容".toast()
        }

        binding.wechatText.setOnShakeLessClickListener {
            viewModel.createShareLink(ShareChannel.COPY_LINK, orderId)
            "正在获取分享内容".toast()
        }

        binding.titleText.setOnShakeLessClickListener {
            dismiss()
        }

        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.getCuePhrasesData.observe(this) {
            // An empty phrase hides the view entirely instead of leaving a blank line.
            if (it.isEmpty()) {
                binding.momentsText.visibility = View.GONE
            } else {
                binding.momentsText.visibility = View.VISIBLE
                binding.momentsText.text = it
            }
        }

        // A named observer is used instead of a lambda so that onDismissed can remove exactly this
        // instance.
        viewModel.getShareLinkData.observe(this, resultObserver)

        viewModel.loadShareCuePhrases()
    }

    override fun onDismissed() {
        super.onDismissed()
        viewModel.getShareLinkData.removeObserver(resultObserver)
    }

    /**
     * Channels other than the three handled do nothing, but dismiss still runs for every emitted
     * link.
     */
    private val resultObserver = Observer<ShareLinkInfo> { it ->
        when (it.type) {
            ShareChannel.WEIXIN_FRIENDS -> shareToWx(true, it.res)
            ShareChannel.WEIXIN_CHAT -> shareToWx(false, it.res)
            ShareChannel.COPY_LINK -> ClipboardUtils.copyText(it.res.shareUrl)
            else -> Unit
        }

        // dismiss is called without waiting for the coroutine that shareToWx launches.
        dismiss()
    }

    /**
     * needShareMoments picks the timeline scene when true and the single-chat scene when false.
     */
    private fun shareToWx(needShareMoments: Boolean, res: CreateShareLinkRes) {
        getCoroutineScope().launch {
            NetRequestLauncher.withIO {
                var bitmap: Bitmap? =
                    GlideUtils.loadBitmap(activity, res.iconUrl)?.let {
                        BitmapUtils.compressToMaxKb(it, 30)
                    }
                // Falls back to the bundled default share image when there is no remote icon.
                if (bitmap == null) {
                    bitmap =
                        ContextCompat.getDrawable(activity, R.drawable.img_share_default)?.toBitmap()
                }

                // With neither image available, the block returns null, so the ?.let below skips
                // sendReq.
                if (bitmap == null) {
                    "获取分享图片失败".toast()
                    return@withIO null
                }

                val webpage = WXWebpageObject().apply {
                    webpageUrl = res.shareUrl
                }

                val msg = WXMediaMessage(webpage).apply {
                    title = res.mainTitle
                    description = res.subTitle
                    setThumbImage(bitmap)
                }

                SendMessageToWX.Req().apply {
                    // The transaction is "webpage" followed by the current milliseconds, so each
                    // request gets its own tag.
                    transaction = "webpage".appendTimestamp()
                    scene = if (needShareMoments) {
                        SendMessageToWX.Req.WXSceneTimeline
                    } else {
                        SendMessageToWX.Req.WXSceneSession
                    }
                    message = msg
                    userOpenId = "YOUR_WECHAT_APP_ID"
                }
            }?.let {
                // Sends the request returned by withIO. A null result sends nothing.
                WXAPIFactory.createWXAPI(
                    activity,
                    "YOUR_WECHAT_APP_ID",
                    true
                ).sendReq(it)
            }
        }
    }

    /**
     * 给字符串后附加时间戳
     *
     * @receiver 源字符串
     * @return 返回加入时间戳的字符串
     */
    private fun String.appendTimestamp(): String = "$this${System.currentTimeMillis()}"
}
