/*
 * Describes an analytics event for a chosen pricing tier, serialized under snake_case keys for its
 * three tier fields.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Callers supply only the tier values; schema version and event name come from defaults.
 */
@Serializable
data class SelectedPricingTierEvent(
    @SerialName("tier_name") val tierName: String,
    @SerialName("price_id") val priceId: String,
    @SerialName("current_total_allocation") val currentTotalAllocation: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "selected_pricing_tier"
) : AnalyticsEvent()
