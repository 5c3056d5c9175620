/*
 * Turns a string into one of four review prompt options, matching case-insensitively and falling
 * back to BASELINE.
 */
package finance.iris.autopilot.domain.full.models.remoteConfig

import finance.iris.autopilot.domain.base.base.entities.Response

enum class ReviewPromptOption(val value: String) : Response {
    BROKER_CONNECTION("brokerConnection"),
    LANDING_VIEW("landingView"),
    SHARE_PILOT_CARD("sharePilotCard"),
    BASELINE("baseline");

    companion object {
        fun from(value: String): ReviewPromptOption {
            // "LANDINGVIEW" matches LANDING_VIEW, while an unknown or empty string gives BASELINE.
            return entries.find { it.value.equals(value, ignoreCase = true) }
                ?: BASELINE
        }
    }
}
