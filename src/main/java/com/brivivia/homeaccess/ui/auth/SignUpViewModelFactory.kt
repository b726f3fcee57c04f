/*
 * Hands ViewModelProvider a SignUpViewModel built on the given UserRepository and refuses any
 * other requested class.
 */
package com.brivivia.homeaccess.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.ui.auth.signUp.SignUpViewModel
import com.brivivia.homeaccess.utils.IllegalArgumentException

@Suppress("UNCHECKED_CAST")
class SignUpViewModelFactory(private val repository: UserRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Passes for SignUpViewModel or any supertype of it, ViewModel included, so the unchecked
        // cast below fits.
        if (!modelClass.isAssignableFrom(SignUpViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        return SignUpViewModel(repository) as T
    }

}
