/*
 * Lists the workmanship pictures for the order named by the orderId extra, previews them
 * full-screen on tap, and lets the user tick up to nine. The ticked picture URLs go back to the
 * caller as the "art_data" string list with RESULT_OK. Data flows from
 * ArtImageVM.getWorkmanshipPicture into the picture LiveData, whose observer replaces the
 * adapter's list. Selection lives in each item's checked flag, so every count is recomputed by
 * filtering adapter.data.
 */
package com.mj.nim

import android.content.Intent
import android.os.Bundle
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import androidx.viewbinding.ViewBinding
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setOnItemChildClickWithTagListener
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.nim.adapter.ArtImageAdapter
import com.mj.nim.databinding.ActivityArtImageBinding
import com.mj.nim.vm.ArtImageVM

class ArtImageActivity : TitleAndLoadingActivity() {

    private val viewModel by ViewModelDelegate(ArtImageVM::class) { getActivityViewModelProvider() }

    /**
     * binding is lazy, so the layout is inflated the first time this or any other access touches
     * it.
     */
    override fun createContentBinding(): ViewBinding = binding

    private val binding by lazyNone {
        ActivityArtImageBinding.inflate(layoutInflater)
    }
    private var adapter = ArtImageAdapter()

    @BindExtra("orderId")
    private val orderId: String = ""

    override fun initData(savedInstanceState: Bundle?) {
        // The loading view's callback repeats the same request for the same orderId.
        viewModel.bindLoadingView(binding.loadingView, true, false) {
            viewModel.getWorkmanshipPicture(orderId)
        }
        viewModel.picture.observe(this) {
            adapter.setNewData(it.workmanshipChartRspDtos)
        }
        viewModel.getWorkmanshipPicture(orderId)
    }

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("工艺示范图")
        // This callback also repeats the same request.
        bindInitLoadingEvent(viewModel) {
            viewModel.getWorkmanshipPicture(orderId)
        }
        binding.rvList.adapter = adapter

        adapter.setOnItemShakeLessClickListener { _, position ->
            val imageUrl = arrayListOf<MediaInfo>()
            adapter.data.forEach {
                imageUrl += MediaInfo.createImage(it.ossPictureUrl)
            }
            ImagePreview.with(this).apply {
                setImageList(imageUrl)
                setIndex(position)
                start()
            }
        }
        adapter.setOnItemChildClickWithTagListener { _, holder, tag ->
            val item = adapter.data[holder.getListPosition()]
            when (tag) {
                "cb" -> {
                    // The limit applies only when ticking an unchecked item. With nine checked,
                    // ticking a tenth shows a toast and returns unchanged. Unticking a checked
                    // item is always allowed and leaves eight.
                    if (item.checked.not() && adapter.data.filter { it.checked }.size >= 9) {
                        "最多选择9张".toast()
                        return@setOnItemChildClickWithTagListener
                    }
                    item.checked = item.checked.not()
                    adapter.notifyItemChanged(holder.getListPosition())
                    // The count is taken after toggling. The send button is enabled and coloured
                    // main only while at least one item is selected.
                    val selectedCount = adapter.data.filter { it.checked }.size
                    binding.tvSelectCount.text = "已选${selectedCount}张"
                    binding.tvSend.isEnabled = selectedCount > 0
                    binding.tvSend.shapeBuilder.setSolidColorRes(if (selectedCount > 0) R.color.color_main else R.color.color_999999)
                }
            }
        }
        binding.tvSend.setOnShakeLessClickListener {
            val intent = Intent()
            // The URLs of checked items are returned in list order.
            intent.putStringArrayListExtra("art_data", ArrayList(adapter.data.filter { it.checked }.map { it.ossPictureUrl }))
            setResult(RESULT_OK, intent)
            finish()
        }
    }
}
