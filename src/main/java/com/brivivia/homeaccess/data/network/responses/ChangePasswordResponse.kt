package com.brivivia.homeaccess.data.network.responses

/**
 * response holds the new password hash, which replaces the stored one.
 */
data class ChangePasswordResponse(
    val response: String,
    val status: Boolean
)
