/*
 * Callback that the mode service calls through Globals.contextMode after switching to offline
 * mode.
 */
package com.brivivia.homeaccess.utils

interface ApplicationModeInterface {
    fun changeModeOffline()
}
