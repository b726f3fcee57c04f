/*
 * Captures HomeSetupRepository as the type token for the room view model factory binding.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository

import org.kodein.di.TypeReference

class HomeSetUpRoomRepositoryTypeRef : TypeReference<HomeSetupRepository>()
