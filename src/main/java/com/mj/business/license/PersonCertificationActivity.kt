/*
 * Runs the personal real-name verification screen, where the name and ID number can be typed in or
 * filled from a scan of the ID card's front. A photo taken by the camera activity goes to the view
 * model for recognition, and the result fills the two text fields. Submitting sends the name, the
 * ID number and the recognised image key to the view model. Its LiveData then decides where to go
 * next: a failure event or a mismatched result opens the result page as a failure. A passing
 * result updates the stored auth state and either returns RESULT_OK or opens the result page as a
 * success.
 */
package com.mj.business.license

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.baidu.ocr.ui.camera.CameraActivity
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.PermissionRequester
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.business.license.data.req.CommitCertificationReq
import com.mj.business.license.data.res.PersonCertificationRes
import com.mj.business.license.data.res.RichTextRes
import com.mj.business.license.vm.PersonCertificationViewModel
import com.mj.business.login.R
import com.mj.business.login.databinding.LoginActPersonCertificationBinding
import com.mj.business.statistics.StatisticsAuthenticationResultBean
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.SpannableHelper
import com.mj.common.utils.findColor
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.toast
import com.mj.workerunion.base.arch.file.FileUtils
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.base.arch.event.EventKeys.UserEvents
import com.mj.workerunion.base.arch.event.AppConfig.UserInfo
import com.mj.workerunion.base.arch.event.AppConfig
import analytics.core.event.AuthEvents
import analytics.ext.uploadStatistics
import storage.kv.ListProperty
import java.io.File

/**
 * 描述：个人用户实名认证页面
 */
class PersonCertificationActivity : TitleAndLoadingActivity() {

    private val binding by lazyNone {
        // Calls the generated binding's static inflate(LayoutInflater) by reflection and casts the
        // result; this first runs when createContentBinding asks for the binding.
        LoginActPersonCertificationBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as LoginActPersonCertificationBinding
    }

    /**
     * When false the title bar's left view is made INVISIBLE, so it is hidden but still takes up
     * its layout space.
     */
    @BindExtra("showBackBtn")
    private var showBackBtn = false

    /**
     * Passed on unchanged to every result page this screen opens.
     */
    @BindExtra("isFromLogin")
    private var isFromLogin = false
    /**
     * When true, a successful certification closes this screen with RESULT_OK instead of opening
     * the result page.
     */
    @BindExtra("isResult")
    private var isResult = false

    private val viewModel: PersonCertificationViewModel by ViewModelDelegate(PersonCertificationViewModel::class) {
        getActivityViewModelProvider()
    }

    private var frontImagePath: String? = null

    /**
     * 使用 Activity Result API 处理拍照
     */
    private val cameraLauncher =
        registerForActivityResult(IdCardScanContract) { path ->
            if (path != null) {
                frontImagePath = path
                // The recognition result comes back through idCardResultLive, which fills the
                // fields and supplies encryImage for the submit request.
                viewModel.recognizePic(path)
            } else {
                "读取身份证正面照片失败，请重新选择".toast()
            }
        }

    private val progressDialog by lazy { ProgressLoadingStateDialog.create(this) }

    /**
     * Bound to commitData in initListeners so the dialog follows the submit request's state.
     */
    private val loadingDialog by lazy { ProgressLoadingStateDialog.create(this) }

    /**
     * 创建临时图片文件
     */
    private fun createTempImageFile(): File {
        // Its absolute path is handed to the camera activity as outputFilePath, so the photo is
        // written to a new file each time.
        return FileUtils.createTempFile("pic", ".jpg")
    }

    override fun createContentBinding(): ViewBinding = binding

    override fun initListeners() {
        loadingDialog.observeCommit(this,viewModel.commitData)
        // Each emission opens the failure result page and forwards its detail as failMsg.
        viewModel.progressLive.observe(this) {
            Router.fromContext(this).withPath("login/login/person_certification/result/")
                .withParams {
                    putBoolean("isFromLogin", isFromLogin)
                    putBoolean("isSuccess", false)
                    putString("failMsg", it.detail)
                }.navigate()
        }
        // On a mismatch, textList is first saved under the identityInconsistencyErrorMessage key,
        // and hasFailBean tells the result page to read it from there.
        viewModel.certificationResultLive.observe(this) { data ->
            if (data.isCertificationPass()) {
                //实名认证成功
                onCertificationSuccess(data)
            } else {
                //实名认证信息不一致
                ListProperty("identityInconsistencyErrorMessage", RichTextRes::class.java).set(data.textList)
                Router.fromContext(this).withPath("login/login/person_certification/result/")
                    .withParams {
                        putBoolean("isFromLogin", isFromLogin)
                        putBoolean("isSuccess", false)
                        putBoolean("hasFailBean", true)
                    }.navigate()
            }
        }
        // A null result is ignored, while a non-null one overwrites whatever the user has typed;
        // the fields stay editable afterwards.
        viewModel.idCardResultLive.observe(this) { data ->
            data?.let {
                binding.etName.setText(it.username)
                binding.etIdNumber.setText(it.cardId)
            }
        }
    }

    /**
     * 审核已通过
     */
    private fun onCertificationSuccess(data: PersonCertificationRes) {
        (StatisticsAuthenticationResultBean(true, null)).uploadStatistics()
        UserInfo.nameAuthState.set(data.nameAuthState)
        // The auth state is saved before the event is emitted, so listeners that react to it read
        // the new value.
        UserEvents.userDataChanged.emitUnit()
        if (isResult){
            setResult(Activity.RESULT_OK)
            finish()
        }else{
            Router.fromContext(this).withPath("login/login/person_certification/result/")
                .withParams {
                    putBoolean("isFromLogin", isFromLogin)
                    putBoolean("isSuccess", true)
                }.navigate()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        (AuthEvents.clickAuthentication()).uploadStatistics()
        titleBar.run {
            setTitle("实名认证")
            setRightText("暂不认证", findColor(R.color.color_main))
            onRightClick = {
                (AuthEvents.cancelAuthentication()).uploadStatistics()
                Router.fromContext(this@PersonCertificationActivity).withPath("main/")
                    .navigate(true)
                AppConfig.markAgreed()
            }
            leftView.visibility = if (showBackBtn) View.VISIBLE else View.INVISIBLE
        }
        // The heading "身份证信息获取说明：" is 10 characters, so the range 0 to 10 colours the whole
        // heading and leaves the appended numbered lines in their default colour.
        val hinit =
            SpannableStringBuilder(
                SpannableHelper.buildColoredText(
                    "身份证信息获取说明：", 0, 10, findColor(
                        R.color.color_333333
                    )
                )
            )
        hinit.append("\n1.获取您的身份证号用于接单时的合同签署、法律援助之用\n2.身份证照片非必须上传，仅便于您填写识别使用")
        binding.tvHint.text = hinit
        binding.ivSelectId.setOnShakeLessClickListener {
            // The camera is launched only inside PermissionRequester's callback and is never
            // started directly from the click.
            PermissionRequester.requestCamera(this@PersonCertificationActivity) {
                // 使用 Activity Result API 启动相机
                val intent = Intent(this@PersonCertificationActivity, CameraActivity::class.java).apply {
                    putExtra("outputFilePath", createTempImageFile().absolutePath)
                    // Asks the OCR camera activity to capture the front side of the ID card.
                    putExtra("contentType", "IDCardFront")
                }
                cameraLauncher.launch(intent)
            }
        }

        binding.tvNext.setOnShakeLessClickListener {
            val userName = binding.etName.text.toString().trim()
            // Input is trimmed first, so a name of only spaces counts as empty and is rejected.
            if (userName.isEmpty()) {
                "请输入姓名".toast()
                return@setOnShakeLessClickListener
            }
            val cardId = binding.etIdNumber.text.toString().trim()
            if (cardId.isEmpty()) {
                "请输入身份证号".toast()
                return@setOnShakeLessClickListener
            }

            //去实名认证
            val frontPicKey = viewModel.idCardResultLive.value?.encryImage.orEmpty()
            // frontPicKey is an empty string when nothing has been recognised, so submitting
            // without a photo is allowed, as the hint text says.
            val localReq = CommitCertificationReq(cardId, frontPicKey, userName)
            viewModel.commitCertification(localReq)
        }
        // Only the value 1 shows the order-placing message; any other stored identity shows the
        // order-taking one.
        if (UserInfo.lastIdentity.get() == 1L) {
            binding.tvTips.text = "实名认证后才能发订单"
        } else {
            binding.tvTips.text = "实名认证后才能接单"
        }
    }

}
