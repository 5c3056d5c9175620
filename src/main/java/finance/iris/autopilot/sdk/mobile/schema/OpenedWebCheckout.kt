/*
 * Serializable analytics event carrying checkout details, with eventName and schemaVersion
 * defaulting to "opened_web_checkout" and 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * price and intervalCount are strings, so they serialize as text rather than numbers.
 */
@Serializable
data class OpenedWebCheckout(
    val purchaseItemKey: String,
    val teamKey: String,
    val price: String,
    val interval: String,
    val intervalCount: String,
    val pricingFlowSource: String,
    override val eventName: String = "opened_web_checkout",
    override val schemaVersion: Int = 1
) : AnalyticsEvent()
