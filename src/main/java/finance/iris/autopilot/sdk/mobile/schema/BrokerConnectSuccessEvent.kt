/*
 * Serializable analytics event for a successful broker connection; only brokerName is required,
 * the other fields have defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class BrokerConnectSuccessEvent(
    val brokerName: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "broker_connect_success",
) : AnalyticsEvent()
