/*
 * Bundles an optional LocationBean with two string IDs that default to "-1", and parcels them in
 * field order. The nested location goes through writeParcelable and is read back with
 * LocationBean's class loader, so a null location comes back as null.
 */
package com.mj.workerunion.business.home.data

import android.os.Parcel
import android.os.Parcelable

/**
 * @param constructionId 工地ID
 * @param professionId 工种ID
 */
data class ToPublishOrderBean(
    val locationBean: LocationBean? = null,
    val constructionId: String = "-1",
    val professionId: String = "-1",
) : Parcelable {
    /**
     * Read order must match writeToParcel; a missing ID string falls back to "-1", the same as the
     * default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(LocationBean::class.java.classLoader),
        parcel.readString() ?: "-1",
        parcel.readString() ?: "-1",
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(locationBean, flags)
        parcel.writeString(constructionId)
        parcel.writeString(professionId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToPublishOrderBean> {
        override fun createFromParcel(parcel: Parcel): ToPublishOrderBean {
            return ToPublishOrderBean(parcel)
        }

        override fun newArray(size: Int): Array<ToPublishOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
