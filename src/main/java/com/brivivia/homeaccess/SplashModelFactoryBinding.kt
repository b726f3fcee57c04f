/*
 * Builds a SplashModelFactory by casting the binding context to DKodeinAware. Its dkodein resolves
 * SplashRepository through SplashRepositoryTypeRef with a null tag, and that repository becomes
 * the factory's constructor argument.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.SplashRepository
import com.brivivia.homeaccess.ui.splashScreen.SplashModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object SplashModelFactoryBinding : (NoArgBindingKodein<*>) -> SplashModelFactory {
    override fun invoke(p1: NoArgBindingKodein<*>): SplashModelFactory {
        //using this we construct the  SplashModelFactory instance
        val repository: SplashRepository =
            (p1 as DKodeinAware).dkodein.Instance(TT(SplashRepositoryTypeRef()), null)
        return SplashModelFactory(repository)

    }

}
