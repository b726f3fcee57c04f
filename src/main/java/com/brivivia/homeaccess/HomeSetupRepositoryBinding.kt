/*
 * Builds a HomeSetupRepository by casting the binding context to DKodeinAware. It resolves the
 * Apis binding through HomeSetupApisTypeRef with a null tag, then passes that instance to the
 * repository's constructor.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.Apis
import com.brivivia.homeaccess.data.repositories.HomeSetupRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object HomeSetupRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> HomeSetupRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): HomeSetupRepository {
        val apis: Apis = (p1 as DKodeinAware).dkodein.Instance(TT(HomeSetupApisTypeRef()), null)

        //using this we construct the HomeSetupRepository instance
        return HomeSetupRepository(apis)

    }
}
