/*
 * Reports the app's install channel together with the page it was reported from. reportChannel
 * puts the channel and the page value into a ChannelDataReq, then launches on a MainScope through
 * NetRequestLauncher, which runs uploadChannel in withIO.
 */
package com.mj.workerunion.report

import com.jalnedor.service.net.NetManager
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.logreport.data.req.ChannelDataReq
import com.mj.workerunion.report.api.ChannelApi
import kotlinx.coroutines.MainScope

object ChannelReport {

  enum class Page(val value: String) {
    SPLASH("splash")  ,
    LOGIN("login")
  }

  /**
   * Lazy, so the service is created on the first report.
   */
  private val api by lazy {
    NetManager.instance.getService(ChannelApi::class.java)
  }

  private val scope = MainScope()

  fun reportChannel(page: Page) {
    try{
      val channel=AppInitializer.getChannel()
      val req= ChannelDataReq(channel,page.value)
      NetRequestLauncher.launch(NetStateHandler(false), "上报渠道 reportChannel", scope) {
        NetRequestLauncher.withIO { api.uploadChannel(req) }
      }
    }catch (e:Exception){
      e.printStackTrace()
    }


  }

}
