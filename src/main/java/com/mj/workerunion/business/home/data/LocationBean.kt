/*
 * Holds one place (name, address, coordinates, distance text and region fields) and passes it
 * between Android components as a Parcelable. The Parcel constructor reads fields in the same
 * order writeToParcel writes them, and the CREATOR companion gives that constructor to the
 * framework.
 */
package com.mj.workerunion.business.home.data

import android.os.Parcel
import android.os.Parcelable
import com.mj.common.utils.VersionHelper

// 地址标记
data class LocationBean(
    val name: String, // 名称
    val address: String, // 具体地址
    val longitude: Double, // 经度
    val latitude:Double, // 纬度
    val distance: String, // 与当前地点的距离
    val province: String, // 省
    val city: String, // 城市
    val area: String, // 区
    val adCode: String, // 区域编码
): Parcelable {

    /**
     * Computed on each read and passes latitude before longitude; it is not stored, so it is
     * neither parcelled nor part of equals.
     */
    val latLngString: String
        get() {
            return VersionHelper.formatPair(latitude, longitude)
        }

    /**
     * Read order must match writeToParcel exactly; a null string comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        parcel.writeDouble(longitude)
        parcel.writeDouble(latitude)
        parcel.writeString(distance)
        parcel.writeString(province)
        parcel.writeString(city)
        parcel.writeString(area)
        parcel.writeString(adCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LocationBean> {
        override fun createFromParcel(parcel: Parcel): LocationBean {
            return LocationBean(parcel)
        }

        override fun newArray(size: Int): Array<LocationBean?> {
            return arrayOfNulls(size)
        }
    }
}
