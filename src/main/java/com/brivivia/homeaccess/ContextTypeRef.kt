/*
 * Subclassing Kodein's TypeReference captures Context as a type it can look up at runtime.
 */
package com.brivivia.homeaccess

import android.content.Context

import org.kodein.di.TypeReference

class ContextTypeRef : TypeReference<Context>()
