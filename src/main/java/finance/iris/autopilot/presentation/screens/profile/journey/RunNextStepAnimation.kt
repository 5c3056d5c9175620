/*
 * Moves the step animation one index in the direction set by isPreviousMissingMore. It starts a
 * progress animation for that step, or goes idle and calls checkForRemainingAnimations when the
 * index is off the visible steps.
 */
package finance.iris.autopilot.presentation.screens.profile.journey

import finance.iris.autopilot.presentation.screens.profile.journey.entity.AnimationPhase
import kotlinx.coroutines.flow.update

internal fun UserJourneyDelegateImpl.runNextStepAnimation() {

    val state = mutableState.value
    // Example: with currentStepIndex 2, the target is 3 when isPreviousMissingMore is true and 1
    // otherwise.
    val stepIndex = if (state.isPreviousMissingMore) {
        state.currentStepIndex + 1
    } else {
        state.currentStepIndex - 1
    }

    // getOrNull turns an index of -1 or past the end into null, which picks the idle branch
    // instead of throwing.
    val nextStep = state.visibleSteps.getOrNull(stepIndex)

    if (nextStep != null) {
        mutableState.update {
            it.copy(
                animationPhase = AnimationPhase.PROGRESS_ANIMATION,
                animationIndexState = stepIndex,
            )
        }
    } else {
        // animationIndexState still takes the out-of-range index here.
        mutableState.update {
            it.copy(
                animationPhase = AnimationPhase.IDLE,
                animationIndexState = stepIndex,
            )
        }

        checkForRemainingAnimations()
    }
}
