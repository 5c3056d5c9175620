/*
 * Response describing onboarding progress as missing and completed steps plus a badge display
 * flag.
 */
package finance.iris.autopilot.domain.full.models.utils

import finance.iris.autopilot.domain.base.base.entities.Response
import finance.iris.autopilot.domain.full.models.user.OnboardingSteps

data class UserJourney(
    val missingSteps: List<OnboardingSteps>,
    val completedSteps: List<OnboardingSteps>,
    val showBadgeWithOutAnimation: Boolean,
) : Response {
    /**
     * Missing steps come first, then completed ones, and duplicates are kept.
     */
    val allSteps = missingSteps + completedSteps
}
