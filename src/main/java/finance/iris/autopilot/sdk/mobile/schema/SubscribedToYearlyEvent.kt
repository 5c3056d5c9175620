/*
 * Serializable analytics event named subscribed_to_yearly, at schema version 1, whose optional
 * tiered pricing option is written under the snake_case key tiered_pricing_option.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SubscribedToYearlyEvent(
    @SerialName("tiered_pricing_option")
    val tieredPricingOption: TieredPricingOption? = null,

    override val schemaVersion: Int = 1,
    override val eventName: String = "subscribed_to_yearly",
) : AnalyticsEvent()
