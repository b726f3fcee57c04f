/*
 * Builds ProfileViewModel with the injected UserRepository for ViewModelProvider, and throws for
 * any model class it cannot supply.
 */
package com.brivivia.homeaccess.ui.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.utils.IllegalArgumentException

@Suppress("UNCHECKED_CAST")
class ProfileViewModelFactory(private val repository: UserRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes of ProfileViewModel, so the unchecked cast
        // below holds for them as well.
        if (!modelClass.isAssignableFrom(ProfileViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return ProfileViewModel(repository) as T
    }

}
