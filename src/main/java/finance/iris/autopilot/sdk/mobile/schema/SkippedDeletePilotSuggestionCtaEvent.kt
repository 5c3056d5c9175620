/*
 * Serializable AnalyticsEvent with no payload of its own; schemaVersion defaults to 1 and
 * eventName is fixed.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class SkippedDeletePilotSuggestionCtaEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "skipped_delete_pilot_suggestion_cta"
) : AnalyticsEvent()
