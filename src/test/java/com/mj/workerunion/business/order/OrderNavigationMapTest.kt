/*
 * One test follows an order's site from the boss's detail to a navigation app. It publishes an
 * order, opens its detail from the result screen, and taps the site image to open the map screen.
 * It then checks that the map screen shows the address it was given, and that choosing 高德地图 starts
 * an amapuri link aimed at the order's coordinate.
 */
package com.mj.workerunion.business.order

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.nextScreen
import com.mj.workerunion.AppSteps.open
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.R
import com.mj.workerunion.business.order.detail.OrderDetailByBossActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** From the boss's order detail to the site on the map, and on to a navigation app. */
@RunWith(RobolectricTestRunner::class)
class OrderNavigationMapTest {
    @Test
    fun theSiteShowsOnTheMapAndAmapNavigatesThere() {
        val success = bossOnMain("13900090501").publishOrder()
        success.findViewById<View>(R.id.tvIssueResultDetail).tap()
        val detail = open(nextScreen(success), OrderDetailByBossActivity::class.java)
        // The detail is read once the order shows as 招募中.
        waitUntil { detail.shows("招募中") }
        // The image in card_count5's first column opens the map.
        detail.findViewById<View>(R.id.card_count5).findViewById<View>(R.id.column1).findViewById<View>(R.id.image).tap()

        val map = openNext(OrderNavigationMapActivity::class.java)
        // The coordinate extra holds two comma-separated numbers, latitude first, as the dlat and
        // dlon checks below expect.
        val site = map.intent.getStringExtra("coordinate")!!.split(",")
        assertEquals(map.intent.getStringExtra("address"), map.findViewById<TextView>(R.id.first_text_view).text.toString())
        map.findViewById<View>(R.id.third_text_view).performClick()
        val apps = ShadowDialog.getLatestDialog()
        assertEquals("请选择地图", apps.findViewById<TextView>(R.id.title_text).text.toString())
        apps.findViewById<RecyclerView>(R.id.list_view).row(1).tap() // 高德地图
        // The navigation launch is read from the application, not from the map screen.
        val navigation = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("amapuri", navigation.data!!.scheme)
        // site[0] must come back as dlat and site[1] as dlon.
        assertEquals(site[0], navigation.data!!.getQueryParameter("dlat"))
        assertEquals(site[1], navigation.data!!.getQueryParameter("dlon"))
    }
}
