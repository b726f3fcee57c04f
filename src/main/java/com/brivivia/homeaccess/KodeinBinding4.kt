/*
 * Supplies UserRepository from the untagged Apis binding, which the login, sign-up, email
 * verification and profile factories all resolve.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.UserRepository

internal object KodeinBinding4: (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) -> UserRepository {
	/**
	 * The TypeReference subclass captures the Apis type at runtime to form the lookup key.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
	): UserRepository = com.brivivia.homeaccess.data.repositories.UserRepository(
		__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.network.rest.Apis>() {}), null) as com.brivivia.homeaccess.data.network.rest.Apis
	)
}
