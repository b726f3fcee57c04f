/*
 * Creates a SwitchboardRulesViewModelFactory from the container's untagged SwitchboardRepository
 * binding, so that repository must be resolvable before this factory can be built.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardRulesViewModelFactory

/**
 * The receiver here is NoArgBindingKodein, unlike the Apis and repository providers in this
 * package, which take NoArgSimpleBindingKodein.
 */
internal object KodeinBinding20: (org.kodein.di.bindings.NoArgBindingKodein<*>) -> SwitchboardRulesViewModelFactory {
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgBindingKodein<*>
	): SwitchboardRulesViewModelFactory =
		com.brivivia.homeaccess.ui.home.switchboard.SwitchboardRulesViewModelFactory(
			__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.repositories.SwitchboardRepository>() {}), null) as com.brivivia.homeaccess.data.repositories.SwitchboardRepository
		)
}
