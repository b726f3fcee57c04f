/*
 * Pairs a RulesResponse payload with a Boolean status flag in one response object.
 */
package com.brivivia.homeaccess.data.network.responses

data class SwitchRulesResponse (
    val response: RulesResponse,
    val status: Boolean
)
