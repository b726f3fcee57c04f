/*
 * Captures Apis as a Kodein type token for the splash repository binding.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.Apis

import org.kodein.di.TypeReference

class SplashApisTypeRef : TypeReference<Apis>()
