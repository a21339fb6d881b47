/*
 * Runs AMap POI searches asynchronously and exposes each page of results as a list of LocationBean
 * through LiveData. searchNearbyPois searches around a point, and searchKeywordPois searches by
 * keyword within a city. Each call builds a fresh query and PoiSearch, converts the items passed
 * to the callback, and posts them to its own LiveData. No paging state is kept here: the caller
 * passes pageSize and pageNum and observes nearbyPois or keywordPois.
 */
package com.mj.workerunion.business.home.location

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiResult
import com.amap.api.services.poisearch.PoiSearch
import com.mj.workerunion.base.arch.viewmodel.PagedViewModel
import com.mj.workerunion.business.home.data.LocationBean

class PoiSearchVM : PagedViewModel() {
    private val mutableNearbyPois = MutableLiveData<List<LocationBean>>()
    val nearbyPois: LiveData<List<LocationBean>> = mutableNearbyPois

    private val mutableKeywordPois = MutableLiveData<List<LocationBean>>()
    val keywordPois: LiveData<List<LocationBean>> = mutableKeywordPois

    /**
     * Posts to nearbyPois, and every POI is given the adCode passed in rather than the item's own.
     */
    fun searchNearbyPois(
        pageSize: Int,
        pageNum: Int,
        ctx: Context, lng: Double, lat: Double, adCode: String
    ) {
        val query = PoiSearch.Query("", "", "")
        query.pageSize = pageSize
        query.pageNum = pageNum
        val poiSearch = PoiSearch(ctx, query)
        // LatLonPoint takes latitude first, the reverse of this method's lng, lat parameter order;
        // results are limited to a circle of radius 2000 around that point.
        poiSearch.bound = PoiSearch.SearchBound(LatLonPoint(lat, lng), 2000)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                val list = arrayListOf<LocationBean>()
                // Any other rCode, or a null result or query, skips the loop, so each callback
                // still posts one list, possibly empty.
                if (rCode == 1000 && result != null && result.query != null) {
                    for (item in result.pois) {
                        list.add(
                            LocationBean(
                                item.title, item.snippet,
                                item.latLonPoint.longitude, item.latLonPoint.latitude,
                                item.distance.toString(),
                                item.provinceName, item.cityName,
                                item.adName, adCode
                            )
                        )
                    }
                }
                mutableNearbyPois.postValue(list)
            }

            override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
            }

        })
        //发送查询
        poiSearch.searchPOIAsyn()
    }

    /**
     * Unlike the nearby search there is no bound; city and key go into the query, and each POI
     * keeps its own adCode.
     */
    fun searchKeywordPois(pageSize: Int, pageNum: Int, ctx: Context, city: String, key: String) {
        val query = PoiSearch.Query(key, "", city)
        query.pageSize = pageSize
        query.pageNum = pageNum
        val poiSearch = PoiSearch(ctx, query)
        poiSearch.setOnPoiSearchListener(object : PoiSearch.OnPoiSearchListener {
            override fun onPoiSearched(result: PoiResult?, rCode: Int) {
                val list = arrayListOf<LocationBean>()
                if (rCode == 1000 && result != null && result.query != null) {
                    for (item in result.pois) {
                        list.add(
                            LocationBean(
                                item.title, item.snippet,
                                item.latLonPoint.longitude, item.latLonPoint.latitude,
                                item.distance.toString(),
                                item.provinceName, item.cityName,
                                item.adName, item.adCode
                            )
                        )
                    }
                }
                mutableKeywordPois.postValue(list)
            }

            override fun onPoiItemSearched(item: PoiItem?, rCode: Int) {
            }

        })
        //发送查询
        poiSearch.searchPOIAsyn()
    }

}
