// Stand-in for the AMap 3D map SDK's MapView, which can't be had here (native map rendering): a plain
// FrameLayout that hosts a stand-in AMap (see AMap.java): plain background, markers, info window, taps, drag.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) { map.restore(savedInstanceState); }

    public void onResume() {}

    public void onPause() {}

    public void onDestroy() { map.destroy(); }

    public void onSaveInstanceState(Bundle outState) { map.save(outState); }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        map.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.placeInfoWindow();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) { return map.onTouch(event); }
}
