/*
 * Hides the onboarding-complete card. Completion is marked in a separate coroutine on the given
 * scope, while the congratulation flag and the screen state are changed right away.
 */
package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.misc.SetVisibilityCongratulationJourneyUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun UserJourneyDelegateImpl.runDismissOnboardingCompleteCard(
    scope: CoroutineScope,
) {
    // This call is launched, not awaited, so the card hides without waiting for it, and its result
    // is not checked here.
    scope.launch {
        markUserJourneyAsCompletedUseCase.invoke(NoRequest())
    }
    setVisibilityCongratulationJourneyUseCase.invoke(SetVisibilityCongratulationJourneyUseCase.Visibility(isVisible = false))
    // The premium badge is turned on in the same update that hides the card.
    mutableState.update {
        it.copy(
            isJourneyCompleteCardVisible = false,
            premiumBadgeEnabled = true,
        )
    }
}
