/*
 * Small geometry and time helpers: converting a polar angle in radians and a radius to an Offset
 * around the origin, and an hour-based AM test.
 */
package com.vanpra.composematerialdialogs.datetime.util

import androidx.compose.ui.geometry.Offset
import java.time.LocalTime
import kotlin.math.cos
import kotlin.math.sin

internal fun polarToOffset(angle: Double, radius: Float) = Offset(
    x = (cos(angle) * radius).toFloat(),
    y = (sin(angle) * radius).toFloat(),
)

/**
 * Hours 0 through 11 count as AM, so midnight (hour 0) is AM and noon (hour 12) is not.
 */
internal fun LocalTime.isAm() = hour in 0..11
