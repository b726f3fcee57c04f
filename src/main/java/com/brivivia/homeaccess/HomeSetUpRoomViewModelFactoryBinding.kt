/*
 * Builds a HomeSetUpRoomViewModelFactory. The binding context is cast to DKodeinAware and resolves
 * HomeSetupRepository via HomeSetUpRoomRepositoryTypeRef, which names the same type as the other
 * HomeSetupRepository references. The factory then receives that repository.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.HomeSetupRepository
import com.brivivia.homeaccess.ui.homeSetup.HomeSetUpRoomViewModelFactory

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

internal object HomeSetUpRoomViewModelFactoryBinding : (NoArgBindingKodein<*>) -> HomeSetUpRoomViewModelFactory {
    override fun invoke(p1: NoArgBindingKodein<*>): HomeSetUpRoomViewModelFactory {
        //using the REPOSITORY we construct the  HomeSetUpRoomViewModelFactory instance
        val repository: HomeSetupRepository =
            (p1 as DKodeinAware).dkodein.Instance(TT(HomeSetUpRoomRepositoryTypeRef()), null)
        return HomeSetUpRoomViewModelFactory(repository)

    }

}
