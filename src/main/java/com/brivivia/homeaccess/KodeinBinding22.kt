/*
 * Supplies ThemeRepository from the untagged Apis binding, so Apis and its
 * NetworkConnectionInterceptor must be resolvable first.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.ThemeRepository

internal object KodeinBinding22: (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> ThemeRepository {
	/**
	 * The looked-up Apis is cast to its concrete type before it reaches the constructor.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
	): ThemeRepository = com.brivivia.homeaccess.data.repositories.ThemeRepository(
		__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.network.rest.Apis>() {}), null) as com.brivivia.homeaccess.data.network.rest.Apis
	)
}
