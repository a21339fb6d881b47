/*
 * Obtains a single device location through the AMap location SDK and caches the last good
 * coordinates. The public request methods first go through PermissionRequester, then check that a
 * GPS or network provider is on, and only then start a one-shot client. Failures reach the caller
 * as negative codes, which the default callbacks turn into toasts. The cached latitude and
 * longitude are seeded at object init and overwritten on each successful fix, so getLatLng returns
 * a pair even before any fix. The client is released when the hosting activity is destroyed.
 */
package com.mj.business

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.mj.common.utils.addObserver
import com.mj.common.utils.toast
import com.mj.common.utils.safetyStartActivity
import com.mj.common.utils.log
import storage.kv.StringProperty

object LocationUtils {

    /**
     * Kept as decimal strings so getLatLng can join them without formatting.
     */
    private val latitudeSp = StringProperty("spLatitude")
    private val longitudeSp = StringProperty("spLongitude")

    /**
     * Seeds the default pair only where the stored value is empty, so a previously cached fix is
     * not overwritten.
     */
    init {
        if (latitudeSp.value.isEmpty())
            latitudeSp.value = "31.294059"
        if (longitudeSp.value.isEmpty())
            longitudeSp.value = "121.457312"
    }

    /**
     * 启动高德定位
     */
    private fun startLocation(activity: ComponentActivity, failedCall: ((Int) -> Unit)?, listener: (AMapLocation) -> Unit) {
        try {
            val locationClient = AMapLocationClient(activity.applicationContext)//初始化定位
            // The client is stopped on its first callback whatever the result. Only errorCode 0
            // updates the cache and reaches listener. Any other code is logged and forwarded
            // unchanged, and a null location is reported as -9997.
            locationClient.setLocationListener { location ->
                locationClient.stopLocation()
                if (location != null) {
                    if (location.errorCode == 0) {
                        latitudeSp.value = location.latitude.toString()
                        longitudeSp.value = location.longitude.toString()
                        listener.invoke(location)
                    } else {
                        ("ErrCode:" + location.errorCode + ":" + location.errorInfo).log("LocationUtils")
                        failedCall?.invoke(location.errorCode)
                    }
                } else {
                    ("ErrCode:" + null + ":" + null).log("LocationUtils")
                    failedCall?.invoke(-9997)
                }
            }
            val option: AMapLocationClientOption = AMapLocationClientOption().apply {
                // This falls back to battery-saving mode when neither the GPS nor the network
                // provider is enabled. The public callers reject that case with -9996 beforehand,
                // so high accuracy is the usual branch.
                if (hasLocationProvider(activity))
                    locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
                else
                    locationMode = AMapLocationClientOption.AMapLocationMode.Battery_Saving
                isNeedAddress = true
                isOnceLocation = true
                isWifiActiveScan = true
                isMockEnable = false
                interval = 2000
            }
            locationClient.setLocationOption(option)
            locationClient.startLocation()
            // 页面销毁时释放定位客户端
            activity.lifecycle.addObserver { thisObs, lifecycleOwner, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    locationClient.stopLocation()
                    locationClient.onDestroy()
                    lifecycleOwner.lifecycle.removeObserver(thisObs)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            failedCall?.invoke(-9998)
        }
    }

    private fun hasLocationProvider(context: Context): Boolean {
        val mLocationManager: LocationManager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)//GPS卫星定位
        val network = mLocationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)//网络定位
        return gps || network
    }

    /**
     * 检查定位权限
     * @param act Activity
     * @param rejectRequest () -> Unit 权限被拒绝的回调
     * @param allGranted () -> Unit 权限被允许的回调函数
     */
    fun checkLocationPermission(
        act: FragmentActivity, rejectRequest: () -> Unit, allGranted: () -> Unit
    ) {
        // This only checks the current state and requests nothing. Fine and coarse must both be
        // granted, since one missing permission sets locationP to false. Location services must
        // also be on, so allGranted runs only when both conditions hold.
        var locationP = true
        val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        for (permission in permissions) {
            if (ContextCompat.checkSelfPermission(act, permission) != PackageManager.PERMISSION_GRANTED)
                locationP = false
        }
        if (hasLocationProvider(act) && locationP) {
            allGranted()
        } else {
            rejectRequest()
        }
    }

    /**
     * With only the seeded values stored, this returns "31.294059,121.457312".
     */
    fun getLatLng(): String {
        return latitudeSp.value + "," + longitudeSp.value
    }

    /**
     * In the default callback, -9999 means the permission request was rejected and -9996 means no
     * location provider is enabled. SDK error codes, -9997 and -9998 fall through to the generic
     * message.
     */
    fun requestLocationFromFragment(
        frag: Fragment,
        failedCall: (Int) -> Unit = {
            val str = when (it) {
                -9999 -> {
                    "获取位置权限被拒绝"
                }
                -9996 -> {
                    "请打开GPS"
                }
                else -> {
                    "定位失败！"
                }
            }
            str.toast()
        },
        listener: (AMapLocation) -> Unit
    ) {
        PermissionRequester.requestLocation(frag.requireActivity(), { failedCall(-9999) }) {
            if (hasLocationProvider(frag.requireActivity())) {
                startLocation(frag.requireActivity(), failedCall, listener)
            } else {
                failedCall(-9996)
            }
        }
    }

    /**
     * Same flow as requestLocationFromFragment, with the activity passed directly instead of taken
     * from a fragment.
     */
    fun requestLocationFromActivity(
        activity: FragmentActivity,
        failedCall: (Int) -> Unit = {
            val str = when (it) {
                -9999 -> {
                    "获取位置权限被拒绝"
                }
                -9996 -> {
                    "请打开GPS"
                }
                else -> {
                    "定位失败！"
                }
            }
            str.toast()
        },
        listener: (AMapLocation) -> Unit
    ) {
        PermissionRequester.requestLocation(activity, { failedCall(-9999) }) {
            if (hasLocationProvider(activity)) {
                startLocation(activity, failedCall, listener)
            } else {
                failedCall(-9996)
            }
        }
    }

    /**
     * Opens this app's system details page, where the user can grant permissions after a denial.
     * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start it.
     */
    fun openAppSettings(context: Context) {
        val intent = Intent().addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            .setData(Uri.fromParts("package", context.packageName, null))
        context.safetyStartActivity(intent)
    }
}
