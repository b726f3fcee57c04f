/*
 * Captures ThemeRepository as a Kodein type token for lookups at runtime.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.ThemeRepository

import org.kodein.di.TypeReference

class ThemeRepositoryTypeRef : TypeReference<ThemeRepository>()
