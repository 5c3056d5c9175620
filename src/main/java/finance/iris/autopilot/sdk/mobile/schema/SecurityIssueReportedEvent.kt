/*
 * Serializable analytics event that carries free-form string details under a fixed event name and
 * schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class SecurityIssueReportedEvent(
    val details: Map<String, String> = emptyMap(),
    override val schemaVersion: Int = 1,
    override val eventName: String = "security_issue_reported",
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
