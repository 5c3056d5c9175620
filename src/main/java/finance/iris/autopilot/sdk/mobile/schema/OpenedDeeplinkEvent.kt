/*
 * Analytics event carrying the opened link string, with the event name and schema version 1 as
 * defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
public data class OpenedDeeplinkEvent(
    val link: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "opened_deeplink",
) : AnalyticsEvent()
