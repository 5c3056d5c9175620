/*
 * Serializable analytics event with no payload; its schema version and event name come from
 * constructor defaults.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class ExistingUserAttemptedSignUpEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "existing_user_attempted_sign_up",
) : AnalyticsEvent()
