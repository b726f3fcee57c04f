/*
 * Parcelable form of a sensor resource. writeToParcel stores five fields, and the Parcel
 * constructor, called by CREATOR, reads them back in the same order.
 */
package com.brivivia.homeaccess.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class SensorResourcesInfo(
    val accId: Int,
    val id: Int,
    var status: Int,
    var title: Any?,
    var type: Int
):Parcelable{
    /**
     * Parcel fields have no names, so this read order must match writeToParcel exactly.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(accId)
            writeInt(id)
            writeInt(status)
            // writeValue and readValue carry the title's type, so a null title survives the round
            // trip.
            writeValue(title)
            writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SensorResourcesInfo> {
        override fun createFromParcel(parcel: Parcel): SensorResourcesInfo {
            return SensorResourcesInfo(parcel)
        }

        override fun newArray(size: Int): Array<SensorResourcesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
