/*
 * Reports a broker LPOA failure as a serializable analytics event; only brokerName is required,
 * and url and message may be null.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class BrokerLpoaErrorEvent(
    val brokerName: String,
    val url: String? = null,
    val message: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "broker_lpoa_error",
) : AnalyticsEvent()
