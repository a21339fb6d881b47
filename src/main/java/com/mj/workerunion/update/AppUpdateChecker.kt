/*
 * Fetches update info from the server and opens the transparent version-update screen on the top
 * activity. checkUpdate runs the request in a new MainScope. showMessage passes its text to
 * checkUpdate, so a message appears through the same prompt. Empty content sends type 1. Any other
 * content sends type 2 and replaces the response's content, version name and title.
 */
package com.mj.workerunion.update

import com.jalnedor.service.net.NetManager
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.common.utils.orIfEmpty
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.message.MessageHelper
import com.mj.workerunion.base.arch.net.ArchNetResponseFilter
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.main.api.MainApi
import activity.stack.ActivityStack
import kotlinx.coroutines.MainScope

object AppUpdateChecker: MessageHelper {
    override fun showMessage(content: String) {
        checkUpdate(content)
    }

    fun checkUpdate(content: String = "") {
        NetRequestLauncher.launch(null, "版本更新", MainScope()) {
            var updateRes = ArchNetResponseFilter.instance.withData {
                NetManager.instance.getService(MainApi::class.java).getAppUpdate(
                        "android",
                        AppInitializer.getVersionName(),
                        if (content.isEmpty()) 1L else 2L
                )
            }!!
            // A given message is shown as the update prompt's text
            if (content.isNotEmpty()) {
                updateRes = updateRes.copy(
                        content = content.orIfEmpty(updateRes.content),
                        versionName = "",
                        title = "版本更新提示"
                )
            }
            val activity = ActivityStack.getTopActivity()
            // If no activity is on the stack, the result is dropped and no prompt appears.
            if (activity != null) {
                val router = Router.fromContext(activity)
                router.withPath("transparent_version_update/")
                // The route gets the response as a Parcelable under the key "updateRes".
                router.withParams {
                    putParcelable("updateRes", updateRes)
                }
                router.navigate()
            }
        }
    }

}
