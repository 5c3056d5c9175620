package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Emitted when the user sees the deletion sunset modal.
 */
@Serializable
data class SawDeletionSunsetModalEvent(
    val masterPortfolioKey: String,
    override val schemaVersion: Int = 1,
    override val eventName: String = "saw_deletion_sunset_modal",
) : AnalyticsEvent()
