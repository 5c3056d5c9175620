/*
 * Serializable analytics event holding an optional deeplink team key, with schema version 1 and a
 * fixed event name by default.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedExploreMoreDiscoveryEvent(
    val deeplinkTeamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_explore_more_discovery",
) : AnalyticsEvent()
