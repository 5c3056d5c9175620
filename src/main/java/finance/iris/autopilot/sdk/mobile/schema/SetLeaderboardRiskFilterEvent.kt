package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * User sets the leaderboard risk filter.
 */
@Serializable
public data class SetLeaderboardRiskFilterEvent(
    /** Previous risk scores. */
    public val previousRiskScores: String,
    /** New risk scores. */
    public val newRiskScores: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "set_leaderboard_risk_filter",
) : AnalyticsEvent()
