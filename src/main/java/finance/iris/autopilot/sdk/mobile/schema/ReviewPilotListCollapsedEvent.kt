/*
 * Serializable AnalyticsEvent subclass carrying a list name, with a default event name and schema
 * version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ReviewPilotListCollapsedEvent(
    val listName: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "review_pilot_list_collapsed",
) : AnalyticsEvent()
