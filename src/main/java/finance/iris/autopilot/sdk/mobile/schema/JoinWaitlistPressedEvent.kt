/*
 * Serializable analytics event carrying a variant string, with schema version defaulting to 1 and
 * event name to join_waitlist_pressed.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class JoinWaitlistPressedEvent(
    val variant: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "join_waitlist_pressed",
) : AnalyticsEvent()
