/*
 * Describes a serializable analytics event for a selected performance span; with no SerialName,
 * its key is the property name itself.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class SelectedUserPerformanceSpanEvent(
    val performanceSpan: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "selected_user_performance_span"
) : AnalyticsEvent()
