/*
 * Builds a HomeSetUpDevicesModelFactory by casting the binding context to DKodeinAware. It then
 * resolves HomeSetupRepository through HomeSetUpDevicesRepositoryTypeRef with a null tag and hands
 * it to the factory. The cast throws ClassCastException if the context does not implement
 * DKodeinAware.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpDevicesModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object HomeSetUpDevicesModelFactoryBinding : (NoArgBindingKodein<*>) -> HomeSetUpDevicesModelFactory {
    override fun invoke(p1: NoArgBindingKodein<*>): HomeSetUpDevicesModelFactory {
        //using the REPOSITORY we construct the  HomeSetUpDevicesModelFactory instance
        val repository: HomeSetupRepository =
            (p1 as DKodeinAware).dkodein.Instance(TT(HomeSetUpDevicesRepositoryTypeRef()), null)
        return HomeSetUpDevicesModelFactory(repository)

    }

}
