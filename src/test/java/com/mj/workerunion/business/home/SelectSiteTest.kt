/*
 * Drives the publish form's site picker under Robolectric: the form starts the map picker for a
 * result, and the picker starts the city list for a result. Each result is handed back by hand
 * with receiveResult, copying the result code and intent the finished screen set. The two helpers
 * poll with waitUntil, one for a launch of a given screen class and one for a TextView with given
 * text. The site request is kept from the start so the picker's final result can go back to the
 * form after the city round trip.
 */
package com.mj.workerunion.business.home

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.openPublishForm
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.R
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** The publish form's site picker: another city from the city list, then a place found by keyword. */
@RunWith(RobolectricTestRunner::class)
class SelectSiteTest {
    /** The screen [this] started for a result, opened. */
    private fun <T : Activity> Activity.startedForResult(cls: Class<T>): Pair<ShadowActivity.IntentForResult, T> {
        // Each polled launch is taken off the queue; a launch of another class fails takeIf and is
        // dropped, so only the first matching launch is kept.
        var started: ShadowActivity.IntentForResult? = null
        waitUntil {
            started = shadowOf(this).nextStartedActivityForResult?.takeIf { it.intent.component!!.className == cls.name }
            started != null
        }
        // The screen is built from the very intent the caller launched, with setup() running it
        // through create, start and resume, so its extras arrive as in the app.
        return started!! to Robolectric.buildActivity(cls, started!!.intent).setup().get()
    }

    private fun Activity.viewWithText(text: String): View {
        // Depth-first search: a TextView whose text matches exactly is returned, otherwise each
        // child of a ViewGroup is searched in order and the first hit wins.
        fun View.find(): View? = if (this is TextView && this.text.toString() == text) this
            else (this as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find() } }
        var found: View? = null
        // Polled because the list can fill after the screen opens; found!! is safe once the wait
        // has passed.
        waitUntil { window.decorView.find().also { found = it } != null }
        return found!!
    }

    @Test
    fun aPlaceFoundByKeywordInAnotherCityBecomesTheSite() {
        val form = bossOnMain("13900090401").openPublishForm()
        form.findViewById<View>(R.id.tvSj).tap()
        val (siteRequest, picker) = form.startedForResult(SelectMapAddressActivity::class.java)

        // The picker's city label opens the city list; after the city is chosen the same label is
        // checked to read that city.
        picker.findViewById<View>(R.id.confirmText).performClick()
        val (cityRequest, cities) = picker.startedForResult(SelectCityActivity::class.java)
        (cities.viewWithText("北京市").parent as View).tap()
        // The city list's result goes back to the picker under the request it was started with.
        shadowOf(picker).receiveResult(cityRequest.intent, shadowOf(cities).resultCode, shadowOf(cities).resultIntent)
        assertEquals("北京市", picker.findViewById<TextView>(R.id.confirmText).text.toString())

        val search = picker.findViewById<EditText>(R.id.searchInput)
        val found = picker.findViewById<RecyclerView>(R.id.addressList)
        search.setText("中关村")
        // Waiting for rows before the next keyword makes the empty result below follow a filled
        // one.
        waitUntil { found.adapter!!.itemCount > 0 }
        // A keyword nothing matches leaves no earlier place to pick.
        search.setText("无此地点")
        waitUntil { found.adapter!!.itemCount == 0 }
        // The keyword is typed again so row 0 is a place it finds.
        search.setText("中关村")
        found.row(0).tap()
        // The picker's result, set by the row tap, goes back to the form under the site request
        // captured at the start.
        shadowOf(form).receiveResult(siteRequest.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        // The form shows the chosen place's name on tvSj and its address line on tvZt.
        assertEquals("中关村广场", form.findViewById<TextView>(R.id.tvSj).text.toString())
        assertEquals("北京市北京市海淀区", form.findViewById<TextView>(R.id.tvZt).text.toString())
    }
}
