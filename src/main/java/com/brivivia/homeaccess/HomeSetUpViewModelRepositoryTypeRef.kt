/*
 * Captures HomeSetupRepository as the type token for the home setup view model factory binding.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository

import org.kodein.di.TypeReference

class HomeSetUpViewModelRepositoryTypeRef : TypeReference<HomeSetupRepository>()
