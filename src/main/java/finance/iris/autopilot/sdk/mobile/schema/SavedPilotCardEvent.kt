package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Emitted when the user saves a pilot card.
 */
@Serializable
data class SavedPilotCardEvent(
    override val schemaVersion: Int = 1,
    override val eventName: String = "saved_pilot_card"
) : AnalyticsEvent()
