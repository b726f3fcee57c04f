/*
 * Creates a ProfileViewModelFactory from the untagged UserRepository binding, the same repository
 * that the login, sign-up and email verification factories receive.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.profile.ProfileViewModelFactory

internal object KodeinBinding26: (org.kodein.di.bindings.NoArgBindingKodein<*>) -> ProfileViewModelFactory {
	/**
	 * The cast narrows the lookup result to UserRepository for the constructor.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgBindingKodein<*>
	): ProfileViewModelFactory =
		com.brivivia.homeaccess.ui.profile.ProfileViewModelFactory(__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.repositories.UserRepository>() {}), null) as com.brivivia.homeaccess.data.repositories.UserRepository)
}
