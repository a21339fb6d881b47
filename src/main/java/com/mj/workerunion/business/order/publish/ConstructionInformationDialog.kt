/*
 * Collects construction requirement text, a list of images and one video for an order being
 * published, starting from values in PublishOrderBean. initBinding wires the image and video views
 * so that selecting an item first goes through a camera permission request and then opens a
 * picker, whose results are appended to that view. Tapping an existing item previews the image or
 * plays the video. show() calls setupDialog after super.show() to prefill the fields, lock those
 * named in notModifiedRecordList and style the title. The confirm button passes the current text
 * and lists to submitCallback, then runs completionCallback, then dismisses.
 */
package com.mj.workerunion.business.order.publish

import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.jalnedor.widget.basepictureselect.PictureSelectOptions
import com.jalnedor.widget.basepictureselect.PictureSelector2
import com.jalnedor.widget.basepictureselect.SelectCallback
import com.jalnedor.widget.pictureselector.ImageEngineFactory
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mj.business.PermissionRequester
import com.mj.common.ui.adapter.ItemActionListener
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.business.order.data.PublishOrderBean
import com.mj.workerunion.databinding.DialogConstructionInformationBinding

class ConstructionInformationDialog(fragmentActivity: FragmentActivity, publishOrderBean: PublishOrderBean) :
    ArchDialog<DialogConstructionInformationBinding>(fragmentActivity), DialogQueue.Showable {

    /**
     * Receives the requirement text, the front image list and the back video list on confirm; if
     * it is null, confirm still runs completionCallback and dismisses.
     */
    var submitCallback: ((text: String, FileList: MutableList<MediaInfo>, VideoList: MutableList<MediaInfo>) -> Unit)? =
        null

    var completionCallback: (() -> Unit)? = null

    val hostActivity = fragmentActivity

    val publishOrder = publishOrderBean

    /**
     * maxFileCount comes from the maxImageSize that frontPhotoView passes to onItemSelected; a
     * null path list from the picker appends an empty list, so nothing changes.
     */
    private fun openImageSelector(maxFileCount: Int) {
        PictureSelector2.create(hostActivity).apply {
            this.setMode(PictureSelectOptions.getModeImage())
            this.setMaxSelectNum(maxFileCount)
            this.setColumns(1)
            this.setShowGif(true)
            this.setShowCamera(true)
            this.start(object : SelectCallback {
                override fun onCancel() {
                    "取消选择".toast()
                }

                override fun onSuccess(pathList: MutableList<String>?) {
                    binding.frontPhotoView.addImageList(MediaInfo.createImageList(pathList.orEmpty()))
                }
            })
        }
    }

    /**
     * At most one video, with recording capped at 60 seconds; each result uses realPath and falls
     * back to path when realPath is null.
     */
    private fun openVideoSelector() {
        PictureSelector.create(activity)
            .openGallery(PictureMimeType.ofVideo())
            .maxVideoSelectNum(1)
            .isPreviewVideo(true)
            .recordVideoSecond(60)
            .selectionMode(PictureConfig.SINGLE)
            .imageEngine(ImageEngineFactory.create())
            .filterMaxFileSize(150000L)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    binding.backPhotoView.addImageList(MediaInfo.createImageList(result.map { it.realPath ?: it.path }))
                }

                override fun onCancel() {
                    "取消选择".toast()
                }
            })
    }
    /**
     * Walks the view tree depth-first and disables every descendant as well as v, because
     * disabling a parent alone does not stop its children from taking clicks.
     */
    private fun disableViewTree(v: View) {
        // 不可点击的领域
        v.isClickable = false
        v.isFocusable = false
        v.isFocusableInTouchMode = false
        // 直接禁用控件，彻底拦截触摸/点击事件
        v.isEnabled = false

        // 递归处理子控件（兼容所有ViewGroup容器）
        if (v is ViewGroup) {
            for (i in 0 until v.childCount) {
                disableViewTree(v.getChildAt(i))
            }
        }
    }

    /**
     * Runs callback only from inside the lambda given to PermissionRequester.requestCamera, so
     * both pickers open after the camera request flow rather than directly.
     */
    private fun checkLoginThen(callback: () -> Unit) {
        PermissionRequester.requestCamera(hostActivity) {
            callback()
        }
    }

    /**
     * Each of the three fields is set only when its stored value is non-empty, so an empty value
     * leaves the view as it was.
     */
    fun setupDialog() {
        if (publishOrder.requirement.isNotEmpty()) {
            binding.addressItem.setAreaTextString(publishOrder.requirement)
        }
        if (publishOrder.upImgPath.isNotEmpty()){
            binding.frontPhotoView.setImgList(publishOrder.upImgPath)
        }
        if (publishOrder.videos.isNotEmpty()){
            binding.backPhotoView.setImgList(publishOrder.videos)
        }

        // Lock the inputs for fields that may no longer be modified
        publishOrder.notModifiedRecordList.forEach {
            when(it){
                "files"->{
                disableViewTree(binding.frontPhotoView)

                }
                "requirement"->{
                    binding.addressItem.disableInput()
                }
                else -> {
                }
            }
        }
        // "施工要求" has length 4, so start is 4; appending "(选填)" makes the length 8, and the span
        // scales chars 4 to 8 to 0.87 size. 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        val builder =SpannableStringBuilder("施工要求").apply {
            val start = length
            append("(选填)")
            setSpan(RelativeSizeSpan(0.87f), start,length,33)
        }
        binding.addressItem.setTvItemName(builder)
    }


    /**
     * setupDialog needs the binding ready, so it runs after super.show(); it runs again on every
     * later show.
     */
    override fun show() {
        super.show()
        setupDialog()
    }

    override fun initBinding(binding: DialogConstructionInformationBinding) {
        binding.frontPhotoView
            .setImageCallBack(object : ItemActionListener {
                override fun onItemSelected(maxImageSize: Int) {
                    checkLoginThen {
                        openImageSelector(maxImageSize)
                    }
                }

                // Opens a preview of the full current image list starting at position, with a
                // numeric page indicator.
                override fun onItemMoved(position: Int) {
                    val imageViewList = binding.frontPhotoView.getImageList()
                    val p = ImagePreview.with(hostActivity)
                    p.setImageList(imageViewList)
                    p.setIndex(position)
                    p.setShowIndicator(true)
                    p.setIndicatorType(ImagePreview.IndicatorType.Number)
                    p.start()
                }

                override fun onItemRemoved(position: Int) {
                }
            })
        binding.backPhotoView
            .setImageCallBack(object : ItemActionListener {
                override fun onItemSelected(maxImageSize: Int) {
                    checkLoginThen {
                        openVideoSelector()
                    }
                }

                // Plays the video at position by passing its url to PictureSelector's external
                // player.
                override fun onItemMoved(position: Int) {
                    val imageViewList = binding.backPhotoView.getImageList()
                    PictureSelector.create(activity)
                        .externalPictureVideo(imageViewList[position].url)
                }

                override fun onItemRemoved(position: Int) {
                }

            })
        // The lists are read when the button is tapped, so they reflect every pick and removal;
        // the order is submit, then completion, then dismiss.
        binding.secondButton.setOnShakeLessClickListener {
            submitCallback?.invoke(
                binding.addressItem.getAreaTextString(),
                binding.frontPhotoView.getImageList(),
                binding.backPhotoView.getImageList()
            )
            completionCallback?.invoke()
            dismiss()
        }
        // Dismisses without calling either callback, so nothing entered is passed back.
        binding.firstButton.setOnShakeLessClickListener {
            dismiss()
        }
    }
}
