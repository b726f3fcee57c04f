/*
 * Creates SignUpViewModelFactory from the same untagged UserRepository binding that the login
 * factory uses.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.auth.SignUpViewModelFactory

internal object KodeinBinding6: (org.kodein.di.bindings.NoArgBindingKodein<*>) -> SignUpViewModelFactory {
	/**
	 * Each call of invoke builds a new factory, and how the binding is declared decides whether
	 * callers share one.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgBindingKodein<*>
	): SignUpViewModelFactory = com.brivivia.homeaccess.ui.auth.SignUpViewModelFactory(__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.repositories.UserRepository>() {}), null) as com.brivivia.homeaccess.data.repositories.UserRepository)
}
