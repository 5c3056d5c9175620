/*
 * Serializable performance label paired with a disclaimer.
 */
package finance.iris.autopilot.data.local.entities.pilot

import finance.iris.autopilot.data.local.entities.utils.DisclaimerEntity

import kotlinx.serialization.Serializable

/**
 * Callers constructing it must pass disclaimer explicitly, even as null.
 */
@Serializable
data class PerformanceMetadataEntity(
    var performanceKind : String? = null,
    val disclaimer: DisclaimerEntity?,
)
