/*
 * Serializable analytics event with no fields of its own; schemaVersion defaults to 1 and
 * eventName to cancellation_began.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class CancellationBeganEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "cancellation_began",
) : AnalyticsEvent()
