/*
 * Captures WeatherApis as a Kodein type token for the dashboard repository binding.
 */
package com.brivivia.homeaccess

import com.brivivia.homeaccess.data.network.rest.WeatherApis

import org.kodein.di.TypeReference

class DashboardWeatherApisTypeRef : TypeReference<WeatherApis>()
