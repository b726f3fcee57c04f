/*
 * Builds a Retrofit client aimed at the offline server's api path, which sends each request
 * through the shared interceptor.
 */
package com.brivivia.homeaccess.data.network.rest

import com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor
import com.brivivia.homeaccess.utils.Globals
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientInstance {
    companion object {
        // set where the container builds it, so a hub that is gone falls back to online mode
        lateinit var networkConnectionInterceptor: NetworkConnectionInterceptor
        private var retrofit: Retrofit? = null
        val retrofitInstance : Retrofit?
        get() {
            // Each read drops the cached instance and builds a new one, so a changed
            // Globals.offlineServerAddress takes effect on the next access. Reading this before
            // the interceptor is assigned throws.
            retrofit = null
            retrofit = Retrofit.Builder()
                .client(OkHttpClient.Builder().addInterceptor(networkConnectionInterceptor).build())
                .baseUrl("http://${Globals.offlineServerAddress}/master_has/index.php/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit
        }
    }
}
