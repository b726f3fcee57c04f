/*
 * Creates LoginViewModelFactory around the container's UserRepository, so Apis and, through it, a
 * NetworkConnectionInterceptor must be resolvable.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.auth.LoginViewModelFactory

internal object KodeinBinding5: (org.kodein.di.bindings.NoArgBindingKodein<*>) -> LoginViewModelFactory {
	/**
	 * The lookup and the cast happen inline as the single constructor argument.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgBindingKodein<*>
	): LoginViewModelFactory = com.brivivia.homeaccess.ui.auth.LoginViewModelFactory(__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.repositories.UserRepository>() {}), null) as com.brivivia.homeaccess.data.repositories.UserRepository)
}
