/*
 * Holds a device record that can be sent between components as a Parcelable. writeToParcel writes
 * the four fields, and the secondary constructor reads them back in that same order. CREATOR
 * builds each instance through that constructor.
 */
package com.brivivia.homeaccess.data.network.responses

import android.os.Parcel
import android.os.Parcelable

/**
 * Parceled by hand in the field order below, like the resource classes.
 */
data class DeviceInfo(
    val id: Int,
    var title: String?,
    val modelID: Int,
    @get:JvmName("getIsConnected") @set:JvmName("setIsConnected")
    var isConnected: Boolean
) : Parcelable {
    /**
     * isConnected is read as an int, and any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        parcel.writeInt(modelID)
        // True is written as 1 and false as 0, because the flag travels as an int.
        parcel.writeInt(if (isConnected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeviceInfo> {
        override fun createFromParcel(parcel: Parcel): DeviceInfo {
            return DeviceInfo(parcel)
        }

        override fun newArray(size: Int): Array<DeviceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
