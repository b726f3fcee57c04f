/*
 * ViewModel factory that builds HomeSetUpDeviceViewModel from the repository it holds and rejects
 * any other requested class.
 */
package com.brivivia.homeaccess.ui.homeSetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.ui.homeSetup.device.HomeSetUpDeviceViewModel
import com.brivivia.homeaccess.utils.IllegalArgumentException

class HomeSetUpDevicesModelFactory(
    private val repository: HomeSetupRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts a request for a supertype such as ViewModel; each call
        // builds a new instance with the same repository.
        if(modelClass.isAssignableFrom(HomeSetUpDeviceViewModel::class.java)){
            return HomeSetUpDeviceViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
