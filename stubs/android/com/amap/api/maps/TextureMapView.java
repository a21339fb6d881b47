// Stand-in for the AMap 3D map SDK's TextureMapView, which can't be had here (native map rendering):
// the same stand-in map view as MapView (see MapView.java), under the name the boss home uses.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) { this(context, null); }

    public TextureMapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public TextureMapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
