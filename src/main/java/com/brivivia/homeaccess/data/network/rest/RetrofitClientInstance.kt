package com.brivivia.homeaccess.data.network.rest

import com.brivivia.homeaccess.utils.Globals
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClientInstance {
    companion object {
        private var retrofit: Retrofit? = null
        val retrofitInstance : Retrofit?
        get() {
            retrofit = null
            retrofit = Retrofit.Builder()
                .baseUrl("http://${Globals.offlineServerAddress}/master_has/index.php/api/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
            return retrofit
        }
    }
}
