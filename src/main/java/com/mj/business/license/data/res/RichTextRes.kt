/*
 * Describes one rich-text segment with its text, a jump value and an action type, and implements
 * Parcelable so it can be written to a Parcel. Writing and reading use the same field order:
 * jumpValue, text, then type.
 */
package com.mj.business.license.data.res

import android.os.Parcel
import android.os.Parcelable

data class RichTextRes(
        val jumpValue: String = "",
        val text: String = "",
        val type: Long = -1L // 1：无动作，2：跳转到h5页面，3：跳转页面原生路由 (action)
) : Parcelable {
    /**
     * A null string read back becomes empty, which keeps both string fields non-null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jumpValue)
        parcel.writeString(text)
        parcel.writeLong(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * CREATOR rebuilds each instance through the parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<RichTextRes> {
        override fun createFromParcel(parcel: Parcel): RichTextRes {
            return RichTextRes(parcel)
        }

        override fun newArray(size: Int): Array<RichTextRes?> {
            return arrayOfNulls(size)
        }
    }

    object Type {
        const val NO_ACTION = 1L
        const val TO_H5 = 2L
        const val TO_PAGE = 3
    }
}
