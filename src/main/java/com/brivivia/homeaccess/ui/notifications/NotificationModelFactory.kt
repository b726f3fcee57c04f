/*
 * Creates GetUserActivityViewModel instances that share the repository passed to the constructor,
 * for use by a ViewModelProvider.
 */
package com.brivivia.homeaccess.ui.notifications

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.data.repositories.GetUserActivitiesRepository
import com.brivivia.homeaccess.utils.IllegalArgumentException

class NotificationModelFactory(
    private val repository: GetUserActivitiesRepository
) : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for GetUserActivityViewModel itself or any supertype of it, such as ViewModel;
        // any other class reaches the throw.
        if (modelClass.isAssignableFrom(GetUserActivityViewModel::class.java)) {
            return GetUserActivityViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
