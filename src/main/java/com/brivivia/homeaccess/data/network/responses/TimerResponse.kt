/*
 * Wraps the switch timer list, which Gson reads from the "SwitchTimers" key.
 */
package com.brivivia.homeaccess.data.network.responses

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class TimerResponse(@SerializedName("SwitchTimers") val switchTimers: ArrayList<SwitchTimers>){
}
