/*
 * Wraps an UpdatedDate payload together with a boolean status flag.
 */
package com.brivivia.homeaccess.data.network.responses

data class SwitchInfoResponse(
    val response: UpdatedDate,
    val status: Boolean
)
