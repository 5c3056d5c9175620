package finance.iris.autopilot.sdk.mobile.schema

import kotlinx.serialization.Serializable

/**
 * Fires when the user taps to reveal the pilot.
 *
 * @param category Optional category key for the tap; `null` when none applies.
 */
@Serializable
data class TappedToRevealPilotEvent(
    val category: String? = null,
    override val schemaVersion: Int = 1,
    override val eventName: String = "tapped_to_reveal_pilot",
) : AnalyticsEvent()
