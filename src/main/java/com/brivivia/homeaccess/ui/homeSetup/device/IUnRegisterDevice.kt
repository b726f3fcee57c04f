/*
 * Declares one no-argument callback, onUpdateUnRegisterDevice, for implementers.
 */
package com.brivivia.homeaccess.ui.homeSetup.device

interface IUnRegisterDevice {
    fun onUpdateUnRegisterDevice()
}
