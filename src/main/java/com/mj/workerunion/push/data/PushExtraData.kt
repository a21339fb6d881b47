/*
 * Packs five string fields into an Android Parcel and back; writeToParcel writes them in
 * declaration order, and the Parcel constructor reads them back in that same order.
 */
package com.mj.workerunion.push.data

import android.os.Parcel
import android.os.Parcelable

data class PushExtraData(
    val actionType: String = "",
    val actionValue: String = "",
    val data: String = "",
    val message: String = "",
    val title: String = ""
) : Parcelable {
    /**
     * A null string read from the parcel becomes an empty string, so every field stays non-null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    /**
     * This order must match the reads in the Parcel constructor, or values land in the wrong
     * properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeString(actionValue)
        parcel.writeString(data)
        parcel.writeString(message)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object by the name CREATOR when it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PushExtraData> {
        override fun createFromParcel(parcel: Parcel): PushExtraData {
            return PushExtraData(parcel)
        }

        override fun newArray(size: Int): Array<PushExtraData?> {
            return arrayOfNulls(size)
        }
    }
}
