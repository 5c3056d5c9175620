/*
 * Mutable kotlinx-serializable record of one cash holding's value, description, name, share and
 * symbol.
 */
package finance.iris.autopilot.data.local.entities.home

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so decoding accepts input that omits any of these fields.
 */
@Serializable
data class AutoPilotCashHoldingEntity(
    var marketValue: Double = 0.0,

    var assetDescription: String = "",

    var name: String = "",

    var percentOfPortfolio: Double = 0.0,

    var symbol: String = ""
)
