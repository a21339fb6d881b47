package com.mj.workerunion.business.order.list.boss

import android.os.Bundle
import android.view.LayoutInflater
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.workerunion.base.arch.net.UrlConfig
import com.mj.workerunion.base.arch.paging.Pager
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.order.adapter.EvaluationAdapter
import com.mj.workerunion.business.order.data.res.EvaluationRes
import com.mj.workerunion.business.order.list.boss.viewmodel.BossOrderStatusVM
import com.mj.workerunion.databinding.ActEcaluationListBinding
import com.scwang.smart.refresh.layout.f

class EvaluationListActivity : TitleAndLoadingActivity() {

  private val adapter = EvaluationAdapter()
  // The binding is inflated reflectively through its static inflate(LayoutInflater)
  private val viewBinding: ActEcaluationListBinding by lazyNone {
    ActEcaluationListBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as ActEcaluationListBinding
  }
  private val viewModel: BossOrderStatusVM by ViewModelDelegate(BossOrderStatusVM::class, { activityProvider })

  override fun createContentBinding(): ActEcaluationListBinding {
    return viewBinding
  }

  override fun initListeners() {
    viewModel.let {
      it.bindRefreshLoading(viewBinding.smartRl, onReload = {
        loadData()
      })
      it.bindRefresh(viewBinding.smartRl)
      it.bindPager(refreshState)
      // Which adapter call runs depends on refreshState when the list arrives, not when the
      // request was made.
      it.evaluationList.observe(this, Observer { list ->
        if (refreshState.isFirstPage()) {
          adapter.setNewData(list)
        } else {
          adapter.h(list)
        }
      })
      // Reset before the first load so that isFirstPage holds for the initial result.
      refreshState.resetAll()
    }
    loadData()
  }

  /**
   * Declared below initListeners but initialized during construction, before any lifecycle
   * callback reads it.
   */
  private val refreshState: Pager = Pager()
  override fun initData(bundle: Bundle?) {
    getTitleBar().setTitle("评价列表")
    viewBinding.rv.adapter = adapter
    // Each callback moves the pager before loading, because loadEvaluationPager reads the page
    // from refreshState and the observer checks it on delivery.
    viewBinding.smartRl.f(onRefresh = {
      refreshState.resetIndex()
      loadData()
    }, onLoadMore = {
      refreshState.nextPage()
      loadData()
    })

    adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
      val item = adapter.data[holder.listPosition()] as EvaluationRes
      when (tag) {
        "to_evaluation" -> {
          val router = Router.fromContext(this)
          router.path("common_webview_page/")
          router.params {
            // The id is appended directly to the score URL, with no separator or encoding.
            putString("url", UrlConfig.orderScoreUrl + item.id)
          }
          router.navigate()
        }
        "to_docking_order" -> {
          val router = Router.fromContext(this)
          router.path("order/docking_order_worker_details_boss/")
          router.params {
            putString("dockingOrderId", item.id)
          }
          router.navigate()
        }
      }
    }
  }

  private fun loadData() {
    viewModel.loadEvaluationPager(refreshState)
  }
}
