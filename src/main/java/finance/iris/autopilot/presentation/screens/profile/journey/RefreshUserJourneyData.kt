/*
 * Reloads the current and previous user journey and the journey-complete flag into the shared
 * mutableState. It resets the animation and badge fields, then updates the badge after short
 * pauses and may start the progress animation.
 */
package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.misc.GetUserJourneyUseCase
import finance.iris.autopilot.presentation.screens.profile.journey.entity.AnimationPhase
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal suspend fun UserJourneyDelegateImpl.refreshUserJourneyData() {
    // Skip the refresh while a step is set
    if (mutableState.value.currentStep != null) return

    logE("ProfileView", "refreshUserJourneyData")

    // getOrNull turns a failed fetch into a wrapped null instead of throwing, so one failed
    // journey does not stop the other from loading.
    val newSteps =
        ImmutableWrapper(getUserJourneyUseCase(GetUserJourneyUseCase.Params(isPreviousJourney = false)).getOrNull())
    val newPreviousSteps =
        ImmutableWrapper(getUserJourneyUseCase(GetUserJourneyUseCase.Params(isPreviousJourney = true)).getOrNull())
    // A failed call or a null result counts as not visible through the ?: false fallback below.
    val journeyCompleteCard = isCongratulationJourneyVisibleUseCase.invoke(NoRequest()).getOrNull()

    mutableState.update { it ->
        it.copy(
            userJourney = newSteps,
            previousUserJourney = newPreviousSteps,
            isAnimationInProgress = false,
            premiumBadgeEnabled = false,
            animationPhase = AnimationPhase.IDLE,
            isJourneyCompleteCardVisible = journeyCompleteCard?.success ?: false
        )
    }
    // The state is written before updateBadgeState and the visibleSteps read below, so both see
    // the freshly loaded journey.
    delay(100)
    updateBadgeState()
    delay(200)
    logE(
        "ProfileView",
        "refreshUserJourneyData ${mutableState.value.visibleSteps} and \n ${mutableState.value.userJourney} and\n ${mutableState.value.previousUserJourney}"
    )
    // The animation starts only when some steps are visible and the complete card is not
    // confirmed; a null journeyCompleteCard also allows it.
    if (mutableState.value.visibleSteps.isNotEmpty() && journeyCompleteCard?.success != true) {
        startProgressAnimation()
    }
}
