/*
 * Shows a paged list of evaluations in a pull-to-refresh list and routes taps on row buttons to
 * other screens. The Pager refreshState holds the paging position. Pulling to refresh calls
 * firstPage() and loading more calls nextPage(), and both then call loadData(), which hands the
 * pager to the view model. Results come back through evaluationList, which the observer writes
 * into the adapter. initListeners() wires the observers, resets the pager and starts the first
 * load.
 */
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
import com.mj.workerunion.base.arch.pageloading.PageLoadingBinder

class EvaluationListActivity : TitleAndLoadingActivity() {

  private val adapter = EvaluationAdapter()
  // The binding is inflated reflectively through its static inflate(LayoutInflater)
  private val viewBinding: ActEcaluationListBinding by lazyNone {
    ActEcaluationListBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as ActEcaluationListBinding
  }
  private val viewModel: BossOrderStatusVM by ViewModelDelegate(BossOrderStatusVM::class, { getActivityViewModelProvider() })

  override fun createContentBinding(): ActEcaluationListBinding {
    return viewBinding
  }

  override fun initListeners() {
    viewModel.let {
      bindRefreshLoading(it, viewBinding.refreshLayout) {
        loadData()
      }
      PageLoadingBinder.bindRefresh(this, it.refreshData, viewBinding.refreshLayout)
      PageLoadingBinder.bindPage(this, it.initData, it.loadMoreData, refreshState)
      // When the pager is on its first page, the rows are replaced, so a refresh drops stale
      // items; otherwise the page is appended.
      it.evaluationList.observe(this, Observer { list ->
        if (refreshState.isFirstPage) {
          adapter.setNewData(list)
        } else {
          adapter.addData(list)
        }
      })
      // The pager is reset after the observers are bound, so that the first evaluationList result
      // is treated as a first page.
      refreshState.resetAll()
    }
    loadData()
  }

  /**
   * This is initialized at construction, so it already exists when the lifecycle calls
   * initListeners above.
   */
  private val refreshState: Pager = Pager()
  override fun initData(bundle: Bundle?) {
    titleBar.setTitle("评价列表")
    viewBinding.recyclerView.adapter = adapter
    viewBinding.refreshLayout.setOnRefreshListener {
      refreshState.firstPage()
      loadData()
    }
    viewBinding.refreshLayout.setOnLoadMoreListener {
      refreshState.nextPage()
      loadData()
    }

    // The clicked row is found by holder position in adapter.data, and the view tag selects which
    // screen opens.
    adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
      val item = adapter.data[holder.getListPosition()]
      when (tag) {
        "to_evaluation" -> {
          val router = Router.fromContext(this)
          router.withPath("common_webview_page/")
          router.withParams {
            // The evaluation web page URL is orderScoreUrl with the item id appended directly.
            putString("url", UrlConfig.orderScoreUrl + item.id)
          }
          router.navigate()
        }
        "to_docking_order" -> {
          val router = Router.fromContext(this)
          router.withPath("order/docking_order_worker_details_boss/")
          router.withParams {
            putString("dockingOrderId", item.id)
          }
          router.navigate()
        }
      }
    }
  }

  private fun loadData() {
    // The view model reads the pager to decide which page to request.
    viewModel.loadEvaluationPager(refreshState)
  }
}
