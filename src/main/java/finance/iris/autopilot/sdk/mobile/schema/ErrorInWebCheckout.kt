/*
 * Serializable analytics event for a web checkout error, carrying the URL, team key, description
 * and test group; name and schema version have defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ErrorInWebCheckout (
    val url: String,
    val teamKey: Int,
    val errorDescription: String,
    val testGroup: String,
    override val eventName: String = "error_in_web_checkout",
    override val schemaVersion: Int = 1,
) : AnalyticsEvent()
