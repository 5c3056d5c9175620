/*
 * Serializable analytics event for a cancellation stopped at a step, with an optional reason.
 */
package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

@Serializable
data class CancellationStoppedEvent(
    val step: String,
    val reason: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "cancellation_stopped",
) : AnalyticsEvent()
