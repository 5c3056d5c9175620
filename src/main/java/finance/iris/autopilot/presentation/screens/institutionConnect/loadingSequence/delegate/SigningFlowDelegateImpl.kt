/*
 * Runs a step-by-step loading sequence and publishes each change as an immutable SigningFlowState.
 * Callers store the steps with setSteps and then call start with the number of progress callbacks
 * they expect. Each advance converts the callback count into a step index and a progress fraction
 * within that step. The counters that start sets and advance reads are private fields kept outside
 * the flow, so observers never see them. After setError or markCompleted, advance does nothing.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate

import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.LoadingStep
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.SigningFlowState
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.StepState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SigningFlowDelegateImpl @Inject constructor() : SigningFlowDelegate {
    private val _flowState =
        MutableStateFlow(
            SigningFlowState(
                steps = emptyList(),
                currentStepIndex = 0,
                stepState = StepState.Idle,
                animationProgress = 0f,
            ),
        )
    override val flowState: StateFlow<SigningFlowState> = _flowState.asStateFlow()
    /**
     * Number of advance calls planned by start; it is zero until start runs, and at zero advance
     * returns at once.
     */
    private var totalSteps = 0
    private var stepProgress = 0
    /**
     * Callbacks per step, totalSteps divided by the step count, or 1 when there are no steps;
     * advance uses it to find where each step begins.
     */
    private var progressRatio = 1f

    /**
     * Replaces the step list and rewinds to index 0, but keeps the current stepState,
     * animationProgress and counters.
     */
    fun setSteps(steps: List<LoadingStep>) {
        _flowState.update { current ->
            current.copy(
                steps = steps,
                currentStepIndex = 0,
                stepState = current.stepState,
                animationProgress = current.animationProgress,
            )
        }
    }

    /** Sets the planned number of progress callback calls. Resets internal counters. */
    fun start(totalProgressSteps: Int) {
        // Reads the steps already stored, so setSteps must run before start or the ratio falls
        // back to 1.
        val stepCount = _flowState.value.steps.size
        // A count of zero or less means one callback per step.
        totalSteps = if (totalProgressSteps <= 0) stepCount else totalProgressSteps
        stepProgress = 0
        progressRatio = if (stepCount > 0) totalSteps.toFloat() / stepCount.toFloat() else 1f
        _flowState.update { current ->
            current.copy(
                currentStepIndex = 0,
                stepState = StepState.Loading(currentStep = 0),
                animationProgress = 0f,
            )
        }
    }

    fun advance() {
        val current = _flowState.value
        if (stepProgress >= totalSteps) return
        if (current.stepState is StepState.Completed || current.stepState is StepState.Error) return
        stepProgress++

        val stepCount = current.steps.size
        // Scales the callback count to a step index and truncates it: with 4 steps and totalSteps
        // 8, the third call gives 3/8*4 = 1.5, so index 1.
        val targetIndex = ((stepProgress.toFloat() / totalSteps) * stepCount).toInt()
            .coerceAtMost(stepCount - 1)
        val oldIndex = current.currentStepIndex
        // The final planned call leaves the state untouched.
        if (stepProgress >= totalSteps) return
        val isStepChanged = targetIndex > oldIndex

        if (isStepChanged) {
            _flowState.update {
                it.copy(
                    currentStepIndex = targetIndex,
                    stepState = StepState.Loading(currentStep = targetIndex), // какой шаг сейчас идет - текущий шаг
                    animationProgress = 0f, // сброс анимации = 0
                )
            }
        } else {
            // Finds how far the current step has gone: callbacks since the step began, divided by
            // callbacks per step. With a ratio of 2 at index 1, the third call gives (3 - 2) / (4
            // - 2) = 0.5.
            val oldProgressSize = (oldIndex * progressRatio).toInt()
            val newIndex = oldIndex + 1
            val newProgressSize = (newIndex * progressRatio).toInt()
            val calculateAnimationProgress = (stepProgress - oldProgressSize).toFloat() /
                (newProgressSize - oldProgressSize).toFloat()
            _flowState.update {
                it.copy(animationProgress = (calculateAnimationProgress.coerceIn(0f, 1f)))
            }
        }
    }

    fun setError(message: String) {
        _flowState.update {
            it.copy(stepState = StepState.Error(currentStep = it.currentStepIndex, message = message))
        }
    }

    /**
     * Puts the index one past the last step; the private counters keep their values.
     */
    fun markCompleted() {
        _flowState.update {
            it.copy(
                currentStepIndex = it.steps.size,
                stepState = StepState.Completed(totalSteps = it.steps.size),
                animationProgress = 1f,
            )
        }
    }

    /**
     * Moves one index forward without touching the counters and does nothing on the last step. It
     * does not check stepState, so it also turns an Error into Loading.
     */
    fun nextStep() {
        val state = _flowState.value
        if (state.currentStepIndex < state.steps.size - 1) {
            val nextIndex = state.currentStepIndex + 1
            _flowState.update {
                it.copy(
                    currentStepIndex = nextIndex,
                    stepState = StepState.Loading(nextIndex),
                    animationProgress = 0f
                )
            }
        }
    }

    /**
     * Zeroes the counters but keeps the step list, so the animation can restart with the same
     * steps.
     */
    fun reset() {
        // totalSteps set to zero makes advance return at once until start is called again.
        totalSteps = 0
        stepProgress = 0
        progressRatio = 1f
        _flowState.update {
            it.copy(
                currentStepIndex = 0,
                stepState = StepState.Idle,
                animationProgress = 0f
            )
        }
    }
}
