// Stand-in for the AMap 3D map SDK's MarkerOptions, which can't be had here: the builder the app
// fills; the stand-in AMap reads it back through the getters to draw the marker.
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;
    private BitmapDescriptor icon;
    private float anchorU = 0.5f, anchorV = 1f;
    private String title, snippet;
    private boolean visible = true;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions anchor(float u, float v) { anchorU = u; anchorV = v; return this; }

    public MarkerOptions title(String title) { this.title = title; return this; }

    public MarkerOptions snippet(String snippet) { this.snippet = snippet; return this; }

    /** Markers can't be dragged on the stand-in map. */
    public MarkerOptions draggable(boolean draggable) { return this; }

    public MarkerOptions visible(boolean visible) { this.visible = visible; return this; }

    public LatLng getPosition() { return position; }

    public BitmapDescriptor getIcon() { return icon; }

    public float getAnchorU() { return anchorU; }

    public float getAnchorV() { return anchorV; }

    public String getTitle() { return title; }

    public String getSnippet() { return snippet; }

    public boolean isVisible() { return visible; }
}
