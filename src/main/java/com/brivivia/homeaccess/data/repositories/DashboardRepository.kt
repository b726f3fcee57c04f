/*
 * Gives callers two suspend calls: one to the weather service and one to the main API's favourite
 * toggle. Each goes through the inherited apiRequest, which turns the Response into its parsed
 * body type.
 */
package com.brivivia.homeaccess.data.repositories

import com.brivivia.homeaccess.data.network.SafeApiRequest
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.WeatherResponse
import com.brivivia.homeaccess.data.network.rest.Apis
import com.brivivia.homeaccess.data.network.rest.WeatherApis

class DashboardRepository(
        private val weatherApis: WeatherApis,
        private val apis: Apis
) : SafeApiRequest(){

    suspend fun weatherService(
            lat:String,lon:String,app_id:String
    ) : WeatherResponse{
        // Units is not passed, so the metric default applies.
        return apiRequest { weatherApis.weatherService(lat,lon,app_id) }
    }
    suspend fun setFavSwitch(
        user_id:Int,site_id:Int, hub_id:Int,space_id:Int,deviceID:Int,resourceId:Int,isFavorite:Int
    ) : GeneralResponse{
        return apiRequest { apis.setFavSwitch(user_id,site_id,hub_id,space_id,deviceID,resourceId,isFavorite) }
    }
}
