/*
 * Serializable analytics event for a performance tap on one portfolio key, with the schema version
 * and event name defaulted.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedPerformanceEvent(
    val portfolioKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_performance",
) : AnalyticsEvent()
