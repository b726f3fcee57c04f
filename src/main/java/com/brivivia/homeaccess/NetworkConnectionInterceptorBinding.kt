/*
 * Builds a NetworkConnectionInterceptor from the Context that Kodein resolves through
 * ContextTypeRef with a null tag. It reaches the container by casting the binding context to
 * DKodeinAware. That Context is the interceptor's only constructor argument.
 */
package com.brivivia.homeaccess

import android.content.Context

import com.brivivia.homeaccess.data.network.NetworkConnectionInterceptor

import org.kodein.di.DKodeinAware
import org.kodein.di.TT
import org.kodein.di.bindings.NoArgSimpleBindingKodein

internal object NetworkConnectionInterceptorBinding : (NoArgSimpleBindingKodein<*>) -> NetworkConnectionInterceptor {
    override fun invoke(p1: NoArgSimpleBindingKodein<*>): NetworkConnectionInterceptor {
        val context: Context = (p1 as DKodeinAware).dkodein.Instance(TT(ContextTypeRef()), null)

        //using this we construct the NetworkConnectionInterceptor
        return NetworkConnectionInterceptor(context)

    }
}
