/*
 * Plays a sequence of loading-animation steps and tells the UI when to open, close and finish its
 * modal. proceedIntentAnimation turns each intent into coroutines in the class's own IO scope.
 * showAnimation runs one job that replaces the UI state step by step under a timeout. The success,
 * error and close intents cancel that job and then publish their own events. jobAnimation,
 * remainingSteps and startTimeMillis are shared between these coroutines, and goToNextStep goes
 * false only when a sequence starts and goes true again when some intent ends it.
 */
package finance.iris.autopilot.presentation.screens.delegate

import androidx.compose.runtime.internal.StabilityInferred
import finance.iris.autopilot.domain.base.annotations.IoDispatcher
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.presentation.screens.delegate.event.AnimationStepEvent
import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.delegate.state.AnimationStepUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AnimationLoadingStep
import finance.iris.autopilot.utils.CustomChannel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

@StabilityInferred(parameters = 0)
class AnimationStepDelegateImpl @Inject constructor(
    @IoDispatcher dispatcher: CoroutineDispatcher,
) : AnimationStepDelegate,
    CoroutineScope {

    /**
     * coroutineContext delegates to this scope, so every unqualified launch in the class runs
     * here, including the one inside showAnimation, and is not a child of the calling coroutine.
     */
    private val scope = CoroutineScope(dispatcher)
    override val coroutineContext = scope.coroutineContext
    private val _animationStepUiState = MutableStateFlow(AnimationStepUiState())
    private val channelEvent = CustomChannel<AnimationStepEvent>()
    /**
     * Starts true and is set false only when showAnimation begins a sequence. cancelJobAnimation,
     * ErrorCurrentStep, ShowSuccessLogin and EnableGoToNextStep set it true again; a sequence that
     * ends in a timeout leaves it false.
     */
    private val _goToNextStep = MutableStateFlow(true)
    override val goToNextStep: StateFlow<Boolean> = _goToNextStep.asStateFlow()
    override val animationStepUiState = _animationStepUiState.asStateFlow()
    override val animationStepEvent = channelEvent.channel.receiveAsFlow()

    private var jobAnimation: Job? = null

    /**
     * Holds the time the latest step was put on screen. cancelJobAnimation measures against it, so
     * it must be reset each time a step is published.
     */
    private var startTimeMillis = System.currentTimeMillis()

    /**
     * Holds the whole list last handed to showAnimation, not only the steps still to play;
     * PreSuccessLogin looks up the current step in it to resume.
     */
    private var remainingSteps = mutableListOf<AnimationLoadingStep>()

    private var logCount = 0
    private fun log(message: String) {
        logE(LOG_TAG, "[${++logCount}] $message")
    }

    // Cancel jobAnimation once DELAY_2_S have passed since the last step was shown, or immediately if already passed
    private suspend fun cancelJobAnimation() {
        log("cancelJobAnimation")
        // Example: a step shown at 10 000 ms and a call at 10 500 ms give 500 ms elapsed, so it
        // waits 1 500 ms before cancelling; a call at 12 500 ms cancels at once.
        val now = System.currentTimeMillis()
        val totalMillis = now - startTimeMillis
        if (totalMillis > DELAY_2_S) {
            log("cancelJobAnimation: totalMillis > DELAY_2_S")
            _goToNextStep.value = true
            // A plain cancel lands in showAnimation's CancellationException branch, so no
            // ErrorTimeOut is sent.
            jobAnimation?.cancel()
            log("cancelJobAnimation: jobAnimation canceled")
        } else {
            val delayRest = DELAY_2_S - totalMillis
            log("cancelJobAnimation: totalMillis <= DELAY_2_S, delaying for $delayRest ms")
            delay(delayRest)
            _goToNextStep.value = true
            jobAnimation?.cancel()
            log("cancelJobAnimation: jobAnimation canceled after delay")
        }
    }

    /**
     * Cancels at once with the PASSWORD_MANAGER_SAVE message. Unlike the other cancelling paths,
     * it does not set goToNextStep back to true.
     */
    override fun cancelLoadingSequenceTimeout() {
        launch {
            jobAnimation?.cancel(CancellationException(PASSWORD_MANAGER_SAVE))
        }
    }

    @Suppress("CognitiveComplexMethod", "LongMethod")
    private fun showAnimation(animation: List<AnimationLoadingStep>, isSuccessLogin: Boolean) {
        log("showAnimation")
        jobAnimation?.cancel()
        // maxOf throws on an empty list before any coroutine is launched, so callers must pass at
        // least one step. The largest order is used directly as the withTimeout limit in
        // milliseconds; for example, orders 1, 2 and 4 give 4 ms.
        val timeOut = animation.maxOf { step -> step.order }.toLong()
        log("showAnimation: jobAnimation canceled if any")
        jobAnimation =
            launch {
                try {
                    log("showAnimation: launching coroutine")
                    remainingSteps = animation.toMutableList()
                    _goToNextStep.value = false
                    // When true, the first step is published without waiting its delayMillis,
                    // while every later step still waits its own delay.
                    var isLoginIntent = isSuccessLogin

                    withTimeout(timeOut) {
                        remainingSteps.forEach { step ->
                            log("showAnimation: processing step $step")
                            if (!isLoginIntent) {
                                delay(step.delayMillis)
                            } else {
                                isLoginIntent = false
                            }
                            // Reset before publishing so that cancelJobAnimation's two-second
                            // minimum counts from this step.
                            startTimeMillis = System.currentTimeMillis()
                            _animationStepUiState.update {
                                log("showAnimation: updating _animationStepUiState for current step $step")
                                AnimationStepUiState(
                                    currentAnimation = step,
                                )
                            }

                            channelEvent.send(AnimationStepEvent.ShowModal)
                        }
                        // This wait is twice the limit, which is longer than any time left, so
                        // unless the job is cancelled first the block always ends in
                        // TimeoutCancellationException. A limit of zero or less times out at once.
                        delay(timeOut * 2)
                    }
                } catch (_: TimeoutCancellationException) {
                    // withTimeout cancels only its inner block, so this coroutine is still active
                    // and can send DismissModal and then ErrorTimeOut, in that order.
                    log("showAnimation: TimeoutCancellationException caught")
                    channelEvent.send(AnimationStepEvent.DismissModal)
                    channelEvent.send(AnimationStepEvent.ErrorTimeOut)
                    log("showAnimation: sending ErrorTimeOut event")
                } catch (e: CancellationException) {
                    // TimeoutCancellationException is a subtype of CancellationException, so its
                    // catch must come first. Other cancellations are logged with their message and
                    // rethrown so the job ends as cancelled, while any other exception is only
                    // logged.
                    log("showAnimation: canceled (no ErrorTimeOut) — ${e.message}")
                    throw e
                } catch (e: Exception) {
                    log("showAnimation: Exception caught - ${e.message}")
                }
            }
    }

    override fun proceedIntentAnimation(intent: AnimationStepIntent) {
        log("proceedIntentAnimation $intent")
        when (intent) {
            is AnimationStepIntent.ErrorCurrentStep -> {
                log("errorAnimation")
                launch {
                    log("errorAnimation: launching coroutine")
                    // Unlike the success paths, this does not wait for the two-second minimum: it
                    // cancels with ERROR_CURRENT_STEP, re-enables goToNextStep and dismisses the
                    // modal.
                    jobAnimation?.cancel(CancellationException(ERROR_CURRENT_STEP))
                    _goToNextStep.value = true
                    log("errorAnimation: jobAnimation canceled immediately")
                    channelEvent.send(AnimationStepEvent.DismissModal)
                }
            }

            is AnimationStepIntent.ShowAnimation -> {
                val finalAnimationSteps = intent.animation

                // isLastStep is passed as showAnimation's isSuccessLogin, so a last step skips the
                // first step's delay.
                showAnimation(finalAnimationSteps, intent.isLastStep)
            }

            is AnimationStepIntent.SuccessCurrentStep -> {
                log("successAnimation")
                launch {
                    log("successAnimation: launching coroutine")
                    // Suspends for up to DELAY_2_S so the current step stays visible before the
                    // modal is dismissed.
                    cancelJobAnimation()
                    log("successAnimation: after cancelJobAnimation")
                    channelEvent.send(AnimationStepEvent.DismissModal)
                }
            }

            is AnimationStepIntent.ShowSuccessLogin -> {
                log("showSuccessLogin")
                launch {
                    log("showSuccessLogin: launching coroutine")
                    cancelJobAnimation()
                    log("showSuccessLogin: after cancelJobAnimation")
                    val successAnimation = AnimationLoadingStep.SUCCESS_LOGIN
                    _animationStepUiState.update {
                        log("showSuccessLogin: updating _animationStepUiState to show bottom sheet")
                        AnimationStepUiState(successAnimation)
                    }
                    // Simulate showing the bottom sheet
                    channelEvent.send(AnimationStepEvent.ShowModal)
                    log("showSuccessLogin: sending before FinishSteps event")
                    val finish = AnimationLoadingStep.FINISH
                    // Keeps the success-login step on screen for 1.5 s before FinishSteps.
                    // cancelJobAnimation has already set goToNextStep true, and it is set again
                    // afterwards.
                    delay(1500L)
                    log("showSuccessLogin: sending FinishSteps event")
                    channelEvent.send(AnimationStepEvent.FinishSteps)
                    _goToNextStep.value = true
                }
            }

            is AnimationStepIntent.ShowStepToClose -> {
                val step = intent.step
                log("showStepToCloseAnimation")
                launch {
                    log("showStepToCloseAnimation: launching coroutine")
                    cancelJobAnimation()
                    log("showStepToCloseAnimation: after cancelJobAnimation")
                    // ShowModal below goes through trySend, which does not suspend, so the event
                    // is dropped rather than awaited if the channel cannot take it right away.
                    // FinishSteps then follows after the step's own delayMillis.
                    val delayMillis = step.delayMillis

                    _animationStepUiState.update {
                        log("showStepToCloseAnimation: updating _animationStepUiState to show bottom sheet")
                        AnimationStepUiState(step)
                    }

                    // Simulate showing the bottom sheet
                    channelEvent.channel.trySend(AnimationStepEvent.ShowModal)
                    log("showStepToCloseAnimation: before delay for $delayMillis ms")
                    delay(delayMillis)
                    log("showStepToCloseAnimation: sending FinishSteps event")
                    channelEvent.send(AnimationStepEvent.FinishSteps)
                }
            }

            is AnimationStepIntent.PreSuccessLogin -> {
                val finalAnimationSteps = intent.animation

                launch {
                    // An empty list means no sequence has started since construction, so the given
                    // steps play from the start with the first delay skipped.
                    when (remainingSteps.isEmpty()) {
                        true -> showAnimation(finalAnimationSteps, true)

                        false -> {
                            log("preSuccessLogin: resetting the TIME_OUT and continuing from current step")
                            // Pick up from where you left off
                            val stepsToLaunch = remainingSteps.toList()
                            if (stepsToLaunch.isEmpty()) return@launch

                            jobAnimation?.cancel()

                            // Start after the current step, or from the beginning if it is not in the list
                            val status = _animationStepUiState.value.currentAnimation
                            // Example: with stepsToLaunch [A, B, C] and B on screen, index 1 gives
                            // startIndex 2 and only C is replayed. With C on screen, startIndex 3
                            // equals the size, so C alone is shown again. A step not in the list
                            // restarts from A.
                            val startIndex = stepsToLaunch.indexOf(status).let { index -> if (index < 0) 0 else index + 1 }
                            if (startIndex >= stepsToLaunch.size) {
                                log("preSuccessLogin: No further steps to show, ignoring.")
                                stepsToLaunch.lastOrNull()?.let { lastStep ->
                                    showAnimation(listOf(lastStep), true)
                                }
                            } else {
                                val remaining = stepsToLaunch.subList(startIndex, stepsToLaunch.size)
                                // showAnimation replaces remainingSteps with this shorter list, so
                                // a later PreSuccessLogin resumes within it. Each call also resets
                                // the timeout to the largest order among the steps left.
                                showAnimation(remaining, true)
                            }
                        }
                    }
                }
            }

            AnimationStepIntent.EnableGoToNextStep -> {
                launch {
                    _goToNextStep.value = true
                }
            }
        }
    }

    /**
     * The two cancellation messages appear only in the log written when showAnimation's job is
     * cancelled with them.
     */
    companion object {
        private const val LOG_TAG = "AnimationStepDelegateImpl"
        private const val DELAY_2_S = 2000L
        private const val PASSWORD_MANAGER_SAVE = "password-manager-save"
        private const val ERROR_CURRENT_STEP = "errorCurrentStep"
    }
}
