/*
 * Serializable analytics event for a dismissed upgrade-to-yearly prompt; it carries team name,
 * totalDue, amountCredited and source as strings, while schemaVersion and eventName have defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class DismissedUpgradeToYearlyEvent(
    val teamName: String,
    val totalDue: String,
    val amountCredited: String,
    val source: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "dismissed_upgrade_to_yearly",
) : AnalyticsEvent()
