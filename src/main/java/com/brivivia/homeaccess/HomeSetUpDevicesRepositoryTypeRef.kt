/*
 * Captures HomeSetupRepository as a Kodein type token for the devices factory binding.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository

import org.kodein.di.TypeReference

class HomeSetUpDevicesRepositoryTypeRef : TypeReference<HomeSetupRepository>()
