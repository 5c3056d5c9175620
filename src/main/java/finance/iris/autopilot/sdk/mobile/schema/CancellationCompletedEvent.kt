/*
 * Analytics event with a required reason and optional details, tagged cancellation_completed at
 * schema version 1.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Optional fields default to null, so callers may leave them out.
 */
@Serializable
public data class CancellationCompletedEvent(
    val reason: String,
    val message: String? = null,
    val willRefund: String? = null,
    val subscriptionKey: String? = null,
    val teamKey: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "cancellation_completed",
) : AnalyticsEvent()
