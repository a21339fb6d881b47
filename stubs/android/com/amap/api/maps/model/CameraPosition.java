// Stand-in for the AMap 3D map SDK's CameraPosition, which can't be had here: the camera's target,
// zoom, tilt and bearing, as kept by the stand-in AMap.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;
    public final float tilt;
    public final float bearing;

    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
        this.tilt = tilt;
        this.bearing = bearing;
    }

    @Override
    public String toString() { return "target=" + target + ", zoom=" + zoom; }
}
