/*
 * Holds an action and its action_time, both kept as plain strings.
 */
package com.brivivia.homeaccess.data.network.responses

data class SwitchInfoData(
    val action: String,
    val action_time: String
)
