/*
 * Shows a dialog where the first radio option reports one outcome and any other option reports a
 * second outcome with a reason and optional photos, both through onClick. initBinding wires the
 * radio group, the reason counter, the picture picker and the buttons. The confirm button first
 * checks the reason. It then reports code 2 directly, reports code 3 with no images, or uploads
 * the picked images through UploadImagesVM. For an upload, the images observer either closes the
 * progress dialog and reports code 3 with the uploaded list, or shows a failure state when that
 * list is empty.
 */
package com.mj.workerunion.business.acceptance.boss

import android.text.Editable
import android.text.TextWatcher
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.jalnedor.widget.basepictureselect.PictureSelectOptions
import com.jalnedor.widget.basepictureselect.PictureSelector2
import com.jalnedor.widget.basepictureselect.SelectCallback
import com.jalnedor.widget.shape.ShapeRadioButton
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.business.forPermissionResult
import com.mj.common.ui.adapter.ItemActionListener
import com.mj.common.ui.upload.UploadImagesVM
import com.mj.common.utils.preview.ImagePreview
import com.mj.common.utils.preview.MediaInfo
import com.mj.common.utils.findColor
import com.mj.common.utils.scaleIntPx
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setTextColorRes
import com.mj.common.utils.toast
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.databinding.DialogNodeAcceptanceByBossBinding

class AcceptanceByBossDialog(
    activity: ComponentActivity,
    val onClick: (Int, String, List<String>) -> Unit
) : ArchDialog<DialogNodeAcceptanceByBossBinding>(activity) {

    /**
     * The view model comes from the activity's provider; its images LiveData is observed at the
     * end of initBinding to finish an upload.
     */
    private val viewModel by ViewModelDelegate(UploadImagesVM::class) { activityViewModelProvider }
    /**
     * Created only on first use, when an upload starts.
     */
    private val progressDialog by lazyNone { ProgressLoadingStateDialog.create(activity) }

    override fun initView() {

    }

    override fun initBinding(binding: DialogNodeAcceptanceByBossBinding) {
        // Every selection change restyles all buttons: the chosen index gets the green text and
        // stroke, and every other index gets grey. The reason panel is hidden only for position 0.
        binding.radioGroup.setOnItemClickListener { _, newPosition ->
            binding.llFailedReasonInfo.isVisible = newPosition != 0
            binding.radioGroup.radioButtonList.forEachIndexed { index, compoundButton ->
                val shapeRadioButton = compoundButton as? ShapeRadioButton ?: return@forEachIndexed
                if (newPosition == index) {
                    shapeRadioButton.setTextColorRes(R.color.color_green_1BCEBA)
                    shapeRadioButton.shapeBuilder.setStroke(1.scaleIntPx, findColor(R.color.color_main_alpha10))
                } else {
                    shapeRadioButton.setTextColorRes(R.color.color_black_1A1A1A)
                    shapeRadioButton.shapeBuilder.setStroke(1.scaleIntPx, findColor(R.color.color_grey_DDDDDD))
                }
            }
        }
        binding.etReason.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // The counter shows the current length against 50, e.g. 12 characters gives
                // "12/50".
                binding.tvReasonCount.text = "${s?.length}/50"
            }
        })
        binding.picView.setImageCallBack(object : ItemActionListener {
            override fun onItemSelected(position: Int) {
                val option = PictureSelector2.create(activity as AppCompatActivity)
                option.setMode(PictureSelectOptions.getModeImage())
                // The value passed as position is used as the maximum number of images the picker
                // may return.
                option.setMaxSelectNum(position)
                option.setShowCamera(true)
                option.forPermissionResult(object : SelectCallback {
                    override fun onCancel() {
                        ("取消选择").toast()
                    }

                    override fun onSuccess(data: MutableList<String>?) {
                        // A null result adds an empty list, so the picture view is unchanged.
                        binding.picView.addImageList(MediaInfo.createImageList(data.orEmpty()))
                    }
                })
            }

            override fun onItemRemoved(position: Int) {
            }

            // Tapping an item opens a preview of the current image list, starting at that
            // position.
            override fun onItemMoved(position: Int) {
                val preview = ImagePreview.with(activity)
                preview.setImageList(binding.picView.getImageList())
                preview.setIndex(position)
                preview.start()
            }
        })
        binding.imageView.setOnShakeLessClickListener { dismiss() }
        binding.shapeTextView.setOnShakeLessClickListener { dismiss() }
        binding.shapeTextView2.setOnShakeLessClickListener {
            // Validation runs before anything is reported or uploaded, so a missing reason blocks
            // both paths.
            if (!checkReasonValid(isShowToast = true)) return@setOnShakeLessClickListener
            val checkedPosition = binding.radioGroup.checkedPosition
            // Position 0 reports code 2 with an empty reason and no images.
            if (checkedPosition == 0) {
                onClick(2, "", arrayListOf())
            } else {
                val images = binding.picView.getImageList().map { it.url }
                // With no images the rejection is reported at once, with no upload and no progress
                // dialog.
                if (images.isEmpty()) {
                    submitRejection(arrayListOf())
                } else {
                    progressDialog.show()
                    // The upload result arrives asynchronously through viewModel.images, handled
                    // by the observer below.
                    viewModel.uploadImages("验收不通过图片上传", images)
                }
            }
        }
        //图片上传结果监听
        viewModel.images.observe(this, Observer {
            // An empty result list counts as failure: the dialog stays open, showing the fail
            // state, and nothing is reported.
            if (it.isEmpty()) {
                progressDialog.showText(
                    "图片上传失败,请稍候重试"
                    , true, ProgressLoadingStateDialog.DialogState.FAIL
                )
            } else {
                progressDialog.dismiss()
                submitRejection(it)
            }
        })
    }

    private fun submitRejection(images: ArrayList<String>) {
        // Reports code 3 with the trimmed reason text.
        onClick(3, binding.etReason.text.toString().trim(), images)
    }

    private fun checkReasonValid(isShowToast: Boolean): Boolean {
        // Only position 1 needs a reason. Every other position passes the check, even if the
        // reason field is empty.
        if (binding.radioGroup.checkedPosition != 1) return true
        val reason = binding.etReason.text?.toString()?.trim()
        if (reason.isNullOrEmpty()) {
            if (isShowToast) {
                ("请填写不通过原因").toast()
            }
            return false
        }
        return true
    }


}
