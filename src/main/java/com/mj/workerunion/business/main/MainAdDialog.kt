package com.mj.workerunion.business.main

import androidx.activity.ComponentActivity
import com.mj.common.utils.TimeUtils
import com.mj.common.utils.dialogqueue.DialogQueue
import com.mj.common.utils.loadUrl
import com.mj.common.utils.setOnShakeLessClickListener
import com.mj.workerunion.base.arch.dialog.ArchDialog
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.banner.data.res.BannerRes
import com.mj.workerunion.databinding.DialogMainAdBinding

/**
 * 进入浮层广告
 */
class MainAdDialog(activity: ComponentActivity, private val bannerBean: BannerRes) :
    ArchDialog<DialogMainAdBinding>(activity), DialogQueue.Showable {

    override fun initBinding(binding: DialogMainAdBinding) {
        binding.adImage.loadUrl(bannerBean.url)

        binding.adImage.setOnShakeLessClickListener {
            val router = Router.fromContext(activity)
            router.withPath("common_webview_page/")
            router.withParams {
                putString("url", bannerBean.href)
                putString("title", bannerBean.title)
                putBoolean("innerBusiness", true)
            }
            router.navigate()
            AppConfig.lastAdTime.set(System.currentTimeMillis())
            dismiss()
        }

        binding.closeImage.setOnClickListener {
            AppConfig.lastAdTime.set(System.currentTimeMillis())
            dismiss()
        }
    }

    companion object {
        fun show(activity: ComponentActivity, data: List<BannerRes>): MainAdDialog? {
            if (data.isNotEmpty()) {
                val lastTime = AppConfig.lastAdTime.get()
                val offsetDay = TimeUtils.getDayOffset(lastTime)
                if (offsetDay < 0) {
                    return MainAdDialog(activity, data[0])
                }
            }
            return null
        }

    }

}
