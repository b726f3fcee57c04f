/*
 * Builds a DashboardModelFactory for Kodein. The binding context is cast to DKodeinAware to reach
 * its dkodein. That dkodein resolves the DashboardRepository binding with a null tag, and the
 * repository is passed to the factory's constructor.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.DashboardRepository
import com.brivivia.homeaccess.ui.home.dashboard.DashboardModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object DashboardModelFactoryBinding : (NoArgBindingKodein<*>) -> DashboardModelFactory {
    override fun invoke(p1: NoArgBindingKodein<*>): DashboardModelFactory {
        //using the REPOSITORY we construct the  DashboardModelFactory instance
        val repository: DashboardRepository =
            (p1 as DKodeinAware).dkodein.Instance(TT(DashboardRepositoryTypeRef()), null)
        return DashboardModelFactory(repository)

    }

}
