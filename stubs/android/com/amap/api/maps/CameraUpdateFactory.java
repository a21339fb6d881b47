// Stand-in for the AMap 3D map SDK's CameraUpdateFactory, which can't be had here: makes the camera
// updates the app uses (zoom level, new centre).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() {}

    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate(null, zoom); }

    public static CameraUpdate changeLatLng(LatLng target) { return new CameraUpdate(target, null); }
}
