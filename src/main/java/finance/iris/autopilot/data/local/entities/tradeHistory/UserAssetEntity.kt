/*
 * Serializable record tying a user key to an asset, plus an optional blacklisting time.
 */
package finance.iris.autopilot.data.local.entities.tradeHistory

import finance.iris.autopilot.domain.base.base.entities.Response
import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * Every field is nullable, and blacklistedAt defaults to null when absent.
 */
@Serializable
data class UserAssetEntity(
    val userKey: Int?,
    val assetKey: Int?,
    val asset: AssetEntity?,
    val blacklistedAt: Instant? = null
) : Response
