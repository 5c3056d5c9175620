/*
 * Serializable record linking a user key to an asset key and its Asset, as a Response.
 */
package finance.iris.autopilot.domain.full.models.blacklist

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import kotlin.time.Instant
import kotlinx.serialization.Serializable

@Serializable
data class UserAsset(
    val userKey: Int?,
    val assetKey: Int?,
    val asset: Asset?,
    val blacklistedAt: Instant? = null,
) : Response
