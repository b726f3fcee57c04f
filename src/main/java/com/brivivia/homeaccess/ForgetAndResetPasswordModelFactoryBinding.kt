/*
 * Supplies a Kodein binding function that builds a ForgetAndResetPasswordModelFactory around a
 * UserRepository taken from the container running the binding.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.UserRepository
import com.brivivia.homeaccess.ui.auth.ForgetAndResetPasswordModelFactory
import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgBindingKodein

object ForgetAndResetPasswordModelFactoryBinding : (NoArgBindingKodein<*>) -> ForgetAndResetPasswordModelFactory  {
    override fun invoke(receiver: NoArgBindingKodein<*>): ForgetAndResetPasswordModelFactory {
        // The cast throws ClassCastException if the receiver is not DKodeinAware; the repository
        // is looked up by its generic type token with a null tag.
        val repository: UserRepository = (receiver as DKodeinAware).dkodein.Instance(TT(ForgetAndResetPasswordUserRepositoryTypeReference()),null)
        return ForgetAndResetPasswordModelFactory(repository)
    }
}
