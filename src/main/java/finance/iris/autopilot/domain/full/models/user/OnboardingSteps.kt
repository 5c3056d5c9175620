/*
 * Serializable set of onboarding steps that fill the OnboardingStatus lists, with lookup by
 * constant name.
 */
package finance.iris.autopilot.domain.full.models.user

import kotlinx.serialization.Serializable

@Serializable
enum class OnboardingSteps {
    INITIATED_PORTFOLIO,
    ACTIVATED_SUBSCRIPTION,
    INITIATED_MULTIPLE_PORTFOLIO,
    ADDED_MONEY,
    SETUP_RECURRING_INVESTMENT;

    companion object {
        /**
         * Matches the constant name exactly and case-sensitively, and returns null instead of
         * throwing when nothing matches, unlike valueOf.
         */
        fun fromString(value: String) = entries.find { value == it.name }
    }
}
