// Stand-in for AMap location's AMapLocation (see AMapLocationClient): a fix with its address.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public static final int LOCATION_SUCCESS = 0;
    public static final int ERROR_CODE_FAILURE_CONNECTION = 4;
    public static final int ERROR_CODE_FAILURE_LOCATION = 12;

    private int errorCode;
    private String errorInfo = "success", address = "", poiName = "", province = "", city = "", district = "", adCode = "";

    public AMapLocation(String provider) { super(provider); }

    public int getErrorCode() { return errorCode; }

    public void setErrorCode(int errorCode) { this.errorCode = errorCode; }

    public String getErrorInfo() { return errorInfo; }

    public void setErrorInfo(String errorInfo) { this.errorInfo = errorInfo; }

    public String getAddress() { return address; }

    public void setAddress(String address) { this.address = address; }

    public String getPoiName() { return poiName; }

    public void setPoiName(String poiName) { this.poiName = poiName; }

    public String getProvince() { return province; }

    public void setProvince(String province) { this.province = province; }

    public String getCity() { return city; }

    public void setCity(String city) { this.city = city; }

    public String getDistrict() { return district; }

    public void setDistrict(String district) { this.district = district; }

    public String getAdCode() { return adCode; }

    public void setAdCode(String adCode) { this.adCode = adCode; }
}
