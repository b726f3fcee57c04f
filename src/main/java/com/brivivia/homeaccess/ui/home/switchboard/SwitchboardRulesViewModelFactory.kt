/*
 * Lets a ViewModelProvider create RulesViewModel instances that are built with the given
 * SwitchboardRepository.
 */
package com.brivivia.homeaccess.ui.home.switchboard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.brivivia.homeaccess.data.repositories.SwitchboardRepository
import com.brivivia.homeaccess.ui.home.switchboard.rules.RulesViewModel

class SwitchboardRulesViewModelFactory(
    private val repository: SwitchboardRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also matches a supertype, so a request for ViewModel itself gets a
        // RulesViewModel. Any unrelated class throws the app's IllegalArgumentException.
        if (modelClass.isAssignableFrom(RulesViewModel::class.java)) {
            return RulesViewModel(repository) as T
        }
        throw com.brivivia.homeaccess.utils.IllegalArgumentException("Unknown ViewModel class")
    }
}
