/*
 * Captures DashboardRepository as a Kodein type token, which the dashboard factory binding
 * resolves.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.repositories.DashboardRepository

import org.kodein.di.TypeReference

class DashboardRepositoryTypeRef : TypeReference<DashboardRepository>()
