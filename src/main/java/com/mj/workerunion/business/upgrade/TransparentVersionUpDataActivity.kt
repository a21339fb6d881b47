/*
 * Shows the update dialog for the UpdateAppInfoRes passed in the updateRes extra and finishes when
 * the dialog is dismissed, which also removes the inherited relaunch hook.
 */
package com.mj.workerunion.business.upgrade

import com.jalnedor.app.arc.helper.params.BindExtra
import com.mj.workerunion.business.main.data.UpdateAppInfoRes

/**
 * 透明页面，自行弹出更新弹窗，弹窗关闭时结束页面
 */
class TransparentVersionUpDataActivity:CommonTransparentVersionUpDataActivity() {
    @BindExtra("updateRes")
    private var updateAppInfo:UpdateAppInfoRes? = null
    override fun initListeners() {
        super.initListeners()
        // When the extra is missing, no dialog appears and the activity stays open.
        updateAppInfo?.apply {
            UpdateAppDialog(this@TransparentVersionUpDataActivity,copy(
                        content = content,
                        ignoreUpdateNotice = ignoreUpdateNotice
            ))
                .apply {
                    setOnDismissListener { this@TransparentVersionUpDataActivity.finish() }
                }
                .show()
        }
    }
}
