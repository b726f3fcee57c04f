/*
 * Captures SwitchboardRepository as a Kodein type token for lookups at runtime.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.SwitchboardRepository

import org.kodein.di.TypeReference

class SwitchboardRepositoryTypeRef : TypeReference<SwitchboardRepository>()
