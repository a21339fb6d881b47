// Stand-in for AMap location's options (see AMapLocationClient): kept as set; a fix is always one-shot.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true, onceLocation, wifiActiveScan = true, mockEnable;
    private long interval = 2000;

    public AMapLocationMode getLocationMode() { return locationMode; }

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { locationMode = mode; return this; }

    public boolean isNeedAddress() { return needAddress; }

    public AMapLocationClientOption setNeedAddress(boolean need) { needAddress = need; return this; }

    public boolean isOnceLocation() { return onceLocation; }

    public AMapLocationClientOption setOnceLocation(boolean once) { onceLocation = once; return this; }

    public boolean isWifiActiveScan() { return wifiActiveScan; }

    public void setWifiActiveScan(boolean scan) { wifiActiveScan = scan; }

    public boolean isMockEnable() { return mockEnable; }

    public void setMockEnable(boolean enable) { mockEnable = enable; }

    public long getInterval() { return interval; }

    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
}
