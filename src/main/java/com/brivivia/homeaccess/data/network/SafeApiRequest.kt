package com.brivivia.homeaccess.data.network

import com.brivivia.homeaccess.utils.ApiExceptions
import org.json.JSONObject
import retrofit2.Response

/**
 * Base of the repositories: a call's body on success, else ApiExceptions carrying the server's
 * negative error code as text (e.g. "-120"), which the screens match and errorsResponse turns
 * into its message.
 */
abstract class SafeApiRequest {

    suspend fun <T : Any> apiRequest(call: suspend () -> Response<T>): T {
        val response = call.invoke()
        if (response.isSuccessful) {
            return response.body()!!
        }
        val error = response.errorBody()?.string()
        val code = try {
            JSONObject(error!!).getString("response")
        } catch (e: Exception) {
            response.code().toString()
        }
        throw ApiExceptions(code)
    }
}
