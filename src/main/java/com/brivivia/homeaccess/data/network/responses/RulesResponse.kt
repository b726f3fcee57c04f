package com.brivivia.homeaccess.data.network.responses

import com.google.gson.annotations.SerializedName

/**
 * Holds a mutable ArrayList of SwitchRules, read from the capitalised JSON key SwitchRules.
 */
data class RulesResponse(
    @SerializedName("SwitchRules") val switchRules : ArrayList<SwitchRules>
)
