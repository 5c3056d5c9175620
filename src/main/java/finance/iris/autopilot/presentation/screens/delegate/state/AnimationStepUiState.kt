/*
 * Holds the current loading animation step, which starts at AnimationLoadingStep.INITIAL.
 */
package finance.iris.autopilot.presentation.screens.delegate.state

import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AnimationLoadingStep

data class AnimationStepUiState(
    val currentAnimation: AnimationLoadingStep = AnimationLoadingStep.INITIAL,
)
