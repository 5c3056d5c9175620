/*
 * Plays a timed sequence of order animation steps, taken from the parent's animationItems, and
 * reports each advance, skip and completion to the screen as OrderAnimationEvent values.
 * startAnimation chains itself: it waits out each step's duration, sends NextScreenAnimation, then
 * bumps currentScreenIndex and starts the next wait. Two collectors started in childInitialization
 * watch the index together with the parent's loading and error state, and publish executeInTrue
 * and showExitButton. executeInTrue is what each advance is gated on. childInitialization must run
 * before startAnimation or pressedSkip so that these flows are being updated.
 */
package finance.iris.autopilot.presentation.screens.allocation.orderAnimation

import executeOnTrue
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.event.OrderAnimationEvent
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.OrderAnimationStep
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.SharedOrderAnimation
import finance.iris.autopilot.presentation.screens.allocation.orderAnimation.model.TimedOrderAnimationStep
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
internal class OrderAnimationViewModel @Inject constructor(
    val hapticFeedbackManager: HapticFeedbackManager,
    delegate: SubscriptionDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
) : BaseChildSharedViewModel<OrderAnimationInterface>(),
    SubscriptionDelegate by delegate,
    KycAndRiaDelegate by kycAndRiaDelegate {

    private val _event = CustomChannel<OrderAnimationEvent>()
    val event: Flow<OrderAnimationEvent> = _event.channel.receiveAsFlow()

    var currentScreenIndex = MutableStateFlow(value = 0)
        private set

    /**
     * True unless the current step is blocked. It is written only by the jobBlockScreen collector
     * and is handed to executeOnTrue before each advance.
     */
    val executeInTrue = MutableStateFlow(value = true)

    val showExitButton = MutableStateFlow(value = false)

    private var jobBlockScreen: Job? = null
    private var jobExitButton: Job? = null
    private var runningJob: Job? = null

    /**
     * Stops only the two state collectors, so executeInTrue and showExitButton keep their last
     * values; runningJob is left untouched.
     */
    private fun cancelJobs() {
        jobBlockScreen?.cancel()
        jobExitButton?.cancel()
    }

    /**
     * Re-read on every access, so parent.animationItems must hold a SharedOrderAnimation or a
     * ClassCastException is thrown.
     */
    private val timeAnimationSteps: List<TimedOrderAnimationStep>
        get() = parent.animationItems.value
            .animations.value

    /**
     * Compared against currentScreenIndex in startAnimation to decide when the step chain ends.
     */
    private val totalAnimations
        get() = parent.animationItems.value
            .countNonCarouselSteps()

    /**
     * Indexes with [], so currentScreenIndex must point at an existing step or this throws. The
     * error counts as present when the first value read from errorState is non-null.
     */
    private suspend fun isErrorScreen() =
        timeAnimationSteps[currentScreenIndex.value].step ==
            OrderAnimationStep.AddingMoney &&
            parent.errorState.firstOrNull() != null

    /**
     * A null team key falls back to orEmpty before the subscription lookup.
     */
    private fun isSubscribe() = subscriptionState.value.hasProductForTeam(parent.teamKey.orEmpty())

    /**
     * The when is an expression, so every TypeConfirmFlowAction needs a branch here. Each branch
     * yields a MagicMoment screen name, which is then tracked once per call.
     */
    private fun recordScreenEvent() {
        MobileSdkServiceLocator.getAnalyticsClient().let { client ->
            when (parent.typeConfirmAction) {
                TypeConfirmFlowAction.INITIATE_PILOT -> ScreenName.MagicMoment("InitiatePilot")
                TypeConfirmFlowAction.ADD_FUNDS -> ScreenName.MagicMoment("AddFunds")
                TypeConfirmFlowAction.APPROVAL_FLOW -> ScreenName.MagicMoment("PilotTraded")
                TypeConfirmFlowAction.ADD_ALLOCATION -> ScreenName.MagicMoment("AddAllocation")
                TypeConfirmFlowAction.DELETE_PORTFOLIO_FLOW -> ScreenName.MagicMoment("deletePilot")
            }.also { client.trackScreen(it) }
        }
    }

    override fun childInitialization() {
        super.childInitialization()

        // Blocking applies only to ADD_FUNDS. For example, at InitiatingAutopilot while isLoading
        // is true, or at AddingMoney while an error is set, executeInTrue becomes false. getOrNull
        // turns an out-of-range index into a null step, which never blocks.
        jobBlockScreen = viewModelScope.launch {
            combine(
                currentScreenIndex,
                parent.isLoadingState,
                parent.errorState,
            ) { currentIndex, isLoading, error ->
                val isBlocked = timeAnimationSteps.getOrNull(currentIndex)?.step.let { step ->
                    if (step == OrderAnimationStep.InitiatingAutopilot &&
                        parent.typeConfirmAction == TypeConfirmFlowAction.ADD_FUNDS &&
                        isLoading
                    ) {
                        true
                    } else if (step == OrderAnimationStep.AddingMoney &&
                        parent.typeConfirmAction == TypeConfirmFlowAction.ADD_FUNDS &&
                        error != null
                    ) {
                        true
                    } else {
                        false
                    }
                }
                !isBlocked
            }.stateIn(this).collect {
                ensureActive()
                executeInTrue.value = it
            }
        }

        // Shows the exit button under the same condition as the second blocking case: AddingMoney,
        // ADD_FUNDS and a non-null error.
        jobExitButton = viewModelScope.launch {
            combine(
                currentScreenIndex,
                parent.errorState,
            ) { currentIndex, error ->
                val shown = timeAnimationSteps.getOrNull(currentIndex)?.step.let { step ->
                    step == OrderAnimationStep.AddingMoney &&
                        parent.typeConfirmAction == TypeConfirmFlowAction.ADD_FUNDS &&
                        error != null
                }
                shown
            }.stateIn(this).collect {
                ensureActive()
                showExitButton.value = it
            }
        }

        recordScreenEvent()
    }

    fun pressedSkip() {
        viewModelScope.launch {
            // The collectors are cancelled before the error is dismissed and the short delay runs.
            // After that, a later errorState change no longer rewrites executeInTrue or
            // showExitButton.
            if (isErrorScreen()) {
                cancelJobs()
                delay(timeMillis = 50)
                parent.dismissError()
                _event.send(OrderAnimationEvent.NavigateError)
            } else {
                onComplete()
            }
        }
    }

    fun onComplete() {
        // Sends the subscription flag with the event so the receiver can pick its destination.
        viewModelScope.launch {
            _event.send(
                OrderAnimationEvent.NavigateToNextScreen(isSubscribe()),
            )
        }
    }

    /**
     * Each call cancels any previous runningJob and launches a new one, so only the latest step
     * timer is kept. The recursive call inside the block therefore replaces the job that made it.
     */
    suspend fun startAnimation() {
        runningJob?.cancel()
        runningJob = viewModelScope.launch {
            // The check is strictly greater, so with totalAnimations 3 the indices 0 through 3
            // each wait and advance, and the chain stops at 4. It completes only when there are at
            // most one carousel animations; otherwise it stops without sending anything.
            if (currentScreenIndex.value > totalAnimations) {
                if (parent.animationItems.value.carouselAnimations().size
                    <= 1
                ) {
                    onComplete()
                }
                return@launch
            } else {
                // Each step's own duration sets how long it stays on screen before the next
                // advance is attempted.
                delay(timeMillis = timeAnimationSteps[currentScreenIndex.value].duration.inWholeMilliseconds)

                executeOnTrue(executeInTrue) {
                    _event.send(
                        OrderAnimationEvent.NextScreenAnimation(
                            timeAnimationSteps[currentScreenIndex.value],
                        ),
                    )
                    hapticFeedbackManager.performDoubleClick()
                    // The index is incremented before recursing, so the next call reads the
                    // following step.
                    currentScreenIndex.update { it + 1 }
                    startAnimation()
                }
            }
        }
    }
}
