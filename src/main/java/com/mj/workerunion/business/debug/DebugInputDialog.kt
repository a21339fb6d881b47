/*
 * Debug dialog that opens whatever is typed into its input as a URL in the common web view page,
 * then closes itself.
 */
package com.mj.workerunion.business.debug

import androidx.activity.ComponentActivity
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.databinding.DebugDialogInputBinding

class DebugInputDialog(activity: ComponentActivity) :
    ArchDialog<DebugDialogInputBinding>(activity) {
    companion object Factory {
        fun create(activity: ComponentActivity): DebugInputDialog {
            return DebugInputDialog(activity)
        }
    }

    override fun initView() {
    }

    override fun initBinding(binding: DebugDialogInputBinding) {
        // Reads the input at click time, not at setup, and passes it as url with innerBusiness set
        // to true. The dialog dismisses only after navigate has been called.
        binding.button.setOnClickListener {
            Router.fromContext(activity)
                .apply {
                    withPath("common_webview_page/")
                    withParams {
                        putString("url", binding.input.text.toString())
                        putBoolean("innerBusiness", true)
                    }
                }
                .navigate()
            dismiss()
        }
    }
}
