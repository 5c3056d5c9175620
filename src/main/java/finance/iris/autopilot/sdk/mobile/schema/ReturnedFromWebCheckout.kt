/*
 * Serializable AnalyticsEvent subclass holding purchase item, team, price, interval and
 * flow-source strings, with a default event name and schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ReturnedFromWebCheckout(
    val purchaseItemKey: String,
    val teamKey: String,
    val price: String,
    val interval: String,
    val intervalCount: String,
    val pricingFlowSource: String,
    override val eventName: String = "returned_from_web_checkout",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
