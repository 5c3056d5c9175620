package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Captures the state of cookies at the moment they are sent to the backend.
 */
@Serializable
data class CookieSentToBackendEvent(
    val broker: String,
    val source: String,
    val cookieKeysFromManager: List<String> = emptyList(),
    val cookieKeysFromWebview: List<String> = emptyList(),
    override val schemaVersion: Int = 1,
    override val eventName: String = "cookie_sent_to_backend",
) : AnalyticsEvent()
