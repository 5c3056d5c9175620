/*
 * Derives, from a previous and a current journey snapshot, which steps changed and which one the
 * animation is on. Each derived property is computed once at construction from properties declared
 * above it, so their order matters. The step sets feed visibleSteps, which feeds currentStepIndex,
 * which feeds completedStepIndex and isLastStep.
 */
package finance.iris.autopilot.presentation.screens.profile.journey.entity

import finance.iris.autopilot.domain.full.models.user.OnboardingSteps
import finance.iris.autopilot.domain.full.models.utils.UserJourney
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlin.math.abs

data class UserJourneyState(
    val userJourney: ImmutableWrapper<UserJourney?>,
    val previousUserJourney: ImmutableWrapper<UserJourney?>,
    val isAnimationInProgress: Boolean,
    val premiumBadgeEnabled: Boolean,
    val isUserJourneyVisible: Boolean,
    val animationPhase: AnimationPhase,
    val animationIndexState: Int?,
    val userJourneyBottomSheet: ImmutableWrapper<JourneyTypeSheet?>,
    val triggerLightning: Boolean,
    val isJourneyCompleteCardVisible: Boolean,
) {

    val previousCompletedSteps = previousUserJourney.value?.completedSteps?.toSet().orEmpty()

    val completedSteps = userJourney.value?.completedSteps?.toSet().orEmpty()

    val previousMissingSteps = previousUserJourney.value?.missingSteps?.toSet().orEmpty()

    val missingSteps = userJourney.value?.missingSteps?.toSet().orEmpty()

    /**
     * Absolute value, so it counts steps gained or lost in either direction; 4 missing before and
     * 2 now gives 2.
     */
    private val stepDifference = abs(missingSteps.size - previousMissingSteps.size)

    val newlyCompletedSteps = completedSteps.filter {
        it !in previousCompletedSteps
    }

    // Steps that changed between the previous and the current journey
    val visibleSteps = when {
        // Equal missing counts yield no changed steps, even if different steps swapped between
        // missing and completed.
        previousMissingSteps.size == missingSteps.size -> emptyList()

        stepDifference > 0 -> {
            when {
                // Fewer missing now means progress, so the newest completed steps are shown;
                // otherwise steps that left the completed set are shown.
                previousMissingSteps.size > missingSteps.size -> {
                    newlyCompletedSteps.takeLast(stepDifference)
                }
                else -> {
                    previousCompletedSteps.filter {
                        it !in completedSteps
                    }.takeLast(stepDifference)
                }
            }
        }
        else -> emptyList()
    }

    /**
     * Without an explicit index, progress starts at the first visible step and regression at the
     * last; with no visible steps lastIndex is -1, making currentStep null.
     */
    val currentStepIndex = animationIndexState ?: if (previousMissingSteps.size > missingSteps.size) 0 else visibleSteps.lastIndex

    val currentStep = visibleSteps.getOrNull(currentStepIndex)

    val firstMissingStep = userJourney.value?.missingSteps?.firstOrNull()

    val totalSteps = userJourney.value?.allSteps?.size ?: 0

    /**
     * With 3 previously completed steps, progress at index 1 gives 3 + 1 = 4; regression with 2
     * visible steps at index 1 gives 3 - 0 = 3.
     */
    val completedStepIndex = when {
        premiumBadgeEnabled -> userJourney.value?.allSteps?.size ?: 0
        previousMissingSteps.size > missingSteps.size -> {
            val previousCompletedSize = previousUserJourney.value?.completedSteps?.size ?: 0
            previousCompletedSize + currentStepIndex
        }

        else -> {
            val previousCompletedSize = previousUserJourney.value?.completedSteps?.size ?: 0
            previousCompletedSize - (visibleSteps.size - 1 - currentStepIndex)
        }
    }

    val isPreviousMissingMore = previousMissingSteps.size > missingSteps.size

    val isLastStep = isPreviousMissingMore &&
            !(previousCompletedSteps.filter { it !in completedSteps }.isEmpty() &&
                    newlyCompletedSteps.isEmpty()) &&
            (userJourney.value?.allSteps?.lastIndex?.let { completedStepIndex == it } == true)


}
