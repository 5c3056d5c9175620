/*
 * Serializable analytics event that carries an integer team key, with schema version 1 and its
 * event name supplied as overridable defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedPaywallRefundCopyEvent (
    val teamKey: Int,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_paywall_refund_copy"
) : AnalyticsEvent()
