/*
 * Supplies WeatherApis by resolving the untagged NetworkConnectionInterceptor binding, the same
 * dependency Apis takes, and passing it to the WeatherApis constructor.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.WeatherApis

internal object KodeinBinding3: (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> WeatherApis {
	/**
	 * The constructor receives only the interceptor, and no other setup runs.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
	): WeatherApis = com.brivivia.homeaccess.data.network.rest.WeatherApis(
		__di_receiver.dkodein.Instance(
			org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor>() {}),
			null
		) as com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor
	)
}
