/*
 * Shows an invitation poster dialog in one of two roles, filling the headline, tagline, avatar and
 * share-button background by role and loading the image at AppConfig.QrCodes.qrUrl into
 * posterImage. A dialog can only be made through show2, which refuses to open while that URL is
 * empty. Taps on qrCodeImage save a capture of posterLayout to the album, and taps on subtitleText
 * and nameText share that capture to WeChat chat or timeline. Sharing captures on the calling
 * thread, compresses on IO, then sends the request and dismisses. Show and share counts go to the
 * shared tracker.
 */
package com.mj.workerunion.business.usercenter

import android.graphics.Bitmap
import android.graphics.Color
import androidx.fragment.app.FragmentActivity
import com.mj.business.BitmapUtils
import com.mj.common.utils.getBitmap
import com.mj.common.utils.loadUrl
import com.mj.common.utils.scaleIntPx
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.usercenter.activity.ActivityTrackerHolder
import com.mj.workerunion.business.usercenter.userinvite.data.req.TrackType
import com.mj.workerunion.databinding.DialogInvitePosterNewMemberBinding
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 新人邀请海报弹窗
 */
class InvitePosterByNewMemberDialog private constructor(
    activity: FragmentActivity,
    private val role: Role
) : ArchDialog<DialogInvitePosterNewMemberBinding>(activity) {
    /**
     * Role only chooses which bind method initBinding runs; the two differ only in texts and
     * drawables.
     */
    enum class Role { Boss, WORKER }

    companion object {
        /**
         * This is the only way in, since the constructor is private; callers may simply retry
         * after the refresh.
         */
        fun show2(activity: FragmentActivity, role: Role) {
            // 二维码地址尚未就绪时不展示海报
            if (AppConfig.QrCodes.qrUrl.isEmpty()) {
                "数据更新中,请稍后重试".toast()
                // The QR info is requested again whenever the poster is not shown.
                ActivityTrackerHolder.tracker.refreshQrCodeInfo()
                return
            }
            InvitePosterByNewMemberDialog(activity, role).show()
        }
    }

    /**
     * The corner change must wrap getBitmap: radius 0 before rendering gives square corners in the
     * image, and the top corners are set back to 6 scaled px afterwards for the on-screen avatar.
     */
    private fun captureBitmap(): Bitmap {
        // 截图时去掉圆角，截完再恢复
        binding.avatarImage.setCornerRadius(0)
        val bitmap = binding.posterLayout.getBitmap(Color.WHITE)
        binding.avatarImage.setCornerRadii(6.scaleIntPx, 6.scaleIntPx, 0, 0)
        return bitmap
    }

    private fun bindBossPoster() {
        binding.headlineText.text = "邀请好友来招工"
        binding.inviteCodeText.text = "找靠谱师傅，上装修师"
        binding.avatarImage.setImageResource(R.drawable.ic_invite_poster_new_member_avatar_boss)
        binding.shareButton.setBackgroundResource(R.drawable.ic_invite_poster_new_member_share_button_bg_boss)
    }

    private fun bindWorkerPoster() {
        binding.headlineText.text = "邀请好友来找活"
        binding.inviteCodeText.text = "师傅好找活，上装修师"
        binding.avatarImage.setImageResource(R.drawable.ic_invite_poster_new_member_avatar_worker)
        binding.shareButton.setBackgroundResource(R.drawable.ic_invite_poster_new_member_share_button_bg_worker)
    }

    /**
     * The share is tracked on every tap before compressing, so failed shares are counted too;
     * capture stays on the calling thread because it reads views.
     */
    private fun sharePosterBitmapToWx(isTimeline: Boolean) {
        ActivityTrackerHolder.tracker.trackEvent(TrackType.POSTER_SHARE_COUNT)
        val bitmap = captureBitmap()
        getCoroutineScope().launch {
            val req = withContext(Dispatchers.IO) {
                // The limit passed is 9 * 1024 = 9216; a null result toasts and makes req null.
                val compressedBitmap = BitmapUtils.compressToMaxKb(bitmap, 9 * 1024) ?: run {
                    "分享失败".toast()
                    return@withContext null
                }
                // A second pass with limit 25 runs on the first result; a null here also cancels
                // the share.
                val thumbBitmap = withContext(Dispatchers.IO) {
                    BitmapUtils.compressToMaxKb(compressedBitmap, 25)
                }
                if (thumbBitmap == null) {
                    "分享失败".toast()
                    return@withContext null
                }
                bitmap.recycle()
                val imgObj = WXImageObject(compressedBitmap)
                val msg = WXMediaMessage().apply { mediaObject = imgObj }
                SendMessageToWX.Req().apply {
                    transaction = createTransactionId("img")
                    message = msg
                    userOpenId = "YOUR_WX_APP_ID"
                    // true comes from nameText and picks WXSceneTimeline; false comes from
                    // subtitleText and picks WXSceneSession.
                    scene = if (isTimeline) SendMessageToWX.Req.WXSceneTimeline else SendMessageToWX.Req.WXSceneSession
                }
            }
            // req is null when either compression failed; dismiss runs in both cases.
            if (req != null) {
                WXAPIFactory.createWXAPI(activity, "YOUR_WX_APP_ID", true).sendReq(req)
            }
            dismiss()
        }
    }

    /**
     * The type is prefixed to the current millisecond count, so "img" gives "img" followed by that
     * number.
     */
    private fun createTransactionId(type: String): String {
        return type + System.currentTimeMillis().toString()
    }

    override fun initView() {

    }

    override fun initBinding(binding: DialogInvitePosterNewMemberBinding) {
        when (role) {
            Role.Boss -> bindBossPoster()
            Role.WORKER -> bindWorkerPoster()
        }
        // qrUrl was checked non-empty by show2 when the dialog was created.
        binding.posterImage.loadUrl(AppConfig.QrCodes.qrUrl)
        binding.logoImage.setOnClickListener {
            dismiss()
        }
        // Each tap makes a new capture; the toast runs in the callback given to saveBitmap.
        binding.qrCodeImage.setOnShakeLessClickListener {
            BitmapUtils.saveBitmap(
                activity = activity as FragmentActivity,
                bitmap = captureBitmap(),
                coroutineScope = getCoroutineScope()
            ) {
                "海报已保存至相册".toast()
            }
        }
        binding.subtitleText.setOnShakeLessClickListener {
            sharePosterBitmapToWx(false)
        }
        binding.nameText.setOnShakeLessClickListener {
            sharePosterBitmapToWx(true)
        }
    }

    /**
     * Counted on each show, after the base class handles it.
     */
    override fun onShown() {
        super.onShown()
        ActivityTrackerHolder.tracker.trackEvent(TrackType.POSTER_SHOW_COUNT)
    }
}
