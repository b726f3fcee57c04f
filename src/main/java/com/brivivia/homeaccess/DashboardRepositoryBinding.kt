/*
 * Builds a DashboardRepository from two dependencies that Kodein resolves with a null tag. The
 * WeatherApis is looked up first and the Apis second, and both go to the constructor in that
 * order.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.Apis
import com.brivivia.homeaccess.data.network.rest.WeatherApis
import com.brivivia.homeaccess.data.repositories.DashboardRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object DashboardRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> DashboardRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): DashboardRepository {
        val weatherApis: WeatherApis =
            (p1 as DKodeinAware).dkodein.Instance(TT(DashboardWeatherApisTypeRef()), null)

        // p1 is used directly here, after the DKodeinAware cast in the lookup above.
        val apis: Apis = p1.dkodein.Instance(TT(DashboardApisTypeRef()), null)

        //using this we construct the DashboardRepository instance
        return DashboardRepository(weatherApis, apis)

    }
}
