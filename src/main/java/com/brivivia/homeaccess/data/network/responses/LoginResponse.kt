/*
 * Pairs a Response payload with a boolean status from login.
 */
package com.brivivia.homeaccess.data.network.responses

data class LoginResponse(
    val response: Response,
    val status: Boolean
)
