/*
 * Supplies Apis to Kodein by resolving the container's NetworkConnectionInterceptor binding and
 * handing it to the Apis constructor.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.Apis

internal object KodeinBinding2: (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> Apis {
	/**
	 * The null second argument to Instance looks the interceptor up under no tag.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
	): Apis = com.brivivia.homeaccess.data.network.rest.Apis(
		__di_receiver.dkodein.Instance(
			org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor>() {}),
			null
		) as com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor
	)
}
