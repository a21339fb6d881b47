/*
 * Shows a live preview from a back-facing camera in a TextureView and turns one frame into an
 * uploaded, watermarked photo whose URL becomes the activity result. Once camera permission is
 * granted, the code picks a camera and posts StartPreviewTask. That task waits for the
 * TextureView's surface, opens the device and builds a repeating preview session that also feeds
 * an ImageReader. Pressing the shutter stops the camera and switches the bottom panel to confirm
 * mode, and confirming reads the TextureView's bitmap, merges it and uploads it. The
 * previewInProgress, cameraOpened and previewActive flags, shared by the UI thread and the camera
 * callbacks, decide whether a start is ignored, whether stopCamera tears anything down, and
 * whether onResume restarts the preview.
 */
package com.mj.workerunion.business.clockin

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.media.Image
import android.media.ImageReader
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.util.Range
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import androidx.viewbinding.ViewBinding
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.PermissionRequester
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ossfile.FileUploadUtils
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.WaterMarkPictureUtils
import com.mj.common.utils.loadUrl
import com.mj.common.utils.scalePx
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.workerunion.databinding.ActTakePhotoBinding
import com.mj.workerunion.navigation.log
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.math.abs
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

@SuppressLint("SimpleDateFormat")
class TakePhotoActivity : TitleAndLoadingActivity() {

    private var backgroundThread: HandlerThread? = null
    /**
     * Set only in the permission callback; until then the shutter button asks for permission again
     * instead of shooting.
     */
    private var previewStarted = false
    /**
     * Read only when a capture request is built, so a change takes effect only after the camera is
     * reopened.
     */
    private var flashEnabled = false

    private lateinit var cameraManager: CameraManager
    private var backCameraId: String? = null
    private var backCameraCharacteristics: CameraCharacteristics? = null
    private lateinit var usingCameraId: String
    private lateinit var usingCameraInfo: CameraCharacteristics
    private var cameraDevice: CameraDevice? = null
    private var imageReader: ImageReader? = null
    private var captureSession: CameraCaptureSession? = null
    /**
     * Set by schedulePreview and cleared by pausePreview and onDestroy; resumeCamera restarts the
     * preview only while it is true, so after a shot the camera stays off across pause and resume.
     */
    private var previewActive = false

    private val tag = TakePhotoActivity::class.java.simpleName
    /**
     * The binding is built by reflectively calling the generated static inflate(LayoutInflater),
     * on first access.
     */
    private val viewBinding: ActTakePhotoBinding by lazyNone {
        ActTakePhotoBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActTakePhotoBinding
    }
    override fun createContentBinding(): ViewBinding = viewBinding
    private val progressDialog: ProgressLoadingStateDialog by lazy {
        ProgressLoadingStateDialog.create(this)
    }

    @BindExtra(value = "address")
    private val address: String = ""

    @BindExtra(value = "userName")
    private val userName: String = ""

    /**
     * When empty, the example-image container is hidden in both initView and showShootState.
     */
    @BindExtra(value = "exampleUrl")
    private val exampleUrl: String = ""

    /**
     * HH is the 24-hour clock, so 14:05 shows as "14:05". The value is
     * computed once, on first access in initViews.
     */
    private val currentTime: String by lazyNone {
        SimpleDateFormat("HH:mm yyyy-MM-dd").format(Date(System.currentTimeMillis()))
    }
    /**
     * True from onOpened until stopCamera or onClosed; stopCamera only closes the session, device
     * and reader while it is set.
     */
    private val cameraOpened = AtomicBoolean()
    /**
     * Set by StartPreviewTask and cleared on every stop or failure path; it blocks a second start
     * and tells the shutter button whether a live preview exists.
     */
    private val previewInProgress = AtomicBoolean()
    private var backgroundHandler: Handler? = null
    /**
     * One shared instance, so removeCallbacks in stopCamera can cancel a pending post of it.
     */
    private var startPreviewTask = StartPreviewTask()

    /**
     * Scans every camera; each back-facing one with YUV_420_888 output overwrites the stored id
     * and characteristics, so the last such camera in cameraIdList order is the one used. Any
     * exception only toasts, leaving isCameraReady false if nothing was selected.
     */
    private fun findBackCamera() {
        try {
            cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            cameraManager.cameraIdList.forEach {
                cameraManager.getCameraCharacteristics(it).let { camera ->
                    val lensFacingNumber = camera.get(CameraCharacteristics.LENS_FACING)
                    val supportYuvImage = camera.get(
                        CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP
                    )?.isOutputSupportedFor(ImageFormat.YUV_420_888) ?: false
                    "initCameraConfig  supportYuvImage:$supportYuvImage facing=$it".log(tag)
                    // Returning from the forEach lambda skips this camera and moves on to the next
                    // one.
                    if (!supportYuvImage) return@forEach
                    if (lensFacingNumber == CameraCharacteristics.LENS_FACING_BACK) {
                        backCameraId = it
                        backCameraCharacteristics = camera
                        selectUsingCamera()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            "初始化相机失败".toast()
        }
    }


    /**
     * If the TextureView already has a surface texture, the camera opens at once; otherwise
     * opening waits for onSurfaceTextureAvailable.
     */
    private fun openCamera(width: Int, height: Int) {
        try {
            viewBinding.cameraPreview.surfaceTexture?.let {
                openCameraDevice(it, width, height)
            } ?: viewBinding.cameraPreview.setSurfaceTextureListener(object :
                TextureView.SurfaceTextureListener {
                override fun onSurfaceTextureAvailable(
                    surface: SurfaceTexture,
                    surfaceWidth: Int,
                    surfaceHeight: Int
                ) {
                    // opens with the size requested when the preview was scheduled
                    openCameraDevice(surface, width, height)
                }

                // Size changes are ignored; the buffer size stays what openCameraDevice set.
                override fun onSurfaceTextureSizeChanged(
                    surface: SurfaceTexture,
                    surfaceWidth: Int,
                    surfaceHeight: Int
                ) {
                }

                // Returning true lets the TextureView release the SurfaceTexture.
                override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                    return true
                }

                override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
                }
            })
        } catch (e: Throwable) {
            e.printStackTrace()
            // Clearing the flag lets a later StartPreviewTask try again instead of returning
            // early.
            previewInProgress.set(false)
            "相机启动失败".toast()
        }
    }

    /**
     * 相机停止
     */
    private fun stopCamera() {
        /**
         * 标记相机已停止
         */
        previewInProgress.set(false)
        try {
            // Cancels a start that was posted but has not run yet, so it cannot reopen the camera
            // after this stop.
            viewBinding.cameraPreview.removeCallbacks(startPreviewTask)
            if (cameraOpened.get()) {
                // Repeating requests are stopped and in-flight captures aborted before the device
                // is closed.
                captureSession?.stopRepeating()
                captureSession?.abortCaptures()
                captureSession = null
                cameraDevice?.close()
                cameraDevice = null
                cameraOpened.set(false)
                // Nulling the reader makes the next openCameraDevice create a new one.
                imageReader?.close()
                imageReader = null
            }
            // Runs even when no device was open.
            stopBackgroundThread()
        } catch (e: Throwable) {
            e.printStackTrace()
            "相机停止异常".log(tag)
        }
    }

    /**
     * Copies the chosen camera into the lateinit fields only when both id and characteristics
     * exist; otherwise earlier values, if any, stay.
     */
    private fun selectUsingCamera() {
        val usingCamera = backCameraId
        val usingCameraInfo = backCameraCharacteristics
        if (!usingCamera.isNullOrEmpty() && usingCameraInfo != null) {
            this.usingCameraId = usingCamera
            this.usingCameraInfo = usingCameraInfo
        }
    }

    /**
     * stopCamera clears previewInProgress first, so the task posted by schedulePreview is not
     * skipped as a duplicate.
     */
    private fun restartCamera() {
        stopCamera()
        schedulePreview()
    }


    private fun requestPermission() {
        // The callback marks the preview as started, rescans the cameras and schedules the
        // preview.
        PermissionRequester.requestCamera(this@TakePhotoActivity) {
            previewStarted = true
            findBackCamera()
            schedulePreview()
        }
    }

    private fun resumeCamera() {
        // A new background thread is started on each resume, since stopCamera in onPause quits the
        // previous one.
        startBackgroundThread()
        if (previewActive) {
            schedulePreview()
        }
    }

    @SuppressLint("MissingPermission")
    private fun openCameraDevice(surfaceTexture: SurfaceTexture, width: Int, height: Int) {
        // The preview buffer is sized to the width and height read from the TextureView when
        // StartPreviewTask ran.
        surfaceTexture.setDefaultBufferSize(width, height)
        if (imageReader == null) {
            // maxImages is 1, so each frame has to be closed in ImageAvailableListener, or the
            // reader cannot receive the next one. The reader takes the supported YUV size closest
            // in area to the preview buffer.
            val readerSize = usingCameraInfo.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)
                ?.getOutputSizes(ImageFormat.YUV_420_888)
                ?.minByOrNull { abs(it.width.toLong() * it.height - width.toLong() * height) }
            // Example: for a 1080x1920 view (2,073,600 px), a 1920x1080 output (2,073,600,
            // difference 0) beats 1280x720 (921,600). If no sizes are listed, the view size itself
            // is used.
            imageReader = ImageReader.newInstance(
                readerSize?.width ?: width,
                readerSize?.height ?: height,
                ImageFormat.YUV_420_888,
                1
            ).apply {
                setOnImageAvailableListener(ImageAvailableListener(), backgroundHandler)
            }
        }
        // The callback and all device events run on backgroundHandler; the reader must exist first
        // because onOpened adds its surface to the session.
        cameraManager.openCamera(usingCameraId, CameraStateCallback(flashEnabled), backgroundHandler)
    }

    private fun startBackgroundThread() {
        val backgroundThread = HandlerThread("ocr_camera").also {
            it.start()
            // All camera, session and image callbacks are delivered on this handler's looper.
            backgroundHandler = Handler(it.looper)
        }
        this.backgroundThread = backgroundThread
    }

    private fun schedulePreview() {
        // Ready only after selectUsingCamera stored a camera; otherwise a toast is shown and
        // nothing is posted.
        if (isCameraReady()) {
            previewActive = true
            // The task runs on the UI thread at the next animation frame, after layout, so the
            // view's size can be read.
            viewBinding.cameraPreview.postOnAnimation(startPreviewTask)
        } else {
            "后置相机获取失败".toast()
        }
    }

    private fun stopBackgroundThread() {
        // quitSafely lets messages already due finish; anything still queued on the handler is
        // then removed.
        backgroundThread?.quitSafely()
        backgroundThread = null
        backgroundHandler?.removeCallbacksAndMessages(null)
        backgroundHandler = null
    }

    /**
     * Clearing previewActive keeps onResume from restarting the camera while the confirm screen is
     * shown.
     */
    private fun pausePreview() {
        previewActive = false
        stopCamera()
    }

    /**
     * Hides the example image and flash toggle, disables the shutter and shows the retake and
     * confirm controls.
     */
    private fun showConfirmState() {
        with(viewBinding.bottomFunctions) {
            viewBinding.previewContainer.visibility = View.GONE
            tvTitle.visibility = View.VISIBLE
            checkBox.visibility = View.INVISIBLE
            btnSecond.isEnabled = false
            radioButton.isEnabled = true
            btnFirst.visibility = View.VISIBLE
        }


    }

    /**
     * Reverses showConfirmState; the example image returns only if exampleUrl is non-empty.
     */
    private fun showShootState() {
        with(viewBinding.bottomFunctions) {
            viewBinding.previewContainer.visibility =
                if (exampleUrl.isNotEmpty()) View.VISIBLE else View.GONE
            tvTitle.visibility = View.INVISIBLE
            checkBox.visibility = View.VISIBLE
            radioButton.isEnabled = false
            btnSecond.isEnabled = true
            btnFirst.visibility = View.INVISIBLE
        }
    }

    /**
     * 拍摄完成调用确定
     */
    private fun confirmPicture() {
        progressDialog.show()
        // A new MainScope per call; any exception in the block ends in the dialog's failure text
        // and the activity stays open.
        MainScope().launch(CoroutineExceptionHandler { _, exception ->
            exception.printStackTrace()
            "${exception.javaClass.simpleName}:${exception.message}".log(tag)
            progressDialog.showText(
                "图片上传失败,请稍候重试",
                true,
                ProgressLoadingStateDialog.DialogState.FAIL
            )
        }) {
            // The bitmap is read from the TextureView's current content; null ends the coroutine
            // here.
            val bitmap = viewBinding.cameraPreview.bitmap ?: return@launch
            // The frame is combined with the bottomPanel view by WaterMarkPictureUtils.merge.
            val mergeBitmap =
                WaterMarkPictureUtils.merge(
                    bitmap,
                    viewBinding.bottomPanel,
                    80f.scalePx
                )
            viewBinding.shutterButton.visibility = View.VISIBLE
            viewBinding.shutterButton.setImageBitmap(mergeBitmap)
            // The returned URL is passed back in the result extra "url" before the activity
            // finishes.
            val remoteUrl = FileUploadUtils.uploadBitmap(mergeBitmap)
            setResult(RESULT_OK, Intent().putExtra("url", remoteUrl))
            progressDialog.dismiss()
            finish()
        }
    }

    private fun createPreviewPipeline(device: CameraDevice) {
        try {
            val builder = device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)
            // The torch stays on for the whole preview, not only during a capture.
            if (flashEnabled) builder.set(CaptureRequest.FLASH_MODE, CameraMetadata.FLASH_MODE_TORCH)
            // Uses the advertised AE range with the highest upper bound, taking the first on ties:
            // from [15,15], [7,30] and [30,30] it picks [7,30]. If the list is missing or empty,
            // it uses 15..15.
            builder.set(
                CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE,
                usingCameraInfo.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_TARGET_FPS_RANGES)
                    ?.takeIf {
                        it.isNotEmpty()
                    }?.maxByOrNull { it.upper } ?: Range(15, 15)
            )
            val surface = Surface(viewBinding.cameraPreview.surfaceTexture)
            builder.addTarget(surface)
            // Both the preview surface and the reader are targets, so every preview frame also
            // reaches ImageAvailableListener.
            builder.addTarget(imageReader!!.surface)
            device.createCaptureSession(
                listOf(surface, imageReader!!.surface),
                object : CameraCaptureSession.StateCallback() {
                    override fun onConfigured(session: CameraCaptureSession) {
                        // Stored so stopCamera can stop and abort its captures.
                        captureSession = session
                        captureSession!!.setRepeatingRequest(
                            builder.build(),
                            object : CameraCaptureSession.CaptureCallback() {
                                override fun onCaptureFailed(
                                    session: CameraCaptureSession,
                                    request: CaptureRequest,
                                    failure: CaptureFailure
                                ) {
                                    super.onCaptureFailed(session, request, failure)
                                }
                            }, backgroundHandler
                        )
                    }

                    // Clearing the flag lets a later start retry.
                    override fun onConfigureFailed(session: CameraCaptureSession) {
                        previewInProgress.set(false)
                        "createPreviewPipeline onConfigureFailed".log(tag)
                    }

                    override fun onClosed(session: CameraCaptureSession) {
                        super.onClosed(session)
                        // Closing the session also ends the background thread.
                        stopBackgroundThread()
                    }
                }, backgroundHandler
            )
        } catch (t: Throwable) {
            previewInProgress.set(false)
        }
    }

    /**
     * The lateinit fields must be checked with isInitialized; reading them unset would throw.
     */
    private fun isCameraReady() = ::usingCameraId.isInitialized && ::usingCameraInfo.isInitialized

    override fun initView(savedInstanceState: Bundle?) {
        //计算状态栏高度
        viewBinding.actionBar.run {
            applyStatusBarPadding(this)
        }

        // The time is fixed when the screen opens; it does not update while the preview runs.
        viewBinding.flashText.text = currentTime
        viewBinding.hintText.text = address
        viewBinding.recordText.text = userName

        if (exampleUrl.isEmpty()) {
            //没有传递样地地址隐藏必要UI
            viewBinding.previewContainer.visibility = View.GONE
        } else {
            viewBinding.previewContainer.visibility = View.VISIBLE
            viewBinding.previewImage.loadUrl(exampleUrl)
            // Tapping the example opens ImagePreview with that single image.
            viewBinding.previewImage.setOnShakeLessClickListener {
                val preview = ImagePreview.with(this@TakePhotoActivity)
                preview.setImageList(listOf(MediaInfo.createImage(exampleUrl)))
                preview.start()
            }
        }
        viewBinding.timerText.text = ""
        viewBinding.bottomFunctions.checkBox.text = "打开闪光灯"
        viewBinding.bottomFunctions.checkBox.isChecked = false
        viewBinding.bottomFunctions.tvTitle.visibility = View.INVISIBLE
        // The toggle text and flag always change, but the camera restarts only while a preview is
        // running; otherwise the flag applies to the next open.
        viewBinding.bottomFunctions.checkBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.bottomFunctions.checkBox.text=if(isChecked) "关闭闪光灯" else "打开闪光灯"
            flashEnabled = isChecked
            if (previewInProgress.get()) {
                restartCamera()
            }
        }
        // Before permission it requests again; with a live preview it stops the camera and shows
        // the confirm controls; otherwise it toasts.
        viewBinding.bottomFunctions.btnSecond.setOnShakeLessClickListener {
            if (previewStarted) {
                if (previewInProgress.get()) {
                    pausePreview()
                    showConfirmState()
                } else {
                    "无法拍照，相机未准备好".toast()
                }
            } else {
                requestPermission()
            }
        }

        // Retake restores shoot mode and schedules a new preview, which also sets previewActive
        // again.
        viewBinding.bottomFunctions.tvTitle.setOnShakeLessClickListener {
            //重拍
            showShootState()
            schedulePreview()
        }
        viewBinding.bottomFunctions.radioButton.setOnShakeLessClickListener {
            //确定拍摄
            confirmPicture()
        }
        viewBinding.bottomFunctions.btnFirst.setOnShakeLessClickListener {
            //确定拍摄
            confirmPicture()
        }
        requestPermission()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the flag keeps any later resumeCamera from scheduling a preview.
        previewActive = false
    }

    override fun isTranslucentStatusBar(): Boolean {
        return true
    }

    override fun initListeners() {
    }

    override fun onPause() {
        super.onPause()
        // The camera and background thread are released whenever the activity leaves the
        // foreground; previewActive is kept so onResume can restart.
        stopCamera()
    }

    override fun onResume() {
        super.onResume()
        resumeCamera()
    }

    private inner class CameraStateCallback constructor(flashOn: Boolean) :
        CameraDevice.StateCallback() {

        /**
         * A device other than the current one (one that stopCamera closed) is ignored. Otherwise
         * the flags are cleared before stopCamera runs, so the close block there is skipped. Only
         * the background thread and any pending StartPreviewTask are removed.
         */
        override fun onClosed(camera: CameraDevice) {
            super.onClosed(camera)
            if (camera !== this@TakePhotoActivity.cameraDevice) return
            previewInProgress.set(false)
            cameraOpened.set(false)
            stopCamera()
        }

        /**
         * The device is stored and marked open before the session is built, so stopCamera can
         * close it even if session setup fails.
         */
        override fun onOpened(cameraDevice: CameraDevice) {
            this@TakePhotoActivity.cameraDevice = cameraDevice
            cameraOpened.set(true)
            createPreviewPipeline(this@TakePhotoActivity.cameraDevice!!)
        }

        override fun onDisconnected(camera: CameraDevice) {
            // close() is followed by onClosed, which for the current device clears the flags and
            // stops the background thread.
            camera.close()
            previewInProgress.set(false)
        }

        override fun onError(camera: CameraDevice, error: Int) {
            camera.close()
            previewInProgress.set(false)
        }
    }

    private inner class ImageAvailableListener : ImageReader.OnImageAvailableListener {

        /**
         * acquireLatestImage drops older queued frames; the image is only logged, and the finally
         * block closes it so the single-slot reader keeps receiving frames.
         */
        override fun onImageAvailable(reader: ImageReader) {
            var img: Image? = null
            try {
                img = reader.acquireLatestImage()
                img?.run {
                    " img.width $width  img.height $height".log("photo__1")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                img?.close()
            }
        }
    }


    /**
     * 定时开启相机任务
     */
    private inner class StartPreviewTask : Runnable {
        /**
         * It runs on the UI thread, and the get-then-set skips any start while one is already
         * running; the view size is read at run time.
         */
        override fun run() {
            if (previewInProgress.get()) return
            previewInProgress.set(true)
            "width ${viewBinding.cameraPreview.width} height ${viewBinding.cameraPreview.height}".log("photo__")
            openCamera(viewBinding.cameraPreview.width, viewBinding.cameraPreview.height)
        }
    }
}
