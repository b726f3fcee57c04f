/*
 * Captures SwitchboardRepository as the type token for the timer view model factory binding.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.SwitchboardRepository

import org.kodein.di.TypeReference

class SwitchboardTimerRepositoryTypeRef : TypeReference<SwitchboardRepository>()
