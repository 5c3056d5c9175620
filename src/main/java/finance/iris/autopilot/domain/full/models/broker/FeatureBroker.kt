/*
 * An immutable broker feature keyed by featureKey, with its descriptions, an approval flag, a
 * creation time and an optional image.
 */
package finance.iris.autopilot.domain.full.models.broker

import kotlin.time.Instant

data class FeatureBroker(
    val featureKey: Int,
    val description: String,
    val shortDescription: String,
    val requiresApproval: Boolean,
    val createdAt: Instant,
    val imageUrl: String?,
)
