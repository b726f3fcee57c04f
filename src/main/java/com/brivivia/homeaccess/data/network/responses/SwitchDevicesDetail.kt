/*
 * Makes a switch device and its resource list Parcelable by hand. writeToParcel writes the device,
 * then a count, then each resource, and createFromParcel must read them back in that same order.
 */
package com.brivivia.homeaccess.data.network.responses

import android.os.Parcel
import android.os.Parcelable

data class SwitchDevicesDetail(
    val deviceInfo: DeviceInfo,
    val resourcesInfo: ArrayList<ResourcesInfo>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        deviceInfo.writeToParcel(parcel, 0);

        // This count prefix tells createFromParcel how many resources follow; an empty list writes
        // just 0.
        parcel.writeInt(resourcesInfo.size);
        for(info in resourcesInfo){
            info.writeToParcel(parcel, 0);
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SwitchDevicesDetail> {
        override fun createFromParcel(parcel: Parcel): SwitchDevicesDetail {
            var deviceinfo = DeviceInfo.CREATOR.createFromParcel(parcel) as DeviceInfo
            var count = parcel.readInt()
            var arrResourcesInfo = ArrayList<ResourcesInfo>(count)
            // Runs count times, from count down to 1; a count of 0 reads no resources.
            for(j in count downTo 1){
                var resourcesinfo = ResourcesInfo.CREATOR.createFromParcel(parcel) as ResourcesInfo
                arrResourcesInfo.add(resourcesinfo)
            }
            return SwitchDevicesDetail(deviceinfo,arrResourcesInfo)
        }

        override fun newArray(size: Int): Array<SwitchDevicesDetail?> {
            return arrayOfNulls(size)
        }
    }
}
