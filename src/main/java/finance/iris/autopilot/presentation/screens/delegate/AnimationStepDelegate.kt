/*
 * Contract for a delegate that drives a step animation: it accepts animation intents and exposes
 * UI state, a separate event flow and a step-advance flag.
 */
package finance.iris.autopilot.presentation.screens.delegate

import finance.iris.autopilot.presentation.screens.delegate.event.AnimationStepEvent
import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.delegate.state.AnimationStepUiState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface AnimationStepDelegate {

    val animationStepEvent: Flow<AnimationStepEvent>
    val animationStepUiState: StateFlow<AnimationStepUiState>
    val goToNextStep: StateFlow<Boolean>


    fun proceedIntentAnimation(intent: AnimationStepIntent)
    /**
     * The default body does nothing, so implementers without a loading timeout need not override
     * it.
     */
    fun cancelLoadingSequenceTimeout() {}
}
