// Stand-in for the AMap 3D map SDK's Marker, which can't be had here: a marker made by the stand-in
// AMap.addMarker; it can be pinned to screen pixels and show its info window, and tells its map on change.
package com.amap.api.maps.model;

import android.graphics.Point;
import java.util.function.Consumer;

public final class Marker {
    private final MarkerOptions options;
    private final Consumer<Marker> onChange;
    private Point pixels;
    private boolean infoWindowShown;

    /** Made by AMap.addMarker, which passes its own change handler. */
    public Marker(MarkerOptions options, Consumer<Marker> onChange) {
        this.options = options;
        this.onChange = onChange;
    }

    public MarkerOptions getOptions() { return options; }

    public LatLng getPosition() { return options.getPosition(); }

    public String getTitle() { return options.getTitle(); }

    public String getSnippet() { return options.getSnippet(); }

    /** Screen pixels the marker is pinned to, or null when it follows its position. */
    public Point getPixels() { return pixels; }

    /** Pins the marker to these pixels of the map view: it stays there while the map moves. */
    public void setPositionByPixels(int x, int y) {
        pixels = new Point(x, y);
        onChange.accept(this);
    }

    public void showInfoWindow() {
        infoWindowShown = true;
        onChange.accept(this);
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.accept(this);
    }

    public boolean isInfoWindowShown() { return infoWindowShown; }
}
