/*
 * Serializable analytics event for a failed script load for a named broker, with an optional error
 * message and a default schema version of 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ScriptLoadFailEvent(
    val brokerName: String,
    val errorMessage: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "script_load_fail",
) : AnalyticsEvent()
