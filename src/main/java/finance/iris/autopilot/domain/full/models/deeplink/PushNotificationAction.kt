/*
 * Enumerates push notification actions and parses incoming strings into them, with NONE as the
 * fallback.
 */
package finance.iris.autopilot.domain.full.models.deeplink

enum class PushNotificationAction {
    DISCONNECTED_PORTFOLIO,
    PILOT_TRADED,
    NEW_PILOT,
    ANNOUNCEMENT,
    PILOT_TRADED_SUBSCRIBED,
    DEEPLINK_URL,
    NONE;

    companion object {
        /**
         * Case is ignored, so "pilot_traded" gives PILOT_TRADED; any unmatched string gives NONE.
         */
        fun from(value: String) = entries.find {
            it.name.equals(value, true)
        } ?: NONE
    }
}
