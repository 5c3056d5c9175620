/*
 * Holds one master portfolio record as a serializable data class; every field but the integer key
 * is nullable and defaults to null, so decoding tolerates missing fields.
 */
package finance.iris.autopilot.data.local.entities.pilot

import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * All defaults let it be built empty, key 0, and filled later through the var fields.
 */
@Serializable
data class AutoPilotMasterPortfolioEntity(
    var autoPilotMasterPortfolioKey: Int = 0,
    var teamKey: Int? = null,
    var title: String? = null,
    var profileImageUrl: String? = null,
    var cardImageUrl: String? = null,
    var sourceDescription: String? = null,
    var tradeDelayTime: String? = null,
    var profileImageLargeUrl: String? = null,
    var description: String? = null,
    var subtitle: String? = null,
    var deeplinkUrl: String? = null,
    var createdAt: Instant? = null,
    var priority: Int? = null
)
