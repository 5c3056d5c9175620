/*
 * Ends the journey animation. The journey is updated locally and the congratulation is set
 * visible, then one state update hides the journey, stops the animation and decides whether the
 * complete card shows.
 */
package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.misc.SetVisibilityCongratulationJourneyUseCase
import finance.iris.autopilot.presentation.screens.profile.journey.entity.AnimationPhase
import kotlinx.coroutines.flow.update

internal suspend fun UserJourneyDelegateImpl.runFinishedAnimation() {
    updateUserJourneyLocallyUseCase.invoke(NoRequest())
    setVisibilityCongratulationJourneyUseCase.invoke(
        SetVisibilityCongratulationJourneyUseCase.Visibility(isVisible = true),
    )
    mutableState.update {
        val userJourney = it.userJourney.value
        // A null journey gives null here, which counts as empty, so the complete card is then
        // shown as well.
        val hasNoMissingValues = userJourney?.missingSteps.isNullOrEmpty()
        it.copy(
            isUserJourneyVisible = false,
            isAnimationInProgress = false,
            animationPhase = AnimationPhase.IDLE,
            isJourneyCompleteCardVisible = hasNoMissingValues
        )
    }
}
