/*
 * Version-update payload. It travels between components as a Parcelable, written and read back
 * field by field in one fixed order.
 */
package com.mj.workerunion.business.main.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 版本升级信息
 * @param forcedUpdate 为1表示强制更新
 * @param ignoreUpdateNotice 忽略更新复选框的文字，空则不显示
 * @param isLocalDownload true 在应用内下载安装，false 跳转浏览器下载
 * @param urlNewTime 安装包更新时间，拼在本地文件名里
 */
data class UpdateAppInfoRes(
    val appVersion: String = "",
    val versionName: String = "",
    val title: String = "",
    val content: String = "",
    val apkPath: String = "",
    val forcedUpdate: Long = 0L,
    val ignoreUpdateNotice: String = "",
    val isLocalDownload: Boolean = false,
    val urlNewTime: String = "",
    val ignoredVersion: String = ""
) : Parcelable {
    /**
     * A null string is read back as "", and any nonzero int is read back as isLocalDownload true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readLong(),
        parcel.readString() ?: "",
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /** 顺序须与 Parcel 构造函数一致 */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appVersion)
        parcel.writeString(versionName)
        parcel.writeString(title)
        parcel.writeString(content)
        parcel.writeString(apkPath)
        parcel.writeLong(forcedUpdate)
        parcel.writeString(ignoreUpdateNotice)
        // Parcel has no boolean write here, so the flag travels as 1 or 0.
        parcel.writeInt(if (isLocalDownload) 1 else 0)
        parcel.writeString(urlNewTime)
        parcel.writeString(ignoredVersion)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR, the static field that Parcelable lookup expects.
     */
    companion object CREATOR : Parcelable.Creator<UpdateAppInfoRes> {
        override fun createFromParcel(parcel: Parcel): UpdateAppInfoRes = UpdateAppInfoRes(parcel)

        override fun newArray(size: Int): Array<UpdateAppInfoRes?> = arrayOfNulls(size)
    }
}
