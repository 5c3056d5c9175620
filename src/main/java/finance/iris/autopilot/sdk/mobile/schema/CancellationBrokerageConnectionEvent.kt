/*
 * Serializable analytics event with no fields of its own; schemaVersion defaults to 1 and
 * eventName to cancellation_brokerage_connection.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class CancellationBrokerageConnectionEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "cancellation_brokerage_connection",
) : AnalyticsEvent()
