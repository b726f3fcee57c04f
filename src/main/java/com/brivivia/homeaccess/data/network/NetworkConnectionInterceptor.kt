package com.brivivia.homeaccess.data.network

import android.content.Context
import com.brivivia.homeaccess.utils.NoInternetException
import com.brivivia.homeaccess.utils.SocketTimeoutException
import com.brivivia.homeaccess.utils.isInternetConnected
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Stops a request before it leaves when the device has no connection, and reports a server that
 * can't be reached or doesn't answer as the app's SocketTimeoutException, which the offline
 * branches catch to fall back to online mode.
 */
class NetworkConnectionInterceptor(context: Context) : Interceptor {

    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!applicationContext.isInternetConnected())
            throw NoInternetException("Make sure you have an active data connection")
        try {
            return chain.proceed(chain.request())
        } catch (e: java.net.SocketTimeoutException) {
            throw SocketTimeoutException("Server is not responding")
        } catch (e: java.net.ConnectException) {
            throw SocketTimeoutException("Server is not reachable")
        }
    }
}
