/*
 * Exposes home setup operations as suspend functions, covering homes, hubs, rooms, devices and
 * switches. Each function wraps the matching Apis call in a lambda and passes it to apiRequest,
 * inherited from SafeApiRequest, then returns whatever apiRequest yields. Apart from the injected
 * apis, the class keeps no state, so the calls are independent and it enforces no call order.
 * Arguments are forwarded in the order received; the only exception is checkDeviceDetails, which
 * first turns its list into one string.
 */
package com.brivivia.homeaccess.data.repositories

import com.brivivia.homeaccess.data.network.SafeApiRequest
import com.brivivia.homeaccess.data.network.responses.AddDeviceResponse
import com.brivivia.homeaccess.data.network.responses.DeleteDeviceResponse
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.UnRegisterDevicesResponse
import com.brivivia.homeaccess.data.network.rest.Apis

/**
 * Every method shares the apis instance passed in by the caller.
 */
class HomeSetupRepository(private val apis: Apis) : SafeApiRequest() {

    suspend fun addHomeName(
            userID: Int,
            title: String?,
            description: String?
    ): GeneralResponse {

        // The Apis call is made only when apiRequest invokes this lambda.
        return apiRequest{ apis.addHomeName(userID, title, description) }
    }

    suspend fun updateHomeName(
        userID: Int,
        siteID: Int?,
        title: String?,
        description: String?
    ): GeneralResponse {

        // Nullable ids and texts reach Apis unchanged, null included, because this layer does no
        // validation.
        return apiRequest{ apis.updateHomeName(userID, siteID, title, description) }
    }

    suspend fun registerHub(
        userID: Int,
        homeID: Int?,
        qrCode: String?,
        title: String?,
        description: String?
    ): GeneralResponse {

        return apiRequest{ apis.registerHub(userID, homeID, qrCode, title, description) }
    }

    suspend fun addRoom(
        userID: Int,
        siteID: Int?,
        hubID: Int?,
        title: String?,
        description: String?
    ): GeneralResponse {

        return apiRequest{ apis.addRoom(userID, siteID, hubID, title, description) }
    }

    suspend fun updateRoom(
        userID: Int,
        siteID: Int?,
        hubID: Int?,
        spaceID: Int?,
        title: String?,
        description: String?
    ): GeneralResponse {

        return apiRequest{ apis.upDateRoom(userID, siteID, hubID, spaceID, title, description) }
    }

    suspend fun deleteRoom(
        userID: Int,
        siteID: Int?,
        hubID: Int?,
        spaceID: Int?
    ): GeneralResponse {

        return apiRequest{ apis.deleteRoom(userID, siteID, hubID, spaceID) }
    }

    suspend fun checkDeviceDetails(
        userId: Int?,
        devicesCode: List<String>?
    ): UnRegisterDevicesResponse {

        // Kotlin's List.toString joins the items in brackets, so listOf("A1", "B2") is sent as
        // "[A1, B2]" and an empty list as "[]". A null list sends null.
        return apiRequest{ apis.checkDeviceDetails(userId, devicesCode?.toString()) }
    }

    suspend fun isDeviceRegister(
        userID : Int,
        siteID : Int?,
        hubID : Int?,
        qrCode : String?
    ): GeneralResponse {

        return apiRequest{ apis.isDeviceRegister(userID, siteID, hubID, qrCode) }
    }

    suspend fun registerDevice(
        user_id: Int,
        site_id: Int,
        hub_id: Int,
        space_id: Int,
        device_title: String?,
        qr_code: String?,
        description: String?
    ): AddDeviceResponse {

        return apiRequest{ apis.registerDevice(user_id, site_id, hub_id, space_id, device_title, qr_code, description) }
    }

    suspend fun updateDevice(
        user_id: Int,
        site_id: Int,
        hub_id: Int,
        space_id: Int,
        deviceID: Int,
        new_title: String?,
        new_description: String?,
        new_space_id: Int
    ): GeneralResponse {

        // All ids here are plain Int, so swapping space_id and new_space_id would still compile
        // but send the wrong values. The argument order must match Apis.updateDevice.
        return apiRequest{ apis.updateDevice(user_id, site_id, hub_id, space_id, deviceID, new_title, new_description, new_space_id) }
    }

    suspend fun unregisterDevice(
        user_id: Int,
        site_id: Int,
        hub_id: Int,
        space_id: Int,
        deviceID: Int,
        isSensor: Boolean
    ): DeleteDeviceResponse {

        // This is the one device call that returns DeleteDeviceResponse rather than
        // GeneralResponse.
        return apiRequest{ apis.unregisterDevice(user_id, site_id, hub_id, space_id, deviceID, isSensor) }
    }

    suspend fun updateSwitchDetail(
        user_id: Int,
        site_id: Int,
        hub_id: Int,
        space_id: Int,
        deviceID: Int,
        resourceId: Int,
        switch_title: String?,
        switch_watt: Int,
        applianceType: Int
    ): GeneralResponse {

        return apiRequest{ apis.updateSwitchDetail(user_id, site_id, hub_id, space_id, deviceID, resourceId, switch_title, switch_watt, applianceType) }
    }

    suspend fun setFavSwitch(
        user_id: Int,
        site_id: Int,
        hub_id: Int,
        space_id: Int,
        deviceID: Int,
        resourceId: Int,
        isFavorite: Int
    ): GeneralResponse {

        // isFavorite is sent unchanged as an Int, not converted from a Boolean.
        return apiRequest{ apis.setFavSwitch(user_id, site_id, hub_id, space_id, deviceID, resourceId, isFavorite) }
    }
}
