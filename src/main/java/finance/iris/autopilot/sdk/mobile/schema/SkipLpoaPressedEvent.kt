package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Analytics event for pressing Skip on the LPOA step.
 */
@Serializable
data class SkipLpoaPressedEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "skip_lpoa_pressed",
    override val neverPrependOnboarding: Boolean = true,
) : AnalyticsEvent()
