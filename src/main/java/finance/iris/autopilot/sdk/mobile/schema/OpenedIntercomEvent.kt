/*
 * Serializable analytics event holding a source string, with eventName and schemaVersion
 * defaulting to "opened_intercom" and 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class OpenedIntercomEvent(
    val source: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "opened_intercom"
) : AnalyticsEvent()
