/*
 * Sends the splash credentials either to a client built for the offline server or to the injected
 * online Apis, depending on whether Globals.offlineServerAddress is non-empty. Both paths return
 * the body that apiRequest unwraps.
 */
package com.brivivia.homeaccess.data.repositories

import com.brivivia.homeaccess.data.network.SafeApiRequest
import com.brivivia.homeaccess.data.network.responses.LoginResponse
import com.brivivia.homeaccess.data.network.rest.Apis
import com.brivivia.homeaccess.data.network.rest.OfflineApis
import com.brivivia.homeaccess.data.network.rest.RetrofitClientInstance
import com.brivivia.homeaccess.utils.Globals

class SplashRepository(
        private val apis: Apis
) : SafeApiRequest(){
    suspend fun splash(email:String,password_hash:String) : LoginResponse{
        // A configured offline server takes precedence over the online API
        if(Globals.offlineServerAddress.length > 0) {
            // retrofitInstance rebuilds the client on each read, so the current address is used.
            // The !! relies on that getter returning non-null.
            val offlineApis = RetrofitClientInstance.retrofitInstance!!.create(OfflineApis::class.java)
            return apiRequest { offlineApis.splash(email,password_hash) }
        }
        else
            return apiRequest { apis.splash(email,password_hash) }
    }
}
