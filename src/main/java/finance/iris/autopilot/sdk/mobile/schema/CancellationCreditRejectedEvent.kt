/*
 * Analytics event payload for a rejected cancellation credit, carrying its coupon type plus a
 * defaulted schema version and event name.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class CancellationCreditRejectedEvent(
    val couponType: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "cancellation_credit_rejected"
) : AnalyticsEvent()
