/*
 * Builds a SplashRepository from the Apis instance that Kodein resolves through SplashApisTypeRef
 * with a null tag. It first casts the binding context to DKodeinAware to reach its dkodein.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.Apis
import com.brivivia.homeaccess.data.repositories.SplashRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SplashRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> SplashRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): SplashRepository {
        val apis: Apis = (p1 as DKodeinAware).dkodein.Instance(TT(SplashApisTypeRef()), null)

        //using this we construct the SplashRepository instance
        return SplashRepository(apis)
    }
}
