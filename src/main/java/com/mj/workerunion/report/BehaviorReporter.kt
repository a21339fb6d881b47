/*
 * Creates a BehaviorStatisticsApi service through NetManager when constructed. reportBehavior
 * hands its MainScope to NetRequestLauncher under the label 上传埋点信息, with a handler built from
 * false.
 */
package com.mj.workerunion.report

import com.jalnedor.service.net.NetManager
import com.jalnedor.service.net.NetRequestLauncher
import com.mj.workerunion.base.arch.net.NetStateHandler
import com.mj.workerunion.logreport.data.res.BehaviorStatisticsRes
import com.mj.workerunion.report.api.BehaviorStatisticsApi
import kotlinx.coroutines.MainScope

class BehaviorReporter {

  private val api = NetManager.instance.getService(BehaviorStatisticsApi::class.java)

  private val scope = MainScope()

  fun reportBehavior(behaviorStatisticsRes: BehaviorStatisticsRes) {
    NetRequestLauncher.launch(NetStateHandler(false), "上传埋点信息", scope) {}
  }
}
