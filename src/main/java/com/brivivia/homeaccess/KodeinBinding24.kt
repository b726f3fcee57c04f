/*
 * Supplies GetUserActivitiesRepository built on the untagged Apis binding, the same dependency
 * that ThemeRepository and UserRepository take here.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.GetUserActivitiesRepository

/**
 * The function type spans two lines only for length; the object is still a one-argument provider
 * returning GetUserActivitiesRepository.
 */
internal object KodeinBinding24: (org.kodein.di.bindings.NoArgSimpleBindingKodein<*>) ->
		GetUserActivitiesRepository {
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgSimpleBindingKodein<*>
	): GetUserActivitiesRepository = com.brivivia.homeaccess.data.repositories.GetUserActivitiesRepository(
		__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.network.rest.Apis>() {}), null) as com.brivivia.homeaccess.data.network.rest.Apis
	)
}
