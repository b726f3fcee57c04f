/*
 * Builds SwitchboardViewModel instances around a shared repository for ViewModelProvider and
 * rejects any other requested class.
 */
package com.brivivia.homeaccess.ui.home.switchboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.data.repositories.SwitchboardRepository
import com.brivivia.homeaccess.utils.IllegalArgumentException

class SwitchboardViewModelFactory(
    private val repository: SwitchboardRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>):T {
        // The unchecked cast below is only reached when the requested class is
        // SwitchboardViewModel or a supertype of it.
        if (!modelClass.isAssignableFrom(SwitchboardViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return SwitchboardViewModel(repository) as T
    }
}
