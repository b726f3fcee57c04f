/*
 * Groups the main readings, a list of weather conditions and the wind into one response object.
 */
package com.brivivia.homeaccess.data.network.responses

data class WeatherResponse(
    val main: Main,
    val weather: List<Weather>,
    val wind: Wind
)
