/*
 * Makes a resource record Parcelable so it can be passed between Android components. The secondary
 * constructor reads fields in exactly the order writeToParcel writes them, and CREATOR rebuilds
 * instances through that constructor.
 */
package com.brivivia.homeaccess.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class ResourcesInfo(
    val accId: Int,
    val id: Int,
    var isFavorite: Boolean,
    var status: Int,
    var title: Any?,
    var type: Int,
    var watt: Int
): Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readValue(Any::class.java.classLoader),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel)
        {
            writeInt(accId)
            writeInt(id)
            // The Boolean is stored as 1 or 0; the constructor reads any nonzero int back as true.
            writeInt(if (isFavorite) 1 else 0)
            writeInt(status)
            // writeValue stores a type marker with the value, so a null title also round-trips.
            writeValue(title)
            writeInt(type)
            writeInt(watt)

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResourcesInfo> {
        override fun createFromParcel(parcel: Parcel): ResourcesInfo {
            return ResourcesInfo(parcel)
        }

        override fun newArray(size: Int): Array<ResourcesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
