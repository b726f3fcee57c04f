/*
 * Bundles a DeviceInfo with its SensorResourcesInfo list and flattens both into one Parcel.
 * writeToParcel and createFromParcel must mirror each other: device fields first, then an int
 * count, then that many resources. A change to the order on one side must be made on the other
 * too.
 */
package com.brivivia.homeaccess.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class SensorDeviceData(
    val deviceInfo: DeviceInfo,
    val resourcesInfo: ArrayList<SensorResourcesInfo>
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            // Device first, then the resource count followed by each resource
            deviceInfo.writeToParcel(this, 0)
            writeInt(resourcesInfo.size)
            for(info in resourcesInfo)
            {
                info.writeToParcel(this, 0)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SensorDeviceData> {
        override fun createFromParcel(parcel: Parcel): SensorDeviceData {
            val deviceInfo = DeviceInfo.createFromParcel(parcel)
            val len = parcel.readInt()
            // The count is only a capacity hint; the loop below does the filling.
            val list= ArrayList<SensorResourcesInfo>(len)
            // 1..len runs exactly len times; with len 0 the range is empty and the list stays
            // empty.
            for (i in 1..len)
            {
                list.add(SensorResourcesInfo.createFromParcel(parcel))
            }
            return SensorDeviceData(deviceInfo,list)
        }

        override fun newArray(size: Int): Array<SensorDeviceData?> {
            return arrayOfNulls(size)
        }
    }
}
