/*
 * Describes an asset by an optional key, symbol, name, picture and description.
 */
package finance.iris.autopilot.domain.base.models.allocationHistory

import kotlinx.serialization.Serializable

/**
 * Only assetKey and pictureUrl lack defaults, so decoding requires those two keys while the others
 * may be absent.
 */
@Serializable
data class Asset(
    val symbol: String? = null,
    val name: String? = null,
    val assetKey: Int?,
    val pictureUrl: String?,
    val description: String? = null,
)
