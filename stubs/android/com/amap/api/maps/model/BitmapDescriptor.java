// Stand-in for the AMap 3D map SDK's BitmapDescriptor, which can't be had here: a marker icon, from a
// bitmap or from a drawable resource (drawn into a bitmap with the map view's context on first use).
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;
    private boolean drawn;

    BitmapDescriptor(Bitmap bitmap, int resId) {
        this.bitmap = bitmap;
        this.resId = resId;
    }

    /** The icon, or null when there is none (a null bitmap, or a resource that can't be drawn). */
    public Bitmap getBitmap(Context context) {
        if (bitmap == null && resId != 0 && context != null && !drawn) {
            drawn = true;
            try {
                Drawable d = context.getDrawable(resId);
                int w = d == null ? 0 : d.getIntrinsicWidth(), h = d == null ? 0 : d.getIntrinsicHeight();
                if (w > 0 && h > 0) {
                    bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
                    d.setBounds(0, 0, w, h);
                    d.draw(new Canvas(bitmap));
                }
            } catch (RuntimeException e) {
                bitmap = null;
            }
        }
        return bitmap;
    }
}
