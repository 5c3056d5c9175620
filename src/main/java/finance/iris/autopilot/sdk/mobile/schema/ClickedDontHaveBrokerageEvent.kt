/*
 * Serializable analytics event with no payload of its own, only its default event name and schema
 * version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ClickedDontHaveBrokerageEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "clicked_dont_have_brokerage",
) : AnalyticsEvent()
