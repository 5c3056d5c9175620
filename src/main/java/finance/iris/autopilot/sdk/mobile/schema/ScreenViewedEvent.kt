/*
 * Serializable analytics event for a viewed screen, with an optional referrer; schema version and
 * event name default to 1 and "screen_view".
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ScreenViewedEvent(
    val screenName: String,
    val referrer: String? = null,
    val isOnboarding: Boolean,
    override val schemaVersion: Int = 1,
    override val eventName: String = "screen_view",
) : AnalyticsEvent() {
    /**
     * This is a fixed true on every instance, whatever isOnboarding holds.
     */
    override val neverPrependOnboarding: Boolean get() = true
}
