/*
 * Creates the NotificationModelFactory from the container's untagged GetUserActivitiesRepository,
 * so notifications depend on that repository and, through it, on Apis.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.ui.notifications.NotificationModelFactory

internal object KodeinBinding25: (org.kodein.di.bindings.NoArgBindingKodein<*>) -> NotificationModelFactory {
	/**
	 * The NoArgBindingKodein receiver is used only to reach dkodein for the lookup.
	 */
	override operator fun invoke(
		__di_receiver: org.kodein.di.bindings.NoArgBindingKodein<*>
	): NotificationModelFactory =
		com.brivivia.homeaccess.ui.notifications.NotificationModelFactory(
			__di_receiver.dkodein.Instance(org.kodein.di.TT(object : org.kodein.di.TypeReference<com.brivivia.homeaccess.data.repositories.GetUserActivitiesRepository>() {}), null) as com.brivivia.homeaccess.data.repositories.GetUserActivitiesRepository
		)
}
