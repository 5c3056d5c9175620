/*
 * Serializable analytics event recording a tap on team sharing, carrying only the team key plus
 * default metadata.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class TappedTeamShareEvent(
    val teamKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_team_share",
) : AnalyticsEvent()
