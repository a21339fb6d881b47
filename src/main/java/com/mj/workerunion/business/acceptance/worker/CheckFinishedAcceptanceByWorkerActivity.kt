/*
 * Shows a worker a read-only view of the finished-work acceptance for one docking order. The
 * content binding is inflated lazily and handed to the base activity as its content. initListeners
 * starts the load through FinishedAcceptanceVM and registers the same load as the init-loading
 * retry. The observer on result then fills the image grid, an optional single video cell and the
 * remark. initData sets the title and hides shapeTextView.
 */
package com.mj.workerunion.business.acceptance.worker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.luck.picture.lib.PictureSelector
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.adapter.ItemActionListener
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.workerunion.business.acceptance.vm.FinishedAcceptanceVM
import com.mj.workerunion.databinding.ActFinishedAcceptanceByBossBinding

/**
 * 查看完工验收(工人)
 */
class CheckFinishedAcceptanceByWorkerActivity : TitleAndLoadingActivity() {
  private val binding: ActFinishedAcceptanceByBossBinding by lazyNone {
    // the binding is created through its static inflate(LayoutInflater), looked up by reflection
    ActFinishedAcceptanceByBossBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
      .invoke(null, layoutInflater) as ActFinishedAcceptanceByBossBinding
  }
  override fun createContentBinding(): ActFinishedAcceptanceByBossBinding = binding

  private val viewModel: FinishedAcceptanceVM by ViewModelDelegate(FinishedAcceptanceVM::class) {
    getActivityViewModelProvider()
  }

  /**
   * Annotated for the "dockingOrderId" extra; whatever value the field holds is what each
   * loadFinishedData call receives.
   */
  @BindExtra("dockingOrderId")
  private val dockingOrderId: String = ""

  override fun initListeners() {
    // Starts the first load; the lambda given to bindInitLoadingEvent below repeats this exact
    // call.
    viewModel.loadFinishedData(dockingOrderId)

    bindInitLoadingEvent(viewModel) {
      viewModel.loadFinishedData(dockingOrderId)
    }
    viewModel.result.observe(this) { resp ->
      binding.picView1.setImgListString(resp.imageUrlList)
      // onItemMoved is used here as the tap handler: it previews the whole image list starting at
      // the given position with a numeric indicator, and removal does nothing so the grid stays
      // unchanged.
      binding.picView1.setImageCallBack(object : ItemActionListener {
        override fun onItemMoved(position: Int) {
          ImagePreview.with(this@CheckFinishedAcceptanceByWorkerActivity).run {
            setImageList(resp.imageUrlList.map { MediaInfo.createImage(it) })
            setIndex(position)
            setShowIndicator(true)
            setIndicatorType(ImagePreview.IndicatorType.Number)
            start()
          }
        }

        override fun onItemRemoved(position: Int) {}
      })
      // The video cell appears only when resp.videos has characters; otherwise its list and
      // callback are never set.
      binding.picView2.visibility = if (resp.videos.isNotEmpty()) View.VISIBLE else View.GONE
      if (binding.picView2.visibility == View.VISIBLE) {
        // resp.videos is one string wrapped as a single MediaInfo, so the list has one entry and
        // the position passed below is 0.
        binding.picView2.setImgList(arrayListOf(MediaInfo.createImage(resp.videos)))
        binding.picView2.setImageCallBack(object : ItemActionListener {
          override fun onItemMoved(position: Int) {
            // The video URL is read back from picView2's own list and played through
            // PictureSelector's external video player.
            PictureSelector.create(this@CheckFinishedAcceptanceByWorkerActivity)
                .externalPictureVideo(binding.picView2.getImageList()[position].url)
          }

          override fun onItemRemoved(position: Int) {}
        })
      }
      // The remark is tied to the videos check: textView is shown, and its text set, only when the
      // video cell is visible.
      binding.textView.visibility = if (resp.videos.isNotEmpty()) View.VISIBLE else View.GONE
      if (binding.picView2.visibility == View.VISIBLE) {
        binding.textView.text = resp.remark
      }
    }

  }

  override fun initData(bundle: Bundle?) {
    titleBar.setTitle("完工验收")
    // The layout binding is the boss variant's; shapeTextView is hidden every time this worker
    // screen opens.
    binding.shapeTextView.visibility = View.GONE
  }


}
