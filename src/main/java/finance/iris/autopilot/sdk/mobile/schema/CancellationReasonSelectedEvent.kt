/*
 * Analytics event payload recording a selected cancellation reason.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Only the reason is required; description, cancellation message and team key default to null when
 * omitted.
 */
@Serializable
data class CancellationReasonSelectedEvent(
    val reason: String,
    val description: String? = null,
    val cancellationMessage: String? = null,
    val teamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "cancellation_reason_selected"
) : AnalyticsEvent()
