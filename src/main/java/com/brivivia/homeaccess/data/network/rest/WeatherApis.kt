/*
 * Declares a Retrofit service for the weather endpoint, with a companion factory that wires it up.
 * Calling WeatherApis(interceptor) builds an OkHttp client with that interceptor and points
 * Retrofit at the host returned by serverAddress. It reads JSON bodies with Gson and returns the
 * generated implementation.
 */
package com.brivivia.homeaccess.data.network.rest

import com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor
import com.brivivia.homeaccess.data.network.responses.WeatherResponse
import com.brivivia.homeaccess.utils.serverAddress
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface WeatherApis {

    /**
     * Each argument is appended as a lat, lon, APPID or units query parameter. Units defaults to
     * metric when callers omit it.
     */
    @GET("data/2.5/weather?")
    suspend fun weatherService(
            @Query("lat") lat:String,
            @Query("lon") lon:String,
            @Query("APPID") app_id:String,
            @Query("units") units:String="metric"
    ) : Response<WeatherResponse>

    companion object{

        operator fun invoke(
                networkConnectionInterceptor: NetworkConnectionInterceptor

        ) : WeatherApis{
            val okkHttpClient = OkHttpClient.Builder()
                .addInterceptor(networkConnectionInterceptor)
                .build()

            return Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl("http://${serverAddress("api.openweathermap.org")}/")
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeatherApis::class.java)
        }

    }
}
