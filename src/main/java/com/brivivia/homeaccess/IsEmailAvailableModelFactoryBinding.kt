/*
 * Supplies a Kodein binding function that builds an IsEmailAvailableModelFactory around a
 * UserRepository taken from the container.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.ui.auth.IsEmailAvailableModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object IsEmailAvailableModelFactoryBinding : (NoArgBindingKodein<*>) -> IsEmailAvailableModelFactory  {
    override fun invoke(receiver: NoArgBindingKodein<*>): IsEmailAvailableModelFactory {
        // The forget-password type reference names UserRepository, so this resolves the same
        // untagged UserRepository binding as the other factory.
        val repository: UserRepository = (receiver as DKodeinAware).dkodein.Instance(TT(ForgetAndResetPasswordUserRepositoryTypeReference()),null)
        return IsEmailAvailableModelFactory(repository)
    }
}
