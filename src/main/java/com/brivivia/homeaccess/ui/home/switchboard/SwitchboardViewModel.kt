/*
 * Exposes two switchboard network operations as suspend functions that run the repository calls on
 * the IO dispatcher and return the parsed response to the caller. The view model keeps no state
 * beyond the injected repository.
 */
package com.brivivia.homeaccess.ui.home.switchboard

import androidx.lifecycle.ViewModel
import com.brivivia.homeaccess.data.network.responses.GeneralResponse
import com.brivivia.homeaccess.data.network.responses.SwitchInfoResponse
import com.brivivia.homeaccess.data.repositories.SwitchboardRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchboardViewModel(
    private val repository : SwitchboardRepository
) : ViewModel() {

    /**
     * Passes the favorite flag for one resource to the repository unchanged; any exception from
     * the repository reaches the calling coroutine.
     */
    suspend fun setFavSwitch(
        user_id: Int,
        site_id: Int,
        hub_id: Int,
        space_id: Int,
        deviceID: Int,
        resourceId: Int,
        isFavorite: Int
    ) : GeneralResponse = withContext(Dispatchers.IO) {
        repository.setFavSwitch(
            user_id,site_id ,hub_id , space_id, deviceID,resourceId , isFavorite
        )
    }
    /**
     * Fetches details for a single resource, addressed by the same id chain as setFavSwitch but
     * without the flag.
     */
    suspend fun getSwitchInfo(
        user_id: Int,
        site_id: Int,
        hub_id: Int,
        space_id: Int,
        deviceID: Int,
        resourceId: Int
    ) : SwitchInfoResponse = withContext(Dispatchers.IO) {
        repository.getSwitchInfo(
            user_id,site_id ,hub_id , space_id, deviceID,resourceId
        )
    }


}
