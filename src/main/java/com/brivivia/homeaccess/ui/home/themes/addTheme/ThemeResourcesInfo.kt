/*
 * Holds one controllable item of a theme and can be written to a Parcel and rebuilt from it.
 */
package com.brivivia.homeaccess.ui.home.themes.addTheme

import android.os.Parcel
import android.os.Parcelable

data class ThemeResourcesInfo(
    val accId: Int,
    val id: Int,
    var status: Int,
    var title: Any?,
    var type: Int
) : Parcelable {

    /**
     * Fields are written in constructor order and createFromParcel reads them in that same order,
     * so changing one side alone shifts every later field. writeValue lets title hold any type
     * Parcel supports.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(accId)
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeValue(title)
        parcel.writeInt(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ThemeResourcesInfo> {
        override fun createFromParcel(parcel: Parcel): ThemeResourcesInfo {
            return ThemeResourcesInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readValue(Any::class.java.classLoader),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ThemeResourcesInfo?> {
            return arrayOfNulls(size)
        }
    }
}
