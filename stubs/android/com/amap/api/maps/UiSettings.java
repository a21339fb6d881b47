// Stand-in for the AMap 3D map SDK's UiSettings, which can't be had here: keeps the flags the app sets;
// only the gestures flag has an effect (dragging pans the stand-in map only when gestures are on).
package com.amap.api.maps;

public class UiSettings {
    private boolean zoomControlsEnabled = true;
    boolean gesturesEnabled = true;

    UiSettings() {}

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }

    /** The stand-in map draws no zoom controls. */
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }

    public void setAllGesturesEnabled(boolean enabled) { gesturesEnabled = enabled; }

    /** The stand-in map draws no logo. */
    public void setLogoCenter(int x, int y) {}
}
