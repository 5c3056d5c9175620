/*
 * Serializable analytics event recording a tap on a team link, with the team key and an optional
 * URL.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedTeamLinkEvent(
    val teamKey: String,
    val url: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_team_link",
) : AnalyticsEvent()
