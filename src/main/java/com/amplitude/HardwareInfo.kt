/*
 * Holds a device's memory, CPU core count and optional clock and memory-class figures.
 */
package com.amplitude

internal data class HardwareInfo(
    val totalRamBytes: Long,
    val cpuCoreCount: Int,
    val cpuMaxFreqMHz: Int?,
    val memoryClassMB: Int?
)
