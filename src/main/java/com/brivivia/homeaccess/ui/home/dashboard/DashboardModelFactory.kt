/*
 * Builds DashboardViewModel instances for ViewModelProvider and passes each one the repository
 * given to this factory. Any other requested class is rejected.
 */
package com.brivivia.homeaccess.ui.home.dashboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivivia.homeaccess.data.repositories.DashboardRepository
import com.brivivia.homeaccess.utils.IllegalArgumentException

@Suppress("UNCHECKED_CAST")
class DashboardModelFactory(private val repository: DashboardRepository) :
    ViewModelProvider.NewInstanceFactory()
{
    override fun <T : ViewModel> create(modelClass: Class<T>): T
    {
        // isAssignableFrom also passes for supertypes of DashboardViewModel, so the unchecked cast
        // below always yields an instance of the requested type.
        if(!modelClass.isAssignableFrom(DashboardViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return DashboardViewModel(repository=repository) as T
    }
}
