/*
 * Shows a single marker on an AMap view at the "lat,lng" coordinate passed in by Intent extra. The
 * marker's custom info window shows the address and the address detail. Tapping the info window's
 * third text opens a lazily built dialog listing the two map apps. Choosing one starts a
 * navigation Intent for that app: the coordinate goes in as-is for Gaode, and is run through
 * convertCoordinate first for Baidu. The map view's onCreate and onDestroy are forwarded from this
 * activity's lifecycle.
 */
package com.mj.workerunion.business.order

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.toast
import com.mj.common.utils.notSafetyStartActivity
import com.mj.common.utils.safetyStartActivity
import com.mj.workerunion.business.home.worker.SelectMapDialog
import com.mj.workerunion.databinding.ActOrderNavigationMapBinding
import com.mj.workerunion.databinding.LayoutNavigationMapBinding

/**
 * 工单导航地图Activity
 * 功能1：根据传入的坐标 coordinate 显示高德地图
 * 功能2：在该位置上展示传入的 address 和 addressInfo
 * 功能3：点击信息窗口时以弹窗列表的形式展示百度地图和高德地图
 * 功能4：点击某个地图名称时，跳转到该地图进行导航
 */
class OrderNavigationMapActivity : TitleAndLoadingActivity() {

    private val binding by lazyNone { ActOrderNavigationMapBinding.inflate(layoutInflater) }

    /**
     * These extras stay at their empty defaults unless bound. With an empty coordinate, initView's
     * split yields one part and the screen closes.
     */
    @BindExtra("coordinate")
    private val coordinate: String = ""

    @BindExtra("address")
    private val address: String = ""

    @BindExtra("addressInfo")
    private val addressInfo: String = ""

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * This list is filled at the end of initView. The dialog that uses it is built lazily on the
     * first info-window tap, so the list is complete by then.
     */
    val mapApps = ArrayList<String>()

    /**
     * The dialog is first built when the info window's third text is tapped. That only happens
     * after initView has added both names to mapApps.
     */
    private val mapDialog by lazyNone {
        SelectMapDialog(this, "请选择地图", mapApps).apply {
            // Choices are matched by name, not index. Any name other than "高德地图" goes to the Baidu
            // branch.
            setOnItemSelected { name, index ->
                if (name == "高德地图") {
                    // coordinate is "lat,lng": index 0 goes in dlat and index 1 in dlon, the same
                    // order initView passes to LatLng. address is URI-encoded before insertion.
                    val uri: Uri =
                        Uri.parse(
                            "amapuri://route/plan/?dlat=" + coordinate.split(",")[0] + "&dlon=" + coordinate.split(
                                ","
                            )[1] + "&dname=" + Uri.encode(address) + "&dev=0&t=0"
                        )
                    // Any exception from the direct launch falls back to opening a web page
                    // through safetyStartActivity.
                    try {
                        this@OrderNavigationMapActivity.notSafetyStartActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        ("您可能没有安装高德地图").toast()
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse("https://mobile.amap.com/")
                        this@OrderNavigationMapActivity.safetyStartActivity(intent)
                    }
                } else {
                    // 百度地图 （原信息）：bd09ll
                    val uri = Uri.parse(
                        "baidumap://map/direction?" +
                                "destination=latlng:" +
                                convertCoordinate(
                                    coordinate.split(",")[0].toDouble(),
                                    coordinate.split(",")[1].toDouble()
                                ) +
                                "|name:" + Uri.encode(address) + "&mode=driving"
                    )
                    // The Baidu branch mirrors the Gaode one: a failed direct launch shows a toast
                    // and opens a web page instead.
                    try {
                        this@OrderNavigationMapActivity.notSafetyStartActivity(Intent(Intent.ACTION_VIEW, uri))
                    } catch (e: Exception) {
                        ("您可能没有安装百度地图").toast()
                        val intent = Intent()
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse("https://mapdownload.map.qq.com/index")
                        this@OrderNavigationMapActivity.safetyStartActivity(intent)
                    }
                }
            }
        }

    }

    // gcj02 坐标转换为 bd09 坐标
    private fun convertCoordinate(lat: Double, lng: Double): String {
        // The point is treated as x = lng, y = lat and turned into a polar radius z and angle
        // theta. Each is nudged by a small sine or cosine term, then converted back and shifted by
        // fixed offsets.
        val x_pi = 3.14159265358979324 * 3000.0 / 180.0
        val x = lng
        val y = lat
        val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi)
        val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi)
        val bd_lon = z * Math.cos(theta) + 0.0065
        val bd_lat = z * Math.sin(theta) + 0.006
        // The result is z·sinθ + 0.006, then z·cosθ + 0.0065, joined by a comma after "latlng:" in
        // the caller.
        return "$bd_lat,$bd_lon"
    }

    override fun createContentBinding(): ViewBinding = binding

    override fun initView(savedInstanceState: Bundle?) {
        titleBar.setTitle("地图导航")
        // The map view is created before the coordinate check, so the onDestroy forwarded at the
        // end still has a matching onCreate when the activity finishes early.
        binding.mapView.onCreate(savedInstanceState)
        val location = coordinate.split(",")
        // Only the number of comma-separated parts is checked. For example, "" splits into [""]
        // (size 1), which shows a toast and finishes. An early return also leaves mapApps empty.
        if (location.size != 2) {
            ("获取位置信息异常").toast()
            finish()
            return
        }
        val latLng = LatLng(location[0].toDouble(), location[1].toDouble())
        val adapter = object : AMap.InfoWindowAdapter {
            // A fresh layout is inflated each time AMap asks for the window. Because this returns
            // a full view, getInfoContents can return null.
            override fun getInfoWindow(marker: Marker): View {
                val rootView = LayoutNavigationMapBinding.inflate(layoutInflater)
                rootView.firstText.text = address
                rootView.secondText.text = addressInfo
                rootView.thirdText.setOnClickListener {
                    mapDialog.show()
                }
                return rootView.root
            }

            override fun getInfoContents(marker: Marker): View? = null
        }
        binding.mapView.map.apply {
            this.setTrafficEnabled(false)
            setMapType(AMap.MAP_TYPE_NORMAL)
            // Zoom is set first and the camera is then centred on the point, giving level 16
            // around the marker.
            moveCamera(CameraUpdateFactory.zoomTo(16F))
            setInfoWindowAdapter(adapter)
            moveCamera(CameraUpdateFactory.changeLatLng(latLng))
            // showInfoWindow opens the custom window straight away, so the address and the
            // map-choice link show without tapping the marker.
            addMarker(
                MarkerOptions()
                    .position(latLng)
                    .title(address)
                    .snippet(addressInfo)
                    .draggable(false)  // 是否可拖拽
                    .visible(true) // 是否可见
            ).showInfoWindow()
        }


        // Insertion order sets the dialog's row order: Baidu first, Gaode second.
        mapApps.add("百度地图")
        mapApps.add("高德地图")
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map view is destroyed after the activity's own teardown.
        binding.mapView.onDestroy()
    }
}
