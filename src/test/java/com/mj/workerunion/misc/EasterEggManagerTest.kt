/*
 * Opens the login screen, taps its title 20 times, and checks which patch queries the hot-fix
 * manager reported on the way. It also checks the toast and the clipboard text that the 20th tap
 * leaves.
 */
package com.mj.workerunion.misc

import android.content.ClipboardManager
import android.view.View
import com.mj.workerunion.AppSteps.openLogin
import com.mj.workerunion.R
import com.mj.workerunion.lastToast
import com.taobao.sophix.SophixManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The login title's easter egg: every 20th tap asks the hot-fix service for the "disposable" patch. */
@RunWith(RobolectricTestRunner::class)
class EasterEggManagerTest {
    @Test
    fun theTwentiethTapOnTheLoginTitleQueriesTheDisposablePatch() {
        val login = openLogin()
        val queries = mutableListOf<Int>()
        // Records the code of each patch-status callback, one for each query.
        SophixManager.getInstance().setPatchLoadStatusStub { _, code, _, _ -> queries += code }
        val title = login.findViewById<View>(R.id.tvTopTip)
        // Nineteen taps make no query; the assertion below shows this.
        repeat(19) { title.performClick() }
        assertEquals(0, queries.size)
        title.performClick()
        assertEquals(listOf(SophixManager.CODE_NO_PATCH), queries)
        assertEquals("彩蛋：hotfix 设置标签：disposable", lastToast())
        // The tag is also put on the clipboard as the first item's text.
        assertEquals("disposable", login.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString())
    }
}
