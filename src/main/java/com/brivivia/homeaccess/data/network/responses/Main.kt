/*
 * Holds an integer humidity and a double temp reading.
 */
package com.brivivia.homeaccess.data.network.responses

data class Main(
    val humidity: Int,
    val temp: Double
)
