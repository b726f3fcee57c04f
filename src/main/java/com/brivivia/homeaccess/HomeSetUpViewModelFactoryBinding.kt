/*
 * Builds a HomeSetUpViewModelFactory from two Kodein lookups with a null tag: the
 * HomeSetupRepository first, then the Application. Both are passed to the constructor in that
 * order.
 */
package com.brivivia.homeaccess

import android.app.Application

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpViewModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object HomeSetUpViewModelFactoryBinding : (NoArgBindingKodein<*>) -> HomeSetUpViewModelFactory {
    override fun invoke(p1: NoArgBindingKodein<*>): HomeSetUpViewModelFactory {
        //using the REPOSITORY we construct the  HomeSetUpViewModelFactory instance
        val repository: HomeSetupRepository =
            (p1 as DKodeinAware).dkodein.Instance(TT(HomeSetUpViewModelRepositoryTypeRef()), null)
        // p1 is used without a cast here, after the DKodeinAware cast in the repository lookup
        // above.
        val application: Application =
            p1.dkodein.Instance(TT(ApplicationTypeRef()), null)
        return HomeSetUpViewModelFactory(repository, application)

    }

}
