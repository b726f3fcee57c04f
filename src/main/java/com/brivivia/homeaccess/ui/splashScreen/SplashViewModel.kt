/*
 * Suspend wrapper around SplashRepository.splash for the splash screen.
 */
package com.brivivia.homeaccess.ui.splashScreen

import androidx.lifecycle.ViewModel

import com.brivivia.homeaccess.data.network.responses.LoginResponse
import com.brivivia.homeaccess.data.repositories.SplashRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashViewModel (
    private val repository: SplashRepository
    ) : ViewModel(){
    suspend fun splash(email:String, passwordHash: String): LoginResponse {
        // Runs the repository call on Dispatchers.IO and returns its LoginResponse, so callers on
        // the main thread are not blocked.
        return withContext(Dispatchers.IO) {
            repository.splash(email, passwordHash)
        }
    }

}
