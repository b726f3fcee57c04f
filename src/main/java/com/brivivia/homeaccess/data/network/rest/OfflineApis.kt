/*
 * Declares a smaller Retrofit API with only login and splash. It uses the same paths and response
 * type as Apis, but its login sends no device_name, and it declares no factory.
 */
package com.brivivia.homeaccess.data.network.rest

import com.brivivia.homeaccess.data.network.responses.LoginResponse
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface OfflineApis {

    @FormUrlEncoded
    @POST("login")
    suspend fun userLogin(
        @Field("email") email: String?,
        @Field("password") password: String?
    ): Response<LoginResponse>

    @FormUrlEncoded
    @POST("splash")
    suspend fun splash(
        @Field("email") email: String?,
        @Field("password_hash") password_hash: String?
    ): Response<LoginResponse>
}
