/*
 * Payload-free analytics event whose only fields are the default event name and schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ClickedShowPilotsCategoryEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "clicked_show_pilots_category",
) : AnalyticsEvent()
