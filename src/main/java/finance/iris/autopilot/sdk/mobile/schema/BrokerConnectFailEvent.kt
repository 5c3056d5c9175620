/*
 * Serializable analytics event for a failed broker connection; errorMessage is optional, and
 * schema version defaults to 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class BrokerConnectFailEvent(
    val brokerName: String,
    val errorMessage: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "broker_connect_fail",
) : AnalyticsEvent()
