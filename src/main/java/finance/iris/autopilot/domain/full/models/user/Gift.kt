/*
 * Describes a gift between a giver and a receiver; every field is nullable, so partial data still
 * builds one.
 */
package finance.iris.autopilot.domain.full.models.user

import kotlin.time.Instant

data class Gift(
    val giftId: String?,
    val giverDisplayName: String?,
    val receiverDisplayName: String?,
    val amountCents: Int?,
    val status: GiftStatus?,
    val claimedAt: Instant?,
    val availableToClaimAt: Instant?,
    val note: String?,
    val createdAt: Instant?
)
