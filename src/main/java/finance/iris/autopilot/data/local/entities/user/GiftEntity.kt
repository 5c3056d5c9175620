/*
 * Describes a gift record as a serializable data class; every property is nullable, so any of them
 * may be null.
 */
package finance.iris.autopilot.data.local.entities.user

import kotlin.time.Instant
import kotlinx.serialization.Serializable

/**
 * No property has a default value, so every one must be passed, even as null, when constructing an
 * instance.
 */
@Serializable
data class GiftEntity(
    val giftId: String?,
    val giverDisplayName: String?,
    val receiverDisplayName: String?,
    val amountCents: Int?,
    val status: String?,
    val claimedAt: Instant?,
    val availableToClaimAt: Instant?,
    val note: String?,
    val createdAt: Instant?,
)
