package com.mj.workerunion.misc

import com.mj.business.LocationUtils
import com.mj.common.utils.DeviceUtils
import com.mj.common.utils.SignUtils
import com.mj.workerunion.base.arch.AppInitializer
import com.mj.workerunion.base.arch.event.AppConfig
import com.mj.workerunion.base.arch.net.EnvironmentConfig
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * OkHttp interceptor which adds the following default headers to requests:
 * - Authorization
 * - position
 * - device
 * - deviceId
 * - appVersion
 * - requestTime
 * - requestSign
 * - installChannel
 * - current location
 * @see Interceptor
 *
 */
class AuthHeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.request().newBuilder().also {
            AppConfig.UserInfo.instance.also { info ->
                it.a("Authorization", "Bearer ${info.token.value}")
                it.a("position", "${info.lastIdentity.value}")
                it.a(
                    "device",
                    "android"
                )
                it.a("deviceId", DeviceUtils.getUniqueId())
                it.a(
                    "appVersion",
                    AppInitializer.versionName
                )

                System.currentTimeMillis().toString().also { requestTime ->
                    it.a("requestTime", requestTime)
                    it.a(
                        "requestSign",
                        SignUtils.sign(
                            EnvironmentConfig.webBaseUrl,
                            requestTime
                        )
                    )
                }
                it.a(
                    "installChannel",
                    com.mj.workerunion.base.arch.AppInitializer.channel
                )
                LocationUtils.getLatLng().also { latLng ->
                    it.a("", latLng)
                }
            }
        }.let {
            return chain.proceed(it.build())
        }
    }
}
