/*
 * Adds identity, device, version, signature, channel and location headers to every outgoing OkHttp
 * request, then passes the rebuilt request down the chain. Values are read fresh on each call from
 * the shared user info, device and location helpers, so a changed token or identity applies to the
 * next request.
 */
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
        // newBuilder copies the original request, and addHeader appends rather than replaces, so
        // headers the caller already set are kept.
        return chain.request().newBuilder().also {
            AppConfig.UserInfo.instance.also { info ->
                it.addHeader("Authorization", "Bearer ${info.token.value}")
                it.addHeader("position", "${info.lastIdentity.value}")
                it.addHeader(
                    "device",
                    "android"
                )
                it.addHeader("deviceId", DeviceUtils.getUniqueId())
                it.addHeader(
                    "appVersion",
                    AppInitializer.getVersionName()
                )

                // One timestamp string feeds both requestTime and the signature input, so the two
                // headers always describe the same instant.
                System.currentTimeMillis().toString().also { requestTime ->
                    it.addHeader("requestTime", requestTime)
                    // The signature input is only the base URL and the timestamp, not the request
                    // path or body.
                    it.addHeader(
                        "requestSign",
                        SignUtils.sign(
                            EnvironmentConfig.webBaseUrl,
                            requestTime
                        )
                    )
                }
                it.addHeader(
                    "installChannel",
                    com.mj.workerunion.base.arch.AppInitializer.getChannel()
                )
                LocationUtils.getLatLng().also { latLng ->
                    it.addHeader("latLng", latLng)
                }
            }
        }.let {
            return chain.proceed(it.build())
        }
    }
}
