// Stand-in for AMap search's PoiItem (see WebService): one place of a search result.
package com.amap.api.services.core;

import org.json.JSONObject;

public class PoiItem {
    private final String title, snippet, provinceName, cityName, adName, adCode;
    private final LatLonPoint latLonPoint;
    private final int distance;

    /** From the server's place: name, address, location "lng,lat", distance, pname, cityname, adname, adcode. */
    public PoiItem(JSONObject poi) {
        title = poi.optString("name");
        snippet = poi.optString("address");
        String[] lngLat = poi.optString("location", "0,0").split(",");
        latLonPoint = new LatLonPoint(Double.parseDouble(lngLat[1]), Double.parseDouble(lngLat[0]));
        distance = poi.optInt("distance");
        provinceName = poi.optString("pname");
        cityName = poi.optString("cityname");
        adName = poi.optString("adname");
        adCode = poi.optString("adcode");
    }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public LatLonPoint getLatLonPoint() { return latLonPoint; }

    public int getDistance() { return distance; }

    public String getProvinceName() { return provinceName; }

    public String getCityName() { return cityName; }

    public String getAdName() { return adName; }

    public String getAdCode() { return adCode; }
}
