/*
 * Lists the acceptance nodes of one docking order for a worker and routes each row's actions.
 * NodeAcceptanceListVM loads the nodes, and its list LiveData feeds the adapter. The same load
 * runs at start, on the init-loading retry, and in the result launcher's callback. Child clicks
 * carry a tag: "fi" opens the failure page by acceptanceId, and "ru" opens the upload page with
 * requireId and acceptanceId through the result launcher.
 */
package com.mj.workerunion.business.acceptance.worker

import android.os.Bundle
import android.view.LayoutInflater
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.acceptance.vm.NodeAcceptanceListVM
import com.mj.workerunion.business.acceptance.data.resp.NodeAcceptanceResp
import com.mj.workerunion.business.acceptance.worker.adapter.NodeAcceptanceAdapter
import com.mj.workerunion.databinding.ActNodeAcceptanceByWorkerBinding

/**
 * 节点验收(工人)
 */
class NodeAcceptanceByWorkerActivity : TitleAndLoadingActivity() {
  private val binding: ActNodeAcceptanceByWorkerBinding by lazyNone {
    // the binding is created through its static inflate(LayoutInflater), looked up by reflection
    ActNodeAcceptanceByWorkerBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as ActNodeAcceptanceByWorkerBinding
  }
  override fun createContentBinding(): ActNodeAcceptanceByWorkerBinding = binding

  private val viewModel: NodeAcceptanceListVM by ViewModelDelegate(NodeAcceptanceListVM::class) {
    getActivityViewModelProvider()
  }
  /**
   * Built with the activity at construction; rows arrive only through the list observer, and it is
   * attached to recyclerView at the end of initData.
   */
  private val adapter: NodeAcceptanceAdapter = NodeAcceptanceAdapter(this)

  @BindExtra("dockingOrderId")
  private val dockingOrderId: String = ""

  /**
   * The lambda passed here reloads the node list, so coming back from a page launched through
   * request refreshes the rows.
   */
  private val request = registerResult {
    viewModel.loadNodeList(dockingOrderId)
  }

  override fun initListeners() {
    bindInitLoadingEvent(viewModel) {
      viewModel.loadNodeList(dockingOrderId)
    }
    viewModel.loadNodeList(dockingOrderId)
    // setNewData replaces all rows with each emitted list.
    viewModel.list.observe(this) { list ->
      adapter.setNewData(list)
    }
  }

  override fun initData(bundle: Bundle?) {
    titleBar.setTitle("节点验收")

    adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
      val item = adapter.data[holder.getListPosition()]
      val requireId = item.requireId
      val acceptanceId = item.id
      when (tag) {
        "fi" -> {
          // "fi" navigates directly rather than through request, so the list is not reloaded on
          // return.
          Router.fromContext(this@NodeAcceptanceByWorkerActivity).run {
            withPath("order/acceptance_failed/")
            withParams {
              putString("acceptanceId", acceptanceId)
            }
            navigate()
          }
        }
        "ru" -> {
          // "ru" uses the result launcher, so finishing the upload page triggers loadNodeList.
          request.run {
            withPath("order/node_acceptance_upload_worker/")
            withParams {
              putString("requireId", requireId)
              putString("acceptanceId", acceptanceId)
            }
            launch()
          }
        }
      }
    }
    binding.recyclerView.adapter = adapter
  }

}
