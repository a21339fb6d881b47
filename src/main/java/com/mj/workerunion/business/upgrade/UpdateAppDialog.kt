/*
 * Shows an app-update prompt and, depending on the update info, either downloads the APK into the
 * app's files directory and opens the system installer, or hands the download URL to an external
 * viewer. The companion factory builds the dialog only when the server version is newer than the
 * installed one. The dialog moves from the initial prompt to a downloading state with progress,
 * then to an install state, and the download callbacks drive those last two steps. The finished
 * file path is stored in AppConfig, so a later dialog for the same version and timestamp can open
 * straight in the install state.
 */
package com.mj.workerunion.business.upgrade

import analytics.ext.getStatisticsTitle
import analytics.ext.uploadStatistics
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.PermissionRequester
import com.mj.business.dialog.ProgressLoadingStateDialog
import com.mj.common.ui.dialog.SimpleTwoBtnDialog
import com.mj.common.utils.VersionHelper
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.common.utils.setTextEmptyGone
import com.mj.common.utils.toast
import com.mj.common.utils.safetyStartActivity
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.business.main.data.UpdateAppInfoRes
import com.mj.workerunion.business.main.viewmodel.AppUpdateViewModel
import com.mj.workerunion.databinding.DialogUpgradeBinding
import com.mj.workerunion.navigation.log
import com.mj.workerunion.statistics.StatisticsClickUpdateBean
import com.umeng.umzid.R
import java.io.File

class UpdateAppDialog(
    compatActivity: AppCompatActivity,
    private val updateInfo: UpdateAppInfoRes
) : ArchDialog<DialogUpgradeBinding>(compatActivity), DialogQueue.Showable {

    companion object {

        /**
         * Returns null when the server version is not newer, so callers must handle null;
         * showLatestToast decides whether that case tells the user they are already up to date.
         */
        fun createIfNewer(
            appCompatActivity: AppCompatActivity,
            updateAppInfoRes: UpdateAppInfoRes,
            showLatestToast: Boolean
        ): UpdateAppDialog? {
            return if (VersionHelper.isNewerVersion(
                    updateAppInfoRes.appVersion,
                    AppInitializer.getVersionName()
                )
            ) {
                UpdateAppDialog(
                    appCompatActivity,
                    updateInfo = updateAppInfoRes
                )
            } else {
                if (showLatestToast) {
                    ("当前已经是最新版本了").toast()
                }
                null
            }
        }
    }

    /**
     * 是否强制更新 为1，表示强制更新
     */
    private val forcedUpdateValue = 1L
    private val hostActivity = compatActivity
    private val apkDir = activity.filesDir.path + "/zhaogongren/"

    //取文件名
    private val apkName = activity.getString(R.string.app_name) +
            updateInfo.appVersion + updateInfo.urlNewTime + ".apk"
    /**
     * The file name is built from app_name, appVersion and urlNewTime. On success the install
     * state is shown, the path is saved, and installation starts at once, so the install button
     * only serves a retry. On failure the dialog shows a toast and dismisses.
     */
    private fun downloadApk() {
        if (!File(apkDir).exists()) {
            File(apkDir).mkdirs()
        }

        val targetFile = File(apkDir, apkName)
        // appVersion and urlNewTime come from the server, so a value such as "../x" could resolve
        // outside apkDir. In that case the download is refused before anything is written.
        if (!isInsideApkDir(targetFile)) {
            ("下载失败").toast()
            dismiss()
            return
        }

        showDownloadingState()

        UpdateDownloader.downloadFile(
            updateInfo.apkPath,
            targetFile,
            listener = object : DownloadListener {

                override fun onDownloadFailed() {
                    ("下载失败").toast()
                    dismiss()
                }

                override fun onDownloadSuccess(filePath: File) {
                    val localPath = filePath.path
                    showInstallState(localPath)
                    val appConfig = AppConfig.instance
                    // Saving the path lets initView compare it with the expected file for this
                    // version and skip the download.
                    appConfig.apkPath.set(filePath.path)
                    installApk(filePath)
                }

                override fun onProgress(i: Int) {
                    updateProgress(i)
                }
            })
    }

    /**
     * The trailing separator stops a sibling directory that shares the prefix, such as
     * ".../zhaogongren2/x.apk", from passing. Any failure to resolve a canonical path counts as
     * outside.
     */
    private fun isInsideApkDir(file: File): Boolean {
        return try {
            val basePath = File(apkDir).canonicalPath + File.separator
            file.canonicalPath.startsWith(basePath)
        } catch (e: Exception) {
            false
        }
    }

    /**
     * A missing file returns silently. Any exception becomes a toast plus a log line instead of a
     * crash.
     */
    private fun installApk(file: File) {
        try {
            if (!file.exists()) {
                return
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                "Build.VERSION.SDK_INT>=24安装".log("UpdateAppDialog")
                val authority = "com.mj.workerunion.provider"
                val app = AppInitializer.application
                val fileUri = FileProvider.getUriForFile(app, authority, file)
                val install = Intent(Intent.ACTION_VIEW)
                // NEW_TASK is required because the activity is started from the application
                // context, not from an activity.
                install.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                install.setDataAndType(
                    fileUri,
                    "application/vnd.android.package-archive"
                )
                app.safetyStartActivity(install)

            } else {
                "Build.VERSION.SDK_INT<24安装".log("UpdateAppDialog")
                val intent = Intent(Intent.ACTION_VIEW)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.setDataAndType(
                    Uri.parse("file://$file"),
                    "application/vnd.android.package-archive"
                )
                AppInitializer.application.safetyStartActivity(intent)
            }
        } catch (e: Exception) {
            ("安装失败，请联系客服人员").toast()
            "安装报错：${e.message}".log("UpdateAppDialog")
        }
    }

    /**
     * 跳转未知应用权限
     */
    private fun openUnknownAppSourceSettings() {
        // The ACTION_MANAGE_UNKNOWN_APP_SOURCES action exists only from API 26, and this method is
        // reached only inside the SDK_INT >= O branch.
        val uri: Uri = Uri.parse("package:" + activity.packageName)
        val intent = Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, uri)
        activity.startActivity(intent)
    }

    override fun initBinding(binding: DialogUpgradeBinding) {

        // The first access here creates the lazy progress dialog and binds it to the view model's
        // commit state.
        progressDialog.observeCommit(activity, viewModel.commitData)

        /**
         *  点击“立即升级”
         */
        binding.cancelButton.setOnShakeLessClickListener {

            // isLocalDownload picks between the in-app download with storage permission and
            // opening apkPath externally.
            if (updateInfo.isLocalDownload) {
                StatisticsClickUpdateBean(activity.getStatisticsTitle()).uploadStatistics()
                PermissionRequester.requestStorage(hostActivity) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // Without the install-unknown-apps permission, the user is only sent to
                        // settings and no download starts. After returning, they must tap again.
                        if (!activity.getPackageManager().canRequestPackageInstalls()) {

                            // 弹窗提示跳转设置界面
                            val dialogue = SimpleTwoBtnDialog.create(activity)
                            dialogue.title = "安装权限"
                            dialogue.content =
                                "需要打开此应用允许安装未知应用的权限"
                            dialogue.confirmText = "确定"
                            dialogue.onConfirm = {
                                // 打开设置界面
                                openUnknownAppSourceSettings()
                            }
                            dialogue.cancelText = ""
                            dialogue.setCancelable(false)
                            dialogue.show()
                        } else {
                            downloadApk()
                        }
                    } else {
                        downloadApk()
                    }
                }
            } else { //若是链接下载的，就跳转到浏览器进行下载
                val actionUrl = Intent()
                actionUrl.action = Intent.ACTION_VIEW
                actionUrl.data = Uri.parse(updateInfo.apkPath)
                activity.safetyStartActivity(actionUrl)
            }
        }
    }

    /**
     * The value is treated as a percentage, so 42 sets the bar to 42 and the text to "42%".
     */
    fun updateProgress(progress: Int) {
        binding.progressBar.progress = progress
        binding.sizeText.text = progress.toString() + "%"
    }

    /**
     * 显示下载中的状态
     */
    fun showDownloadingState() {
        //进度条
        binding.progressBar.visibility = View.VISIBLE
        binding.sizeText.visibility = View.VISIBLE
        //立即升级按钮
        binding.cancelButton.visibility = View.GONE
        binding.versionText.visibility = View.GONE
        binding.checkBox.visibility = View.GONE
    }

    /**
     * 下载完成之后，显示安装
     */
    fun showInstallState(apkPath: String) {
        //进度条
        binding.progressBar.visibility = View.GONE
        binding.sizeText.visibility = View.GONE
        //立即升级按钮
        binding.cancelButton.visibility = View.GONE
        binding.versionText.visibility = View.GONE
        //安装按钮
        binding.updateButton.visibility = View.VISIBLE
        binding.checkBox.visibility = View.GONE
        // Each call sets a new listener, so repeated calls do not stack installs.
        binding.updateButton.setOnShakeLessClickListener {
            StatisticsClickUpdateBean(activity.getStatisticsTitle()).uploadStatistics()
            val apkFile = File(apkPath)
            installApk(apkFile)
        }
    }

    /**
     *  标题：updateInfo.title
     *  内容：updateInfo.content
     */
    override fun initView() {
        // When both title and content are empty, only a default title with the version is set and
        // contentText keeps its layout text.
        if (updateInfo.title.isEmpty() && updateInfo.content.isEmpty()) {
            binding.titleText.text = "发现新版本（" + updateInfo.appVersion + "）"
        } else {
            binding.titleText.setTextEmptyGone(updateInfo.title)
            binding.contentText.text = updateInfo.content
        }

        // Only forcedUpdate equal to 1L is forced, and any other value makes the dialog optional.
        // A forced dialog also hides versionText, the only close control.
        if (updateInfo.forcedUpdate == forcedUpdateValue) { //强制更新相关
            binding.versionText.visibility = View.GONE
            //强制更新设置
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        } else {
            //非强制更新设置
            setCanceledOnTouchOutside(true)
            setCancelable(true)
            binding.versionText.visibility = View.VISIBLE
            binding.versionText.setOnShakeLessClickListener {
                //是否有忽略更新选项
                if (binding.checkBox.visibility == View.VISIBLE && binding.checkBox.isChecked) {
                    viewModel.ignoreVersionUpdate()
                } else {
                    dismiss()
                }
            }
        }
        //是否有忽略更新复选框
        binding.checkBox.setTextEmptyGone(updateInfo.ignoreUpdateNotice)

        // apk 更新相关
        val appConfig = AppConfig.instance
        // The same appVersion and urlNewTime give the same name, so an earlier completed download
        // reopens in the install state. A new urlNewTime changes the name and forces a fresh
        // download.
        if (appConfig.apkPath.get() == File(apkDir, apkName).path) {
            showInstallState(appConfig.apkPath.get())
        }

        viewModel.refreshEventData.observe(activity) {
            dismiss()
        }
    }


    private val viewModel by ViewModelDelegate(AppUpdateViewModel::class) { viewModelProvider }

    /**
     * Created on first use, which happens in initBinding.
     */
    private val progressDialog by lazyNone { ProgressLoadingStateDialog.create(hostActivity) }
}
