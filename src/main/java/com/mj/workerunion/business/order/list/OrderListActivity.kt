/*
 * Hosts the order list screen and picks by the current user's role which list fragment fills
 * contentFrame. It passes on the status chosen by the caller, with the back button shown.
 */
package com.mj.workerunion.business.order.list

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.FragmentSwitcher
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.workerunion.base.arch.activity.ArchActivity
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.business.order.data.OrderStatusByBoss
import com.mj.workerunion.business.order.data.OrderStatusByWorker
import com.mj.workerunion.business.order.list.boss.BossOrderListFragment
import com.mj.workerunion.business.order.list.status.OrderListTabFragment
import com.mj.workerunion.databinding.ActOrderListBinding

class OrderListActivity : ArchActivity() {

    private val vb: ActOrderListBinding by lazyNone { ActOrderListBinding.inflate(layoutInflater) }

    @BindExtra("selectedStatus")
    private var selectedStatus: Long = if (UserInfo.isBoss) {
        OrderStatusByBoss.ALL.status
    } else {
        OrderStatusByWorker.ALL.status
    }

    override fun initBinding(): ViewBinding {
        return vb
    }

    override fun initView(savedInstanceState: Bundle?) {
        val userInfo = UserInfo
        // Boss is checked first; a user who is neither boss nor worker gets no fragment, and the
        // frame stays empty.
        if (userInfo.isBoss) {
            val bossOrderFrag = BossOrderListFragment.newInstance(selectedStatus, true)
            FragmentSwitcher(supportFragmentManager).switchTo(bossOrderFrag, vb.contentFrame.id, null)
        } else if (userInfo.isWorker) {
            // Passing true sets showBack, which makes the action bar's left view visible inside
            // OrderListTabFragment.
            val workerOrderFrag = OrderListTabFragment.newInstance(selectedStatus, true)
            FragmentSwitcher(supportFragmentManager).switchTo(workerOrderFrag, vb.contentFrame.id, null)
        }
    }

    override fun initListeners() {
    }

}
