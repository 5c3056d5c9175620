package finance.iris.autopilot.sdk.mobile.api

import kotlinx.serialization.Serializable

// Onboarding screen variants (email, name and survey), each with a display name and an analytics value.
@Serializable
sealed class ScreenName {

    @Serializable
    data class OnboardingEmail(
        override val displayName: String = "Onboarding Email",
        override val analyticsValue: String = "OnboardingEmailView",
    ) : ScreenName()

    @Serializable
    data class OnboardingName(
        override val displayName: String = "Onboarding Name",
        override val analyticsValue: String = "OnboardingNameView",
    ) : ScreenName()

    @Serializable
    data class OnboardingSurvey(
        override val displayName: String = "Onboarding Survey",
        override val analyticsValue: String = "OnboardingSurveyView",
    ) : ScreenName()
}
