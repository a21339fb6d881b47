package com.mj.workerunion.business.debug

import androidx.activity.ComponentActivity
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.router.ARouterHelper
import com.mj.workerunion.databinding.DebugDialogInputBinding

class DebugInputDialog(activity: ComponentActivity) :
    ArchDialog<DebugDialogInputBinding>(activity) {
    companion object Factory {
        fun create(activity: ComponentActivity): DebugInputDialog {
            return DebugInputDialog(activity)
        }
    }

    override fun initData() {
    }

    override fun bindView(binding: DebugDialogInputBinding) {
        // Opens the URL field's text as typed, even when empty, in the web view page, then closes
        // this dialog.
        binding.button.setOnClickListener {
            ARouterHelper.from(getHostActivity())
                .apply {
                    path("common_webview_page/")
                    args {
                        putString("url", binding.etUrl.text.toString())
                        putBoolean("innerBusiness", true)
                    }
                }
                .action()
            dismiss()
        }
    }
}
