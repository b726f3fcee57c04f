/*
 * Builds ForgetAndResetPasswordViewModel instances around the given UserRepository when a
 * ViewModelProvider requests them.
 */
package com.brivivia.homeaccess.ui.auth

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.ui.auth.forgetAndResetPassword.ForgetAndResetPasswordViewModel
import com.brivivia.homeaccess.utils.IllegalArgumentException

@Suppress("UNCHECKED_CAST")
class ForgetAndResetPasswordModelFactory(private val repository: UserRepository) :
    ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(ForgetAndResetPasswordViewModel::class.java))
            throw IllegalArgumentException("Unknown ViewModel class")
        // The cast to T is unchecked, which the class-level suppression silences; the check above
        // makes the instance fit modelClass.
        return ForgetAndResetPasswordViewModel(repository) as T
    }

}
