/*
 * ViewModel factory that builds HomeSetUpViewModel from the repository and Application it holds
 * and rejects any other requested class.
 */
package com.brivivia.homeaccess.ui.homeSetup

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.utils.IllegalArgumentException

class HomeSetUpViewModelFactory(
    private val repository: HomeSetupRepository,
    private val application: Application
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel also passes; every call builds a fresh
        // HomeSetUpViewModel sharing the same repository and application.
        if(modelClass.isAssignableFrom(HomeSetUpViewModel::class.java)){
            return HomeSetUpViewModel(repository, application) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
