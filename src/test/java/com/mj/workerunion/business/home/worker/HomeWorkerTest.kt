/*
 * Robolectric tests of the worker's home hall, most starting from two orders a boss published and
 * a worker in Shanghai whose home lists them. The first checks the list order, narrows it by craft
 * through the filter popup and by area through the city picker dialog, and checks that an area
 * with no orders shows an empty list while switching back keeps the craft filter. The second opens
 * the banner's recommendations and checks that the tapped row opens that order's detail. The third
 * applies to an order and checks the refreshed count and the waiting list it leads to.
 */
package com.mj.workerunion.business.home.worker

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.mj.workerunion.AppSteps.bossOnMain
import com.mj.workerunion.AppSteps.homeOrders
import com.mj.workerunion.AppSteps.nextIntentOf
import com.mj.workerunion.AppSteps.openNext
import com.mj.workerunion.AppSteps.publishOrder
import com.mj.workerunion.AppSteps.row
import com.mj.workerunion.AppSteps.shows
import com.mj.workerunion.AppSteps.takeHomeOrder
import com.mj.workerunion.AppSteps.workerInShanghai
import com.mj.workerunion.ChatSteps.anotherPhone
import com.mj.workerunion.R
import com.mj.workerunion.business.main.MainActivity
import com.mj.workerunion.business.main.RecommendListActivity
import com.mj.workerunion.business.home.worker.selector.HomeOrderListAdapter
import com.mj.workerunion.business.order.detail.OrderDetailByWorkActivity
import com.mj.workerunion.business.to_do.worker.ReferralOrderActivity
import com.mj.workerunion.tap
import com.mj.workerunion.waitUntil
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.SmartRefreshStates
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The worker home (the hall of published orders): its choices, its banner's recommendations, its to-do counts. */
@RunWith(RobolectricTestRunner::class)
class HomeWorkerTest {
    /** The craft group each listed order is for, as the list holds them. */
    private fun RecyclerView.crafts() = (adapter as HomeOrderListAdapter).data.map { it.profession }

    /** A boss's two orders, 水电 then 泥瓦; a new worker's main screen once its home lists them. */
    private fun twoOrdersAndAWorker(boss: String, worker: String): MainActivity {
        // craft 0 is listed as 水电 and craft 1 as 泥瓦, which the tests below rely on.
        bossOnMain(boss).run { publishOrder(craft = 0); publishOrder(craft = 1) }
        anotherPhone()
        // homeOrders(2) is called here so each caller starts once both orders are listed.
        return workerInShanghai(worker).also { it.homeOrders(2) }
    }

    /** Picks [city], then its district [area], in the city picker's list. */
    private fun pickPlace(city: String, area: String) {
        // Takes the most recently shown dialog, so this must run right after the tap that opens
        // the picker.
        val picker = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        // City first, then district: each name is waited for because the district rows only come
        // after the city tap.
        for (name in listOf(city, area)) {
            waitUntil { (0 until picker.adapter!!.itemCount).any { picker.row(it).findViewById<TextView>(R.id.addressText).text == name } }
            (0 until picker.adapter!!.itemCount).map { picker.row(it) }.first { it.findViewById<TextView>(R.id.addressText).text == name }.tap()
        }
    }

    @Test
    fun aWorkerSeesBothOrdersAndTheCraftAndAreaChoicesNarrowThem() {
        val main = twoOrdersAndAWorker("13900100101", "13900100102")
        val list = main.homeOrders(2)
        // The first page loaded, pulling up asks for the next.
        waitUntil { SmartRefreshStates.isEnableLoadMore(main.findViewById<SmartRefreshLayout>(R.id.refresh_layout)) }
        // The later order, 泥瓦, is listed first.
        assertEquals(listOf("泥瓦", "水电"), (0..1).map { list.row(it).findViewById<TextView>(R.id.workerTagThree).text.toString() })

        main.findViewById<View>(R.id.text_view_3).tap() // 筛选
        // The filter opens as a popup window, so it is found through the application's shadow, not
        // the activity's views.
        val filter = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        // Row 0 of the filter's groups is the craft group; row 0 of its own list is 水电.
        val crafts = filter.findViewById<RecyclerView>(R.id.rvList).row(0)
        assertEquals("工种", crafts.findViewById<TextView>(R.id.title).text)
        crafts.findViewById<RecyclerView>(R.id.list).row(0).tap() // 水电
        filter.findViewById<View>(R.id.tvOk).tap()
        // all() is also true on an empty list, so this wait passes once no other craft is listed.
        waitUntil { main.homeOrders().crafts().all { it == "水电" } }

        main.findViewById<View>(R.id.text_view_1).tap()
        pickPlace("北京市", "朝阳区")
        // The Beijing district has none of the Shanghai orders, so the list is empty and the
        // placeholder shows.
        waitUntil { main.homeOrders(0).adapter!!.itemCount == 0 && main.shows("暂无数据") }
        assertEquals("朝阳区", main.findViewById<TextView>(R.id.text_view_1).text)
        main.findViewById<View>(R.id.text_view_1).tap()
        pickPlace("上海市", "静安区")
        // loading1 going away marks the reload for the new district as done before the list is
        // read.
        waitUntil { main.findViewById<View>(R.id.loading1).visibility == View.GONE }
        assertTrue(main.homeOrders().crafts().all { it == "水电" })
    }

    @Test
    fun theBannersRecommendationListsTheNewOrdersAndOpensOne() {
        val main = twoOrdersAndAWorker("13900100103", "13900100104")
        val banner = main.findViewById<View>(R.id.banner_second)
        var page: View? = null
        // The banner holds a ViewPager2 whose inner RecyclerView lays out pages; the first page
        // stays null until laid out, hence the polling.
        waitUntil { page = ((banner as android.view.ViewGroup).getChildAt(0) as ViewPager2).getChildAt(0).let { (it as RecyclerView).getChildAt(0) }; page != null }
        page!!.tap()
        val recommended = openNext(RecommendListActivity::class.java)
        assertTrue(recommended.shows("推荐订单"))
        waitUntil { recommended.shows("水电") && recommended.shows("泥瓦") }
        val list = recommended.findViewById<RecyclerView>(R.id.rvList)
        // Only children holding workerTagThree are order rows; any other child is skipped.
        val first = (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<View>(R.id.workerTagThree) != null }
        first.tap()
        val id = nextIntentOf(OrderDetailByWorkActivity::class.java).getStringExtra("orderId")
        // The first order row on screen is expected to be data[0] of the list's adapter.
        assertEquals((list.adapter as HomeOrderListAdapter).data[0].id, id)
    }

    @Test
    fun anApplicationCountsOnTheRefreshedHomeAndShowsInItsRecommendations() {
        // Craft 2 is shown below as 木作·木工.
        bossOnMain("13900100105").publishOrder(craft = 2)
        anotherPhone()
        val main = workerInShanghai("13900100106")
        main.takeHomeOrder()
        // A pull-to-refresh is triggered so home reloads its counts after the application.
        main.findViewById<SmartRefreshLayout>(R.id.refresh_layout).autoRefresh()
        waitUntil { main.findViewById<TextView>(R.id.text_view_7).text == "1" }
        // Existing comment covers text_view_6; text_view_7 counts the application just made.
        assertEquals("0", main.findViewById<TextView>(R.id.text_view_6).text) // 待办订单: nothing to answer until a boss chooses

        main.findViewById<View>(R.id.text_view_7).tap()
        // Tapping the count opens the list of orders waiting on a boss.
        val waiting = openNext(ReferralOrderActivity::class.java)
        val row = waiting.findViewById<RecyclerView>(R.id.orderList).row(0)
        assertTrue(waiting.shows("木作·木工"))
        assertTrue(waiting.shows("您订单接活意愿已提交给老板"))
        // Each waiting row offers 查看报名 on its right.
        assertEquals("查看报名", row.findViewById<TextView>(R.id.tvRight).text)
    }
}
