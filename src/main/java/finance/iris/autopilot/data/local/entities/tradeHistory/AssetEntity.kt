/*
 * Serializable asset record for trade history; not a Room table, and every field may be null.
 */
package finance.iris.autopilot.data.local.entities.tradeHistory

import kotlinx.serialization.Serializable

@Serializable
data class AssetEntity(
    var symbol: String? = null,
    var name: String? = null,
    var assetKey: Int?=null,
    var pictureUrl: String?= null,
    val description: String?=null


)
