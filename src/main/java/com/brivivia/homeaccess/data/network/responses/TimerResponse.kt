package com.brivivia.homeaccess.data.network.responses

import java.util.ArrayList

/**
 * Holds a mutable java.util.ArrayList, so holders can change the list in place.
 */
data class TimerResponse(val SwitchTimers: ArrayList<SwitchTimers>){
}
