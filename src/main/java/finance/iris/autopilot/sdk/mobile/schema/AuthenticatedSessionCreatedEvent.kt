package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event recorded when an authenticated session has been created.
 */
@Serializable
data class AuthenticatedSessionCreatedEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "authenticated_session_created",
) : AnalyticsEvent() {

    /**
     * Declared in the body rather than the constructor, so callers cannot pass another value.
     */
    override val neverPrependOnboarding: Boolean = true
}
