/*
 * Serializable analytics event for a tapped performance option; only performanceInterval is
 * required, and the rest have defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DiscoveryPerformanceOptTappedEvent(
    val performanceInterval: String,
    val deeplinkTeamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "discov_performance_opt_tapped",
) : AnalyticsEvent()
