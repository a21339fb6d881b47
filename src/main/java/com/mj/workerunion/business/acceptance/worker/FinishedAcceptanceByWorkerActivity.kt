/*
 * Runs the worker's finished-acceptance screen. The worker picks up to five photos, either shot
 * through a routed camera page or chosen from the gallery and then watermarked with the time, user
 * name and address, plus an optional single video and a note. Pressing submit clears two
 * completion flags and starts the image upload and the video compression through UploadImagesVM.
 * Each upload observer sets its flag and calls submit once the other kind is either finished or
 * was never picked. A successful commit shows a toast, returns RESULT_OK, sends a refresh event
 * and closes the screen.
 */
package com.mj.workerunion.business.acceptance.worker

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.view.drawToBitmap
import com.amap.api.location.AMapLocation
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.service.net.NetRequestLauncher
import com.jalnedor.widget.basepictureselect.PictureSelectOptions
import com.jalnedor.widget.basepictureselect.PictureSelector2
import com.jalnedor.widget.basepictureselect.SelectCallback
import com.jalnedor.widget.pictureselector.ImageEngineFactory
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.mj.business.LocationUtils
import com.mj.business.PermissionRequester
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.ui.adapter.ItemActionListener
import com.mj.common.ui.upload.UploadImagesVM
import com.mj.common.utils.WaterMarkPictureUtils
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.event.EventKeys
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.router.registerResult
import com.mj.workerunion.business.acceptance.data.req.FinishedAcceptanceCommitReq
import com.mj.workerunion.business.acceptance.worker.upload.FinishedAcceptanceViewModel
import com.mj.workerunion.databinding.ActFinishedAcceptanceByWorkerBinding
import com.mj.workerunion.databinding.LayoutMarkerBinding
import com.mj.workerunion.misc.NetErrorHandler
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FinishedAcceptanceByWorkerActivity : TitleAndLoadingActivity() {



    /**
     * Inflated lazily on first access; createContentBinding hands this same instance to the base
     * activity, so every view reference here shares one hierarchy.
     */
    private val binding by lazy {
        ActFinishedAcceptanceByWorkerBinding.inflate(layoutInflater)
    }

    private val finishedViewModel by ViewModelDelegate(FinishedAcceptanceViewModel::class) { getActivityViewModelProvider() }

    private val uploadViewModel by ViewModelDelegate(UploadImagesVM::class) { getActivityViewModelProvider() }

    /**
     * Cap on photos in picView1. pickImages receives the remaining slots, so with 3 photos already
     * added the gallery allows 2 more.
     */
    private val maxCount = 5

    /**
     * Annotated for binding to the "dockingOrderId" extra. It defaults to an empty string and is
     * sent as the first field of the commit request.
     */
    @BindExtra("dockingOrderId")
    private val dockingOrderId: String = ""

    private val loadingDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    override fun createContentBinding(): ActFinishedAcceptanceByWorkerBinding {
        return binding
    }

    /**
     * Set by the location callback before the picture dialog opens. createMarkView reads its
     * address, and a null location leaves the watermark title empty.
     */
    private var location:AMapLocation ?=null

    // 本次提交的图片、视频是否已上传完成
    private var imagesUploaded = false
    private var videosUploaded = false

    override fun initListeners() {
        // The dialog follows commitData, so the spinner opened on submit moves through the commit
        // states.
        loadingDialog.observeCommit(this,finishedViewModel.commitData)
        // An empty image result counts as a failed upload. Otherwise submit waits only when a
        // video was picked and its upload has not yet been reported for this attempt.
        uploadViewModel.images.observe(this) {
            if (it.isEmpty()){
                loadingDialog.showText("上传图片失败，请稍后再试", true, ProgressLoadingStateDialog.DialogState.FAIL)
            }else {
                imagesUploaded = true
                //如果视频选择不为空
                if (binding.picView2.getImageList().size != 0 && !videosUploaded){
                    return@observe
                }
                submit()
            }
        }
        uploadViewModel.videos.observe(this) {
            // Only counts as a failure when a video was actually picked. An empty result with
            // nothing in picView2 is treated as a finished video step.
            if (it.isEmpty() && binding.picView2.getImageList().size != 0){
                loadingDialog.showText("上传视频失败，请稍后再试", true, ProgressLoadingStateDialog.DialogState.FAIL)
            }else {
                // Mirror of the image observer's check: if images were picked and this attempt's
                // image upload has not yet returned, wait for the image observer to submit.
                videosUploaded = true
                if (binding.picView1.getImageList().size != 0 && !imagesUploaded){
                    return@observe
                }
                submit()
            }
        }
        // Fires after a successful commit. The refresh event is sent before finish so that order
        // lists can reload with the new state.
        finishedViewModel.getCommitState().observe(this){
            "提交成功".toast()
            setResult(Activity.RESULT_OK)
            EventKeys.refreshOrderData.send2(0L)
            finish()
        }

        // Business errors from the commit are passed to the shared handler; the flags are not
        // reset here.
        finishedViewModel.getError().observe(this){
            NetErrorHandler.handleBusinessError(this,it)
        }
    }

    override fun initData(bundle: Bundle?) {
        titleBar.setTitle("完工验收")
        // A submit needs at least one photo. Both flags are cleared before the two uploads start,
        // so neither observer submits until its own upload for this attempt has reported back.
        binding.shapeTextView.setOnShakeLessClickListener {
            val images = binding.picView1.getImageList()
            if (images.isEmpty()) {
                "请添加完工验收图片".toast()
                return@setOnShakeLessClickListener
            }
            loadingDialog.reset()
            loadingDialog.show()
            val imageUploadList = images.map { it.url }
            imagesUploaded = false
            videosUploaded = false
            uploadViewModel.uploadImages("工人完工验收提交",imageUploadList)
            val videoUploadList = binding.picView2.getImageList().map { it.url }
            uploadViewModel.compressVideo("工人完工验收提交",videoUploadList)
        }
        binding.picView1.setImageCallBack(object : ItemActionListener {
            override fun onItemSelected(position: Int) {
                // The photo choice is only offered after a location arrives. This guarantees the
                // watermark and the camera page get a current address.
                LocationUtils.requestLocationFromActivity(this@FinishedAcceptanceByWorkerActivity,
                    listener = {
                        this@FinishedAcceptanceByWorkerActivity.location = it
                        val dialog = SelectPicDialog(this@FinishedAcceptanceByWorkerActivity)
                        dialog.callback = {
                            type: Int ->
                            when(type){
                                // Opens the routed camera page with the address and user name. The
                                // photo it returns comes back through the router callback, not
                                // through pickImages.
                                SelectPicDialog.typeFirst -> {
                                    router.withPath("main/take_water_pho")
                                    router.withParams {
                                        putString("address", it.address)
                                        putString("userName", UserInfo.username.value)
                                    }
                                    router.launch()
                                }
                                // Gallery pick after the storage permission, limited to the free
                                // slots, for example 5 minus 4 photos leaves 1.
                                SelectPicDialog.typeSecond -> {
                                    PermissionRequester.requestStorage(
                                        this@FinishedAcceptanceByWorkerActivity
                                    ) {
                                        pickImages(maxCount - binding.picView1.getImageList().size)
                                    }
                                }
                            }
                        }
                        dialog.show()
                    })
            }

            // Removal needs no extra work here because the images are read from picView1 only at
            // submit time.
            override fun onItemRemoved(position: Int) {
            }

            // This callback is used to open the full-size preview at the tapped position.
            override fun onItemMoved(position: Int) {
                //查看大图
                val preview = ImagePreview.with(this@FinishedAcceptanceByWorkerActivity)
                preview.setImageList(binding.picView1.getImageList())
                preview.setIndex(position)
                preview.start()
            }
        })

        binding.picView2.setImageCallBack(object : ItemActionListener {
            override fun onItemSelected(position: Int) {
                // Picks one video with preview enabled; recording is limited to 60 seconds and the
                // size filter follows the kb unit noted below.
                PermissionRequester.requestStorage(this@FinishedAcceptanceByWorkerActivity) {
                    PictureSelector.create(this@FinishedAcceptanceByWorkerActivity)
                        .openGallery(PictureMimeType.ofVideo())
                        .maxVideoSelectNum(1)
                        .isPreviewVideo(true)
                        .videoQuality(0) // 0 or 1
                        .recordVideoSecond(60)//秒
                        .imageEngine(ImageEngineFactory.create())
                        .filterMaxFileSize(150000) //kb
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>) {
                            // The real path is preferred, falling back to the media path when it
                            // is null.
                            binding.picView2.addImageList(MediaInfo.createImageList(result.map { it.realPath ?: it.path }))
                            }
                            override fun onCancel() {
                                "取消选择".toast()
                            }
                        })
                }
            }

            override fun onItemRemoved(position: Int) {
            }

            // Plays the tapped video in an external player, using the same index as picView2's
            // list.
            override fun onItemMoved(position: Int) {
                PictureSelector.create(this@FinishedAcceptanceByWorkerActivity)
                    .externalPictureVideo(binding.picView2.getImageList()[position].url)
            }
        })
    }

    /**
     * Handles the camera page result. A missing "url" extra is ignored; otherwise one path is
     * appended to picView1 without the watermark step.
     */
    private val router = registerResult {
        val imagePath = it.getStringExtra("url")
        imagePath?.let { path->
            binding.picView1.addImageList(MediaInfo.createImageList(arrayListOf(path)))
        }
    }

    /**
     * Single-column image gallery with GIFs shown and no camera entry; chosen paths go on to
     * watermarking.
     */
    private fun pickImages(max:Int) {
        val selector = PictureSelector2.create(this)
        selector.setMode(PictureSelectOptions.getModeImage())
        selector.setMaxSelectNum(max)
        selector.setColumns(1)
        selector.setShowGif(true)
        selector.setShowCamera(false)
        selector.start(object : SelectCallback {
            override fun onSuccess(data: MutableList<String>?) {
              // A null result becomes an empty list, which just opens and then closes the loading
              // dialog.
              confirmThisPicture(data.orEmpty().toMutableList())
            }

            override fun onCancel() {
                "取消选择".toast()
            }
        })
    }

    private fun confirmThisPicture(paths: MutableList<String>) {

        // The dialog stays up while watermarking; it is dismissed at the end, or the exception
        // handler switches it to a failure message.
        loadingDialog.show()
        //图片加水印
        MainScope().launch(CoroutineExceptionHandler { _, throwable ->
            throwable.printStackTrace()
            loadingDialog.showText("图片选择失败,请重试", true, ProgressLoadingStateDialog.DialogState.FAIL)
        }) {
            val resultArray = arrayListOf<String>()
            // Built once per batch, so every photo picked together shares the same time and
            // address text.
            val mergeView = createMarkView()
            for (path in paths) {
                //对图片添加水印
                val bitmap = NetRequestLauncher.withIO { BitmapFactory.decodeFile(path) }
                //原图片
                val newBitmap = NetRequestLauncher.withIO { bitmap.copy(Bitmap.Config.ARGB_8888, true) }
                //水印视图转为图片
                val bitmapDrawable = mergeView.drawToBitmap()
                // Ratio of photo width to screen width, handed to scaleBitmap. For a 3000 px wide
                // photo on a 1080 px screen it is about 2.78.
                val compressHeight = (bitmap.width / resources.displayMetrics.widthPixels.toFloat())
                val newBitmapDrawable = WaterMarkPictureUtils.scaleBitmap(bitmapDrawable, compressHeight)
                val watermarkBitmap: Bitmap = newBitmapDrawable
                //添加水印生成新的图片
                val newFile = WaterMarkPictureUtils.createMergeFile(newBitmap, watermarkBitmap, bitmap.height / 10f)
                resultArray.add(newFile.path)
            }

            // The list is only updated after the whole batch succeeds; an exception partway
            // through adds none of the photos.
            binding.picView1.addImageList(MediaInfo.createImageList(resultArray))
            loadingDialog.dismiss()
        }
    }

    /**
     * Builds the watermark view off-screen and measures and lays it out by hand, so drawToBitmap
     * has a real size.
     */
    private fun createMarkView(): View {
        val bindView: LayoutMarkerBinding = LayoutMarkerBinding.inflate(LayoutInflater.from(this), null, false)

        val time = System.currentTimeMillis()
        // "HH" is a 24-hour clock.
        bindView.subtitleText.text = SimpleDateFormat("HH:mm yyyy-MM-dd",
            Locale.getDefault()).format(Date(time))

        bindView.detailText.text = UserInfo.username.value

        bindView.titleText.text = location?.address ?: ""

        //不绘制则打印是空白 主要原因是没有自定义view的时候三大流程不自动走 正常添加在layout或者code里面可以在draw时触发三大流程
        val measureWidth = View.MeasureSpec.makeMeasureSpec(resources.displayMetrics.widthPixels, View.MeasureSpec.EXACTLY)
        // Width is fixed at the screen width and height is left to the content.
        val measureHeight = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        bindView.root.measure(measureWidth, measureHeight)
        // Without this layout pass the view has zero size and is not laid out, so the androidx
        // drawToBitmap call would throw instead of drawing.
        bindView.root.layout(0, 0, bindView.root.measuredWidth, bindView.root.measuredHeight)
        return bindView.root
    }

    /**
     * Builds the request from the order id, the first uploaded video or an empty string, the note
     * text and the uploaded image list, which falls back to an empty list.
     */
    private fun submit(){
        val margin = FinishedAcceptanceCommitReq(
            dockingOrderId,
            uploadViewModel.videos.value?.getOrNull(0) ?: "",
            binding.editText.text.toString(),
            uploadViewModel.images.value ?: arrayListOf()
        )
        finishedViewModel.commitImage(margin)

    }

}
