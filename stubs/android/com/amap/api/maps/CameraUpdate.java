// Stand-in for the AMap 3D map SDK's CameraUpdate, which can't be had here: a change of camera
// target and/or zoom, applied by AMap.moveCamera.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    private final LatLng target;
    private final Float zoom;

    CameraUpdate(LatLng target, Float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    CameraPosition applyTo(CameraPosition c) {
        float z = zoom == null ? c.zoom : Math.max(3f, Math.min(20f, zoom));
        return new CameraPosition(target == null ? c.target : target, z, c.tilt, c.bearing);
    }
}
