/*
 * Creates a SwitchboardViewModelFactory from the untagged SwitchboardRepository binding, the same
 * dependency KodeinBinding20 resolves for the rules factory.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModelFactory

internal object KodeinBinding21: (org.kodein.di.bindings.NoArgBindingKodein<*>) -> SwitchboardViewModelFactory {
	/**
	 * The anonymous TypeReference subclass keeps the full generic type at runtime, so TT can build
	 * the exact lookup key.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgBindingKodein<*>
	): SwitchboardViewModelFactory =
		com.brivivia.homeaccess.ui.home.switchboard.SwitchboardViewModelFactory(
			__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.repositories.SwitchboardRepository>() {}), null) as com.brivivia.homeaccess.data.repositories.SwitchboardRepository
		)
}
