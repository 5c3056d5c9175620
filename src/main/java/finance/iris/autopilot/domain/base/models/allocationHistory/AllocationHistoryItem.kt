/*
 * Pairs one allocation's current and previous percentages with an optional nested Asset.
 */
package finance.iris.autopilot.domain.base.models.allocationHistory

import kotlinx.serialization.Serializable

/**
 * No field has a default, so kotlinx decoding requires every key to be present, even for the
 * nullable ones.
 */
@Serializable
data class AllocationHistoryItem(
    val allocationKey: Int,
    val allocationTemplateKey: Int,
    val percentage: Double,
    val description: String?,
    val asset: Asset?,
    val previousPercentage: Double,
    val percentageChange: Double?
)
