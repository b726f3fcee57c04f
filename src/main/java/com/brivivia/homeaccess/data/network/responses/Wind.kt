/*
 * Holds the wind's direction in degrees and its speed, both as Doubles.
 */
package com.brivivia.homeaccess.data.network.responses

data class Wind(
    val deg: Double,
    val speed: Double
)
