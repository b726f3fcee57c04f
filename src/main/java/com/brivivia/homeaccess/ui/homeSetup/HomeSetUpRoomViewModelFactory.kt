/*
 * ViewModel factory that builds HomeSetUpRoomViewModel from the repository it holds and rejects
 * any other requested class.
 */
package com.brivivia.homeaccess.ui.homeSetup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.ui.homeSetup.room.HomeSetUpRoomViewModel
import com.brivivia.homeaccess.utils.IllegalArgumentException

class HomeSetUpRoomViewModelFactory(
    private val repository: HomeSetupRepository
) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel also passes; any unrelated class ends in the app's
        // own IllegalArgumentException from its utils package.
        if(modelClass.isAssignableFrom(HomeSetUpRoomViewModel::class.java)){
            return HomeSetUpRoomViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
