/*
 * Immutable pairing of a Profile with HardwareInfo, with data-class equality and copy.
 */
package com.amplitude

internal data class DetectionResult(
    val profile: Profile,
    val hardwareInfo: HardwareInfo
)
