/*
 * Creates EmailVerificationViewModelFactory around the untagged UserRepository, a dependency it
 * shares with the login, sign-up and profile factories.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.auth.EmailVerificationViewModelFactory

internal object KodeinBinding7: (org.kodein.di.bindings.NoArgBindingKodein<*>) -> EmailVerificationViewModelFactory {
	/**
	 * A no-argument receiver is enough here because only the repository has to be resolved.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgBindingKodein<*>
	): EmailVerificationViewModelFactory =
		com.brivivia.homeaccess.ui.auth.EmailVerificationViewModelFactory(__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.repositories.UserRepository>() {}), null) as com.brivivia.homeaccess.data.repositories.UserRepository)
}
