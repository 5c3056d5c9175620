/*
 * Records a successful payment as a serializable analytics event with the item key, price,
 * interval and pricing flow source.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * interval and teamKey default to null, so callers may leave them out.
 */
@Serializable
data class PaymentSuccessEvent(
    val purchaseItemKey: String,
    val price: String,
    val interval: String? = null,
    val intervalCount: Int,
    val pricingFlowSource: String,
    val teamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "payment_success",
) : AnalyticsEvent()
