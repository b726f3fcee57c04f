/*
 * Captures SplashRepository as a Kodein type token for the splash factory binding.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.SplashRepository

import org.kodein.di.TypeReference

class SplashRepositoryTypeRef : TypeReference<SplashRepository>()
