/*
 * Serializable analytics event with a required tag and an optional deeplinkTeamKey that is null
 * when omitted; schemaVersion and eventName override AnalyticsEvent with defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedTabDiscoveryPageEvent(
    val tag: String,
    val deeplinkTeamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_tab_discovery_page",
) : AnalyticsEvent()
