/*
 * Thin coroutine wrapper over DashboardRepository. Each suspend method switches to Dispatchers.IO
 * and returns the repository's response unchanged, so callers can invoke it from the main thread.
 */
package com.brivivia.homeaccess.ui.home.dashboard

import androidx.lifecycle.ViewModel

import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.WeatherResponse
import com.brivivia.homeaccess.data.repositories.DashboardRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DashboardViewModel (val repository: DashboardRepository): ViewModel()
{

    suspend fun weatherService(lat:String, lon:String, app_id:String): WeatherResponse = withContext(Dispatchers.IO)
    {
        repository.weatherService(lat=lat,lon=lon,app_id=app_id)
    }

    /**
     * isFavorite travels as an Int, not a Boolean. The arguments are forwarded by position, so
     * their order must match the repository's setFavSwitch.
     */
    suspend fun setFavSwitch( user_id:Int,  site_id:Int,  hub_id:Int,   space_id:Int, deviceID:Int, resourceId:Int, isFavorite:Int): GeneralResponse = withContext(Dispatchers.IO)
    {
        repository.setFavSwitch(user_id,   site_id,  hub_id,   space_id, deviceID, resourceId, isFavorite)

    }
}
