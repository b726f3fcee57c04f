/*
 * Turns an exception into its message text. Each branch returns e.message.toString(), so a null
 * message gives "null".
 */
package com.brivivia.homeaccess.utils

fun handelExceptions(e:Exception):String{
    return when (e) {
        is NoInternetException -> {
            e.message.toString()
        }
        is SocketTimeoutException -> {
            e.message.toString()
        }
        is ConnectTimeoutException -> {
            e.message.toString()
        }
        is IllegalArgumentException -> {
            e.message.toString()
        }

        else -> {
            e.message.toString()
        }
    }
}

/**
 * JvmName avoids a clash of JVM signatures with the function above.
 */
@JvmName("handelExceptionsOf")
fun Exception.handelExceptions() = handelExceptions(this)
