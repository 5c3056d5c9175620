/*
 * Serializable analytics event for a broker selection, whose broker name defaults to null when
 * absent.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class SelectBrokerEvent(
    val brokerName: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "select_broker",
) : AnalyticsEvent()
