/*
 * Captures Apis as a Kodein type token for the dashboard repository binding's lookup.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.Apis

import org.kodein.di.TypeReference

class DashboardApisTypeRef : TypeReference<Apis>()
