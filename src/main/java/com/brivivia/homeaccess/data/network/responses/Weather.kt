/*
 * Holds one weather condition entry: its numeric id, main label, description and icon code.
 */
package com.brivivia.homeaccess.data.network.responses

data class Weather(
    val description: String,
    val icon: String,
    val id: Int,
    val main: String
)
