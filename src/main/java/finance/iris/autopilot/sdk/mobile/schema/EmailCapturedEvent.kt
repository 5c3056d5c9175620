/*
 * Serializable analytics event named email_captured at schema version 1, with
 * neverPrependOnboarding overridden to default to true.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class EmailCapturedEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "email_captured",
    override val neverPrependOnboarding: Boolean = true
) : AnalyticsEvent()
