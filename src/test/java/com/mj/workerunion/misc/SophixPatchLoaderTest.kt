/*
 * Counts the hot-fix manager's status callbacks as LoginActivity is built again. The second build
 * comes straight after the first. Before the third, the stored time of the last query, which is
 * kept under AliSophix.QueryPatch, is moved back past the hour.
 */
package com.mj.workerunion.misc

import com.mj.business.login.LoginActivity
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openLogin
import com.taobao.sophix.SophixManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import storage.kv.LongProperty

/** The hot-fix query: at start, then on a resume once an hour has passed; the stand-in never finds a patch. */
@RunWith(RobolectricTestRunner::class)
class SophixPatchLoaderTest {
    @Test
    fun queriesAtStartAndOnAResumeAnHourLater() {
        val answers = mutableListOf<Int>()
        SophixManager.getInstance().setPatchLoadStatusStub { _, code, _, _ -> answers += code }
        val login = openLogin()
        assertEquals(listOf(SophixManager.CODE_NO_PATCH), answers)
        // A second start within the hour makes no new query.
        Robolectric.buildActivity(LoginActivity::class.java, login.intent).setup()
        assertEquals(1, answers.size)
        val lastQuery = LongProperty("AliSophix.QueryPatch")
        // 61 × 60 × 1000 = 3,660,000 ms, one minute more than an hour earlier.
        lastQuery.value = lastQuery.value - 61 * 60 * 1000
        Robolectric.buildActivity(LoginActivity::class.java, login.intent).setup()
        assertEquals(listOf(SophixManager.CODE_NO_PATCH, SophixManager.CODE_NO_PATCH), answers)
    }
}
