package com.brivivia.homeaccess.data.network.responses

/**
 * Holds a mutable ArrayList of SwitchRules under a capitalised property name.
 */
data class RulesResponse(
    val SwitchRules : ArrayList<SwitchRules>
)
