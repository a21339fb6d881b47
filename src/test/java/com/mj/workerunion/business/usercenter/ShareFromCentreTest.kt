/*
 * Checks two shares from the user centre. A worker opens the invite poster from the bottom list
 * and sends it to WeChat, and the poster closes once handed off. A boss has a contract file placed
 * where the app keeps the boss's downloads, opens it from "我的文件" and shares it. For a file, the
 * share dialog hides the copy-link entry and reports that WeChat is not installed. Both tests
 * reach the main screen through mineFrom.
 */
package com.mj.workerunion.business.usercenter

import android.Manifest
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mj.business.license.PersonCertificationActivity
import com.mj.common.utils.getPdfDir
import com.mj.workerunion.AppSteps.mineFrom
import com.mj.workerunion.AppSteps.newBoss
import com.mj.workerunion.AppSteps.newWorkerProfile
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.weChatGot
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.usercenter.worker.EditUserInfoByWorkerActivity
import com.mj.workerunion.lastToast
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** What the user centre shares to WeChat: the invite poster and a downloaded file. */
@RunWith(RobolectricTestRunner::class)
class ShareFromCentreTest {
    @Test
    fun theInvitePosterGoesToWeChat() {
        val main = mineFrom(open(newWorkerProfile("13900160201"), EditUserInfoByWorkerActivity::class.java))
        main.findViewById<RecyclerView>(R.id.rvBottomList).row(4).tap() // 邀请工友
        // The poster comes up asynchronously, so the test waits for that dialog kind to be
        // showing, not for just any dialog.
        waitUntil { (ShadowDialog.getLatestDialog() as? InvitePosterByNewMemberDialog)?.isShowing == true }
        val poster = ShadowDialog.getLatestDialog()
        poster.findViewById<View>(R.id.subtitleText).tap() // 微信好友
        waitUntil { weChatGot() && !poster.isShowing }
    }

    @Test
    fun aDownloadedFileSharedToWeChatTellsThatWeChatIsMissing() {
        val main = mineFrom(open(newBoss("13900160202"), PersonCertificationActivity::class.java))
        // Storage permissions are granted before the file is written and listed, so the file list
        // can read the folder.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // A contract the boss downloaded before, where the app keeps the boss's downloads.
        File(getPdfDir("${AppConfig.UserInfo.id.value}/boss"), "用工协议_HT1.pdf").writeText("%PDF-1.4\n%%EOF\n")
        main.findViewById<RecyclerView>(R.id.rvProtection).row(4).tap() // 我的文件 (after the deposit entry)
        val files = openNext(MyDownLoadFileListActivity::class.java)
        files.findViewById<RecyclerView>(R.id.rv).row(0).findViewById<View>(R.id.fileActionText).tap() // 分享
        // The share dialog shows at once on the tap, so it is read without waiting.
        val share = ShadowDialog.getLatestDialog() as ShareDialog
        assertEquals(View.GONE, share.findViewById<View>(R.id.wechat_text).visibility) // a file goes to a WeChat chat only
        share.findViewById<View>(R.id.qq_text).tap() // 微信好友
        // The file share stops at this toast, since Robolectric has no WeChat installed.
        assertEquals("没安装微信", lastToast())
    }
}
