/*
 * Shows why an acceptance was rejected. On setup, initListeners asks AcceptanceFailedVM to load
 * the record for acceptanceId and then observes result. Each response fills the reason text and
 * the picture grid. The picture callback opens a full-screen ImagePreview starting at the chosen
 * picture. initView sets the title and wires the view model's loading state, whose retry button
 * calls loadData again with the same acceptanceId.
 */
package com.mj.workerunion.business.acceptance

import android.os.Bundle
import android.view.LayoutInflater
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.adapter.ItemActionListener
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.workerunion.business.acceptance.vm.AcceptanceFailedVM
import com.mj.workerunion.databinding.ActAcceptanceFailedBinding

class AcceptanceFailedActivity : TitleAndLoadingActivity() {

    // Inflated reflectively through the binding's generated static inflate(LayoutInflater)
    private val binding: ActAcceptanceFailedBinding by lazyNone {
        ActAcceptanceFailedBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActAcceptanceFailedBinding
    }
    /**
     * The view model comes from the activity-level provider, so it lives as long as this activity
     * does.
     */
    private val viewModel: AcceptanceFailedVM by ViewModelDelegate(AcceptanceFailedVM::class) { getActivityViewModelProvider() }

    @BindExtra("acceptanceId")
    private val acceptanceId: String = ""

    override fun createContentBinding(): ActAcceptanceFailedBinding {
        return binding
    }

    override fun initListeners() {
        // Loading starts before the observer is attached. This is fine because LiveData hands its
        // latest value to an observer once it becomes active.
        viewModel.loadData(acceptanceId)
        viewModel.result.observe(this) { resp ->
            binding.reasonText.text = resp.reason
            binding.picView.setImgListString(resp.imageList)
            // The callback is set again on every emission, so it always captures the newest resp
            // and its image list.
            binding.picView.setImageCallBack(object : ItemActionListener {
                override fun onItemSelected(position: Int) {
                }

                override fun onItemRemoved(position: Int) {
                }

                // The preview is opened from onItemMoved. Its position sets the first image shown,
                // and the preview's list is built from the same resp.imageList the grid displays.
                override fun onItemMoved(position: Int) {
                    val preview = ImagePreview.with(this@AcceptanceFailedActivity)
                    preview.setImageList(MediaInfo.createImageList(resp.imageList))
                    preview.setIndex(position)
                    preview.setShowIndicator(true)
                    preview.setIndicatorType(ImagePreview.IndicatorType.Number)
                    preview.start()
                }
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("验收不通过")
        // Retrying re-runs the same load, so a failed first request can be repeated without
        // leaving the screen.
        bindInitLoadingEvent(viewModel, onClickRetry = {
            viewModel.loadData(acceptanceId)
        })
    }
}
