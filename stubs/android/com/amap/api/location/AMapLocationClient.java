// Stand-in for AMap's location SDK, which needs the device's radios and AMap's servers. The device's
// position is the one the app last stored (LocationUtils keeps it under spLatitude/spLongitude in its
// key-value store, and a test may set it there); its address comes from the stand-in server's nearest
// place (reverse geocoding, see com.amap.api.services.core.WebService). One fix per start, reported on
// the main thread; error 4 when the server can't be reached, 12 with no stored position.
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.amap.api.services.core.WebService;
import com.tencent.mmkv.MMKV;
import org.json.JSONObject;

public class AMapLocationClient {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private volatile boolean started;

    public AMapLocationClient(Context context) { this.context = context.getApplicationContext(); }

    public static void updatePrivacyShow(Context context, boolean shown, boolean contains) {}

    public static void updatePrivacyAgree(Context context, boolean agreed) {}

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void setLocationOption(AMapLocationClientOption option) {}

    public void startLocation() {
        started = true;
        double lat = stored("spLatitude"), lng = stored("spLongitude");
        new Thread(() -> {
            boolean known = !Double.isNaN(lat) && !Double.isNaN(lng);
            JSONObject data = known ? WebService.get(context, "v3/geocode/regeo", "location", lng + "," + lat) : null;
            AMapLocation fix = new AMapLocation("lbs");
            fix.setLatitude(known ? lat : 0);
            fix.setLongitude(known ? lng : 0);
            if (!known) {
                fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
                fix.setErrorInfo("定位失败");
            } else if (data == null) {
                fix.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_CONNECTION);
                fix.setErrorInfo("网络连接异常");
            } else {
                JSONObject poi = data.optJSONObject("poi");
                fix.setAddress(data.optString("formattedAddress"));
                fix.setPoiName(poi.optString("name"));
                fix.setProvince(poi.optString("pname"));
                fix.setCity(poi.optString("cityname"));
                fix.setDistrict(poi.optString("adname"));
                fix.setAdCode(poi.optString("adcode"));
            }
            main.post(() -> {
                if (started && listener != null) listener.onLocationChanged(fix);
            });
        }, "AMapLocationClient").start();
    }

    public void stopLocation() { started = false; }

    public void onDestroy() {
        started = false;
        listener = null;
    }

    private static double stored(String key) {
        MMKV kv = MMKV.defaultMMKV();
        String v = kv == null ? null : kv.getString(key, null);
        try {
            return v == null ? Double.NaN : Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
