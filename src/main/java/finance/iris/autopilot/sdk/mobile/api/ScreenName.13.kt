package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Screens of the app, each with a display name and a value reported to analytics.
@Serializable
sealed class ScreenName {
    /**
     * Subclasses take these as defaulted constructor parameters, so callers may override them, and
     * they take part in data-class equality.
     */
    abstract val displayName: String
    abstract val analyticsValue: String

    /**
     * buyingPower has no default and must always be supplied.
     */
    @Serializable
    data class DeletePilotSuggestion(
        val buyingPower: String,
        override val displayName: String = "Delete Pilot Suggestion",
        override val analyticsValue: String = "DeletePilotSuggestionView",
    ) : ScreenName()

    @Serializable
    data class DeletePilotSurvey(
        override val displayName: String = "Delete Pilot Survey",
        override val analyticsValue: String = "DeletePilotSurveyView",
    ) : ScreenName()

    @Serializable
    data class DocumentAndPolicies(
        override val displayName: String = "Documents & Policies",
        override val analyticsValue: String = "DocumentAndPoliciesView",
    ) : ScreenName()
}
