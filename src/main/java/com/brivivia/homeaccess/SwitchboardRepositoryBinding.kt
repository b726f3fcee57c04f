/*
 * Builds a SwitchboardRepository by resolving the Apis binding through SwitchboardApisTypeRef with
 * a null tag. The container is reached by casting the binding context to DKodeinAware, and the
 * Apis is passed to the constructor.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.Apis
import com.brivivia.homeaccess.data.repositories.SwitchboardRepository

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object SwitchboardRepositoryBinding : (NoArgSimpleBindingKodein<*>) -> SwitchboardRepository {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): SwitchboardRepository {
        val apis: Apis = (p1 as DKodeinAware).dkodein.Instance(TT(SwitchboardApisTypeRef()), null)
        return SwitchboardRepository(apis)
    }

}
