package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event for continuing on the free option of the paywall instead of paying for the
 * selected pricing tier.
 */
@Serializable
data class PaymentSkippedEvent(
    val pricingTierId: String,
    val pricingTierLabel: String,
    val pricingCycle: String,
    val pricingInterval: Int,
    val pricingDisplayInterval: String,
    val teamKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "payment_skipped",
) : AnalyticsEvent()
