/*
 * Serializable analytics event for an error, with a required type and optional message; name
 * defaults to "error" and schema version to 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ErrorEvent (
    val errorType: String,
    val message: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "error",
) : AnalyticsEvent()
