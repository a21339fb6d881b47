/*
 * Lets the user pick a site address from places near the map center or from a keyword search, and
 * returns the chosen item to the caller. Startup asks for the device location, centers the map
 * there or on a passed-in location, and loads the first nearby page. Each finished camera move
 * reloads nearby results for the new center. Typing shows a second list fed by keyword searches
 * within the current city, which the city picker can change. Both lists page through the view
 * model, and the observers use the page counters kept here to replace or append.
 */
package com.mj.workerunion.business.home

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.jalnedor.app.arc.helper.params.BindExtra
import com.jalnedor.app.arc.utils.ext.ViewModelDelegate
import com.jalnedor.app.arc.utils.ext.lazyNone
import com.mj.business.LocationUtils
import com.mj.common.ui.activity.TitleAndLoadingActivity
import com.mj.common.utils.scaleIntPx
import com.mj.common.utils.setOnItemShakeLessClickListener
import com.mj.workerunion.R
import com.mj.workerunion.base.arch.router.Router
import com.mj.workerunion.business.home.adapter.HotAddressAdapter
import com.mj.workerunion.business.home.data.LocationBean
import com.mj.workerunion.business.home.location.PoiSearchVM
import com.mj.workerunion.databinding.HomeSelectMapAddressBinding
import com.mj.workerunion.navigation.launch
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SelectMapAddressActivity : TitleAndLoadingActivity() {

    /**
     * Filled from the "locationBean" extra. When present, its coordinates take the place of the
     * device fix's coordinates at startup.
     */
    @BindExtra("locationBean")
    val selectedLocation: LocationBean? = null

    /**
     * Inflated lazily on first access; createContentBinding hands this same instance to the base
     * activity.
     */
    private val binding: HomeSelectMapAddressBinding by lazyNone(BindingInflater(this))
    private val viewModel by ViewModelDelegate(PoiSearchVM::class, ViewModelProviderSupplier(this))

    private var map: AMap? = null

    /**
     * Holds nearby results and is shown in cityList. keyAdapter holds keyword results and is shown
     * in addressList.
     */
    private var adapter = HotAddressAdapter()
    private var keyAdapter = HotAddressAdapter()

    /**
     * Current map center. It is set by the location fix and by each finished camera move, and it
     * drives every nearby search.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * One-based page of the nearby list. The observer reads it when results arrive to choose
     * between replacing and appending.
     */
    private var pageIndex = 1
    private var pageSize = 10

    private var keyPageIndex = 1
    private var keyPageSize = 10

    private var keyword = ""

    /**
     * Kept until the location fix supplies a real code; it is sent with nearby searches started by
     * camera moves and pulls.
     */
    private var adCode = "-1"

    /**
     * City that scopes keyword searches. It is overwritten by the location fix and by the city
     * picker.
     */
    private var city = "上海市"

    override fun createContentBinding(): ViewBinding = binding

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires. A cancelled pick (null) leaves the city unchanged.
     */
    private val cityLauncher = registerForActivityResult(CitySelectContract()) {
        it?.let {
            city = it.regionName
            binding.confirmText.text = it.regionName
        }
    }

    /**
     * Fetches the map only once, then sets zoom level 16 and a listener on camera changes.
     */
    private fun initMap() {
        if (map == null) {
            map = binding.mapView.map
        }
        map?.run {
            moveCamera(CameraUpdateFactory.zoomTo(16f))
            setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
                override fun onCameraChange(cameraPosition: CameraPosition?) {
                }

                // After each pan or zoom settles, this takes the new center, restarts paging at 1,
                // hides the keyword list and searches near the new point.
                override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                    cameraPosition?.let {
                        latitude = it.target.latitude
                        longitude = it.target.longitude
                        pageIndex = 1
                        applyListVisibility(true)
                        viewModel.searchNearbyPois(pageSize, pageIndex, this@SelectMapAddressActivity, longitude, latitude, adCode)
                    }
                }
            })
            uiSettings.isZoomControlsEnabled = false
            uiSettings.setLogoCenter(-50, -50)

            // Captured before the marker is added, and re-applied as the camera center at the end
            // of this block.
            val target = cameraPosition.target

            // Marker pinned by screen pixels, so it stays in place while the map moves under it
            val marker = addMarker(
                MarkerOptions()
                    .anchor(0.5f, 0.5f)
                    .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.home_address_selected)))
            )
            // Screen pixels, not coordinates. On a 1080 px wide screen x is 540. y is half of
            // 245.scaleIntPx, using integer division.
            marker.setPositionByPixels(resources.displayMetrics.widthPixels / 2, 245.scaleIntPx / 2)
            marker.showInfoWindow()
            moveCamera(CameraUpdateFactory.changeLatLng(target))
        }
    }

    /**
     * True sets the keyword list's refresh layout to GONE and false makes it VISIBLE. The nearby
     * list is never touched here.
     */
    private fun applyListVisibility(isHidden: Boolean) {
        if (isHidden) {
            binding.refreshLayout.visibility = View.GONE
        } else {
            binding.refreshLayout.visibility = View.VISIBLE
        }
    }

    override fun initListeners() {
        // An empty later page leaves the list untouched. Otherwise page 1 replaces the list and later
        // pages append, and the matching indicator finishes after 200 ms.
        viewModel.nearbyPois.observe(this) {
            if (it.isEmpty().not()) {
                if (pageIndex == 1) {
                    adapter.setNewData(it)
                    binding.cityRefreshLayout.finishRefresh(200)
                } else {
                    adapter.addData(it)
                    binding.cityRefreshLayout.finishLoadMore(200)
                }
            } else if (pageIndex == 1) {
                adapter.setNewData(it)
                binding.cityRefreshLayout.finishRefresh(200)
            } else {
                binding.cityRefreshLayout.finishLoadMore(200)
            }
        }

        // Mirrors the nearby observer, but uses keyPageIndex, keyAdapter and the keyword list's
        // refresh layout.
        viewModel.keywordPois.observe(this) {
            if (it.isEmpty().not()) {
                if (keyPageIndex == 1) {
                    keyAdapter.setNewData(it)
                    binding.refreshLayout.finishRefresh(200)
                } else {
                    keyAdapter.addData(it)
                    binding.refreshLayout.finishLoadMore(200)
                }
            } else if (keyPageIndex == 1) {
                keyAdapter.setNewData(it)
                binding.refreshLayout.finishRefresh(200)
            } else {
                binding.refreshLayout.finishLoadMore(200)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        titleBar.setTitle("工地地址")
        // MapView must receive onCreate with the saved state before initMap reads its map further
        // down.
        binding.mapView.onCreate(savedInstanceState)

        binding.cityRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                pageIndex = 1
                viewModel.searchNearbyPois(pageSize, pageIndex, this@SelectMapAddressActivity, longitude, latitude, adCode)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Increments before the request, so when the results arrive the observer sees a
                // page above 1 and appends them.
                pageIndex++
                viewModel.searchNearbyPois(pageSize, pageIndex, this@SelectMapAddressActivity, longitude, latitude, adCode)
            }
        })

        binding.cityList.layoutManager = LinearLayoutManager(this)
        // Starts the list empty until the first search returns.
        adapter.setNewData(null)
        // Returns the tapped nearby item under "address_data" with RESULT_OK and closes the
        // screen.
        adapter.setOnItemShakeLessClickListener { _, position ->
            val intent = Intent()
            intent.putExtra("address_data", adapter.data[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.cityList.adapter = adapter

        binding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                keyPageIndex = 1
                viewModel.searchKeywordPois(keyPageSize, keyPageIndex, this@SelectMapAddressActivity, city, keyword)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                keyPageIndex++
                viewModel.searchKeywordPois(keyPageSize, keyPageIndex, this@SelectMapAddressActivity, city, keyword)
            }
        })

        binding.addressList.layoutManager = LinearLayoutManager(this)
        keyAdapter.setNewData(null)
        keyAdapter.setOnItemShakeLessClickListener { _, position ->
            val intent = Intent()
            intent.putExtra("address_data", keyAdapter.data[position])
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.addressList.adapter = keyAdapter

        initMap()

        // Runs after initMap, so map is already set when the fix arrives.
        LocationUtils.requestLocationFromActivity(this, ::showPermissionDenied) {
            it.adCode
            binding.confirmText.text = it.city
            // A passed-in location overrides only the coordinates. City, adCode and the label
            // still come from the device fix.
            if (selectedLocation != null) {
                latitude = selectedLocation.latitude
                longitude = selectedLocation.longitude
            } else {
                latitude = it.latitude
                longitude = it.longitude
            }
            city = it.city
            adCode = it.adCode
            // Drops a balloon marker at the chosen point and centers the camera on it.
            map?.run {
                val markerOption = MarkerOptions()
                markerOption.position(LatLng(latitude, longitude))
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.drawable.address_balloon))
                addMarker(markerOption)
                moveCamera(CameraUpdateFactory.changeLatLng(LatLng(latitude, longitude)))
            }
            // Uses the current pageIndex, which is 1 unless a camera move or pull has already
            // changed it.
            viewModel.searchNearbyPois(pageSize, pageIndex, this@SelectMapAddressActivity, longitude, latitude, it.adCode)
        }

        binding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Fires on every edit. For example, typing two characters sends two page-1 searches.
            // Clearing the text hides the keyword list without searching.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                keyword = s.toString()
                if (keyword.isNotEmpty()) {
                    applyListVisibility(false)
                    keyPageIndex = 1
                    viewModel.searchKeywordPois(keyPageSize, keyPageIndex, this@SelectMapAddressActivity, city, keyword)
                } else {
                    applyListVisibility(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        // Opens the city picker through the router, passing the current city as "current_city";
        // cityLauncher takes the reply.
        binding.confirmText.setOnClickListener {
            cityLauncher.launch(
                Router.fromContext(this).apply {
                    withPath("home/select_city/")
                    withParams { putString("current_city", city) }
                }.buildIntent()
            )
        }
    }

    /**
     * Each lifecycle override forwards to MapView, which depends on these calls to manage its own
     * resources.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mapView.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        binding.mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }
}
