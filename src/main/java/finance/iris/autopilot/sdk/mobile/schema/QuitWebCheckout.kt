/*
 * Describes an analytics event recording that a user quit a web checkout, with the purchase, team,
 * price and billing interval all carried as strings.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class QuitWebCheckout(
    val purchaseItemKey: String,
    val teamKey: String,
    val price: String,
    val interval: String,
    val intervalCount: String,
    val pricingFlowSource: String,
    override val eventName: String = "quit_web_checkout",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
