/*
 * Subclassing Kodein's TypeReference captures Application as a type it can look up at runtime.
 */
package com.brivivia.homeaccess

import android.app.Application

import org.kodein.di.TypeReference

class ApplicationTypeRef : TypeReference<Application>()
