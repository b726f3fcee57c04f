/*
 * Holds user profile fields; image URL and phone number are typed Any? and may be null.
 */
package com.brivivia.homeaccess.data.network.responses

data class UserInfo(
    val email: String,
    val id: Int,
    val imageURL: Any?,
    val firstName: String,
    val lastName: String,
    val passwordHash: String ,
    val phone_number: Any?
)
