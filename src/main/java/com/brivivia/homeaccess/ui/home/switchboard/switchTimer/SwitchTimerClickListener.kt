/*
 * Receives the timer whose cross icon was tapped in SwitchTimerAdapter.
 */
package com.brivivia.homeaccess.ui.home.switchboard.switchTimer

import com.brivivia.homeaccess.data.network.responses.SwitchTimers

interface SwitchTimerClickListener {
    fun onItemDeleteListener(model:SwitchTimers)
}
