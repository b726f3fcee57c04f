/*
 * Pairs a TimerResponse payload with a Boolean status flag, shaped like SwitchRulesResponse.
 */
package com.brivivia.homeaccess.data.network.responses

data class SwitchboardResponse (
    val response: TimerResponse,
    val status: Boolean
)
