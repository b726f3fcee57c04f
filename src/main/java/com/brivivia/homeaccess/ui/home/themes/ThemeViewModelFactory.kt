/*
 * Builds ThemesViewModel instances around the ThemeRepository given to the constructor, for
 * ViewModelProvider to use.
 */
package com.brivivia.homeaccess.ui.home.themes

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.brivivia.homeaccess.data.repositories.ThemeRepository
import com.brivivia.homeaccess.utils.IllegalArgumentException

@Suppress("UNCHECKED_CAST")
class ThemeViewModelFactory(
    private val repository: ThemeRepository
) : ViewModelProvider.NewInstanceFactory() {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also passes when a supertype of ThemesViewModel is requested, and any
        // unrelated class falls through to the throw.
        if(modelClass.isAssignableFrom(ThemesViewModel::class.java)) {
            return ThemesViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
