/*
 * Serializable analytics event record: its three payload fields are optional and default to null,
 * while eventName and schemaVersion fall back to fixed defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedSearchFromDiscoveryEvent(
    val discoverPageVariant    : String? = null,
    val deeplinkTeamKey        : String? = null,
    val from                   : String? = null,
    override val schemaVersion : Int     = 1,
    override val eventName     : String  = EVENT_NAME,
) : AnalyticsEvent() {
    /**
     * Also the default for eventName, so the two always match.
     */
    companion object { const val EVENT_NAME = "tapped_search_from_discovery" }
}
