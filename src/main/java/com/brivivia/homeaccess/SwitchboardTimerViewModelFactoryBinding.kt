/*
 * Builds a SwitchboardTimerViewModelFactory. The binding context is cast to DKodeinAware and
 * resolves SwitchboardRepository through SwitchboardTimerRepositoryTypeRef with a null tag. The
 * factory receives that repository as its only constructor argument.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.SwitchboardRepository
import com.brivivia.homeaccess.ui.home.switchboard.SwitchboardTimerViewModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object SwitchboardTimerViewModelFactoryBinding :
    (NoArgBindingKodein<*>) -> SwitchboardTimerViewModelFactory {
    override fun invoke(p1: NoArgBindingKodein<*>): SwitchboardTimerViewModelFactory {
        val repository: SwitchboardRepository =
            (p1 as DKodeinAware).dkodein.Instance(TT(SwitchboardTimerRepositoryTypeRef()), null)
        return SwitchboardTimerViewModelFactory(repository)

    }

}
