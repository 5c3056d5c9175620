/*
 * Analytics event carrying one required coupon type, tagged cancellation_credit_claimed at schema
 * version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class CancellationCreditClaimedEvent(
    val couponType: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "cancellation_credit_claimed",
) : AnalyticsEvent()
