/*
 * Serializable analytics event carrying a portfolio key and performance type; eventName and
 * schemaVersion default, so callers pass only those two strings.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class TappedPerformanceTypeEvent(
    public val portfolioKey: String,
    public val performanceType: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_performance_type",
) : AnalyticsEvent()
