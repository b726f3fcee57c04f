/*
 * Creates a ThemeViewModelFactory around the container's ThemeRepository, which completes the
 * chain from interceptor to Apis to ThemeRepository to this factory.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.home.themes.ThemeViewModelFactory

internal object KodeinBinding23: (org.kodein.di.bindings.NoArgBindingKodein<*>) -> ThemeViewModelFactory {
	/**
	 * Looks up ThemeRepository under no tag, so a tagged binding of that type would not match.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgBindingKodein<*>
	): ThemeViewModelFactory = com.brivivia.homeaccess.ui.home.themes.ThemeViewModelFactory(
		__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.repositories.ThemeRepository>() {}), null) as com.brivivia.homeaccess.data.repositories.ThemeRepository
	)
}
