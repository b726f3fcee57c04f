/*
 * Hands ViewModelProvider an IsEmailAvailableViewModel built on the given UserRepository and
 * refuses any other requested class.
 */
package com.brivivia.homeaccess.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.ui.auth.isEmailAvailable.IsEmailAvailableViewModel
import com.brivivia.homeaccess.utils.IllegalArgumentException

@Suppress("UNCHECKED_CAST")
class IsEmailAvailableModelFactory(private val repository: UserRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for IsEmailAvailableViewModel or any supertype of it, ViewModel included, which
        // is what lets the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(IsEmailAvailableViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return IsEmailAvailableViewModel(repository) as T
    }

}
