/*
 * Maps a pressed onboarding step to a journey sheet and stores it as the bottom sheet state only
 * when validateJourneySheet accepts it. Portfolio-initiation steps instead send a navigation event
 * to the discover portfolio page from a child coroutine and yield NoVisible.
 */
package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.presentation.screens.profile.journey.entity.JourneyTypeSheet
import finance.iris.autopilot.presentation.screens.profile.journey.event.UserJourneyEvent
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun UserJourneyDelegateImpl.showProgressBottomSheet(step: OnboardingSteps) {
    // coroutineScope keeps the function suspended until the launched send finishes, and its scope
    // is what getTeamsToSubscribe receives.
    coroutineScope {
        // This when is used as a value with no else, so it must cover every OnboardingSteps entry.
        val journey = when (step) {
            OnboardingSteps.INITIATED_PORTFOLIO, OnboardingSteps.INITIATED_MULTIPLE_PORTFOLIO -> {
                launch {
                    // Navigate to the discover portfolio page
                    journeyEventChannel.send(
                        UserJourneyEvent.NavigateToDiscoverPortfolio(getDiscoverPageOption())
                    )
                }
                JourneyTypeSheet.NoVisible
            }

            OnboardingSteps.ADDED_MONEY -> getAddedMoney()
            OnboardingSteps.SETUP_RECURRING_INVESTMENT -> getAddRecurringInvestment()
            OnboardingSteps.ACTIVATED_SUBSCRIPTION -> getTeamsToSubscribe(this)
        }

        // NoVisible is validated too, so whether anything is shown for it rests on
        // validateJourneySheet.
        if (validateJourneySheet(journey)) {
            mutableState.update {
                it.copy(
                    // ✅ Show bottom sheet
                    userJourneyBottomSheet = ImmutableWrapper(journey),
                )
            }
        }
    }
}
