package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screens identified by a human-readable display name and an analytics value.
@Serializable
sealed class ScreenName {
    /**
     * Subclasses default both values, so a screen can be built with no arguments, but a caller may
     * still override them.
     */
    abstract val displayName: String
    abstract val analyticsValue: String

    @Serializable
    data class ApproveNewPositions(
        override val displayName: String = "Approve New Positions",
        override val analyticsValue: String = "ApproveNewPositionsView",
    ) : ScreenName()

    @Serializable
    data class AutopilotHolidays(
        override val displayName: String = "Autopilot Holidays",
        override val analyticsValue: String = "AutopilotHolidaysView",
    ) : ScreenName()

    @Serializable
    data class AutopilotHolidaysPrompt(
        override val displayName: String = "Autopilot Holidays Prompt",
        override val analyticsValue: String = "AutopilotHolidaysPromptView",
    ) : ScreenName()
}
