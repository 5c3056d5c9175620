/*
 * Serializable analytics event with no payload beyond its defaulted schema version and event name
 * new_user_used_sign_in_form.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class NewUserUsedSignInFormEvent(override val schemaVersion: Int = 1, override val eventName: String = "new_user_used_sign_in_form") : AnalyticsEvent()
