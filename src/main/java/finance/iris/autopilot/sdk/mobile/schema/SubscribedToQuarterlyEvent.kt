/*
 * Serializable analytics event, defaulting to name subscribed_to_quarterly and schema version 1,
 * with one optional extra field.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The tiered pricing option is serialized under the key tiered_pricing_option and defaults to
 * null, so callers may omit it.
 */
@Serializable
data class SubscribedToQuarterlyEvent(
    @SerialName("tiered_pricing_option")
    val tieredPricingOption: TieredPricingOption? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "subscribed_to_quarterly",
) : AnalyticsEvent()
