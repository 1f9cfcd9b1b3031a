package com.velsalia.mobile.core.utlis

/**
 * Coordinate checks of the check-in photo: 0.0 is the screen's "no fix yet", so it never passes.
 */
fun isLat(latitude: Double): Boolean = latitude != 0.0 && latitude in -90.0..90.0

fun isLong(longitude: Double): Boolean = longitude != 0.0 && longitude in -180.0..180.0
