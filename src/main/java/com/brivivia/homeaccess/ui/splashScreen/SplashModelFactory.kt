/*
 * Supplies ViewModelProvider with a SplashViewModel built around the given repository.
 */
package com.brivivia.homeaccess.ui.splashScreen

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivivia.homeaccess.data.repositories.SplashRepository
import com.brivivia.homeaccess.utils.IllegalArgumentException

class SplashModelFactory (
    private val repository: SplashRepository
): ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This also matches a request for a supertype such as ViewModel itself, and any other
        // class reaches the throw below.
        if(modelClass.isAssignableFrom(SplashViewModel::class.java)){
            return SplashViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }

}
