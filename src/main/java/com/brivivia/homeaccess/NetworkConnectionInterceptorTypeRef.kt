/*
 * Captures NetworkConnectionInterceptor as a Kodein type token for lookups at runtime.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor

import org.kodein.di.TypeReference

class NetworkConnectionInterceptorTypeRef : TypeReference<NetworkConnectionInterceptor>()
