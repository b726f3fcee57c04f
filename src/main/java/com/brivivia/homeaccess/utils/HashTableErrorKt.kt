/*
 * Maps a numeric code string to its message, otherwise returning "Something went wrong".
 */
@file:JvmName("HashTableErrorKt")

package com.brivivia.homeaccess.utils

fun errorsResponse(error : String) : String
{
    val nError : Int
    var errorMessage = "Something went wrong"
    try {
        nError = Integer.parseInt(error)
        if( HashTableError.errorType != null) {
            if(HashTableError.errorType!![nError] != null) {
                errorMessage = HashTableError.errorType!![nError]!!
            }
        }

    }
    catch (e : Exception)
    {
        // Do Nothing
    }
    return errorMessage
}

/**
 * Renamed on the JVM because this extension and the function above would otherwise compile to the
 * same static signature.
 */
@JvmName("errorsResponseOf")
fun String.errorsResponse() = errorsResponse(this)
