/*
 * Describes one portfolio holding as a plain serializable value with mutable fields, not a Room
 * table.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding still succeeds when a property is missing from the input.
 */
@Serializable
data class CurrentHoldingEntity(
    var symbol: String = "",
    var name: String = "",
    var assetDescription: String? = null,
    var pictureUrl: String = "",
    var percentOfPortfolio: Double = 0.0,
    var assetKey: Int = 0
)
