/*
 * Captures HomeSetupRepository as a Kodein type token for lookups at runtime.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository

import org.kodein.di.TypeReference

class HomeSetupRepositoryTypeRef : TypeReference<HomeSetupRepository>()
