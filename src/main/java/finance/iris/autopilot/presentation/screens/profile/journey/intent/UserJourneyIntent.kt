/*
 * Lists the events the user-journey screen can send. Two carry data: the sheet type the user
 * picked, or the onboarding step whose progress sheet should open. The rest are single-instance
 * signals for animation steps, refresh, and showing or dismissing sheets and cards.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.intent

import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.presentation.screens.profile.journey.entity.JourneyTypeSheet

sealed class UserJourneyIntent {
    data class PressedOnboardingStepItem(val sheetType: JourneyTypeSheet) : UserJourneyIntent()
    data class ShowProgressBottomSheet(val onboardingStep: OnboardingSteps) : UserJourneyIntent()
    data object HideProgressBottomSheet : UserJourneyIntent()
    data object DismissOnboardingCompleteCard : UserJourneyIntent()
    data object FinishedAnimation : UserJourneyIntent()
    data object StartAnimation : UserJourneyIntent()
    data object ShowStepsSheet : UserJourneyIntent()
    data object RefreshUserJourney : UserJourneyIntent()
    data object NextAnimationPhase : UserJourneyIntent()
    data object NextStepAnimation : UserJourneyIntent()
}
