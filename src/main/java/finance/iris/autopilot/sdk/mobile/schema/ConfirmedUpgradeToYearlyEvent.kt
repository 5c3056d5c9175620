/*
 * Defines a serializable analytics event for a confirmed yearly upgrade. Every field is required
 * except schemaVersion and eventName, which default to 1 and "confirmed_upgrade_to_yearly".
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmedUpgradeToYearlyEvent(
    val teamName: String,
    val totalDue: String,
    val amountCredited: String,
    val source: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "confirmed_upgrade_to_yearly",
) : AnalyticsEvent()
