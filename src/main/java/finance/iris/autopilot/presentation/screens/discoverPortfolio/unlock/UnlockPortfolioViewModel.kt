/*
 * Runs the portfolio unlock screen: it holds the UI state, a separate animation state and a
 * channel of one-off UI events. A code arriving in the route is revealed one character at a time
 * with haptic ticks and then submitted, while a code typed by the user is submitted through an
 * intent. A successful unlock starts an animation sequence that the UI moves forward by sending
 * AnimationStepCompleted after each step, and this sequence ends by sending a navigation event.
 * Separately, a portfolio key in the route starts a fetch that runs alongside the rest.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock

import android.os.VibrationEffect
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.unlock.PortfolioUnlockUseCase
import finance.iris.autopilot.presentation.navigation.route.UnlockPortfolioRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.event.UnlockPortfolioEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.intent.UnlockPortfolioIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockAnimationState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.unlock.state.UnlockPortfolioUiState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.UnlockPortfolioPressedEvent
import finance.iris.autopilot.sdk.mobile.schema.UnlockedPortfolioEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = UnlockPortfolioViewModel.Factory::class)
internal class UnlockPortfolioViewModel @AssistedInject constructor(
    @Assisted private val args: UnlockPortfolioRoute,
    private val portfolioUnlockUseCase: PortfolioUnlockUseCase,
    private val fetchPortfolioUseCase: FetchPortfolioUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
) : ViewModel() {

    /**
     * Set in init instead of here because its first value depends on the route arguments.
     */
    private val _state: MutableStateFlow<UnlockPortfolioUiState>
    private val _animationState = MutableStateFlow<UnlockAnimationState>(UnlockAnimationState.Idle)
    /**
     * Exposed through receiveAsFlow, so each event goes to a single collector and is not replayed
     * to later collectors the way StateFlow values are.
     */
    private val _event = CustomChannel<UnlockPortfolioEvent>(null)

    val state: StateFlow<UnlockPortfolioUiState>
    val animationState: StateFlow<UnlockAnimationState>
    val event: Flow<UnlockPortfolioEvent>

    init {
        // A blank route code still becomes enteredCode, but it does not count as an auto-unlock,
        // so no intro animation plays and no reveal starts.
        val hasAutoUnlock = !args.unlock.isNullOrBlank()
        val initialCode = args.unlock ?: ""

        this._state = MutableStateFlow(
            value = UnlockPortfolioUiState(
                args = args,
                enteredCode = initialCode,
                playInitialAnimation = hasAutoUnlock,
            )
        )
        this.state = _state.asStateFlow()
        this.animationState = _animationState.asStateFlow()
        this.event = _event.channel.receiveAsFlow()

        // The reveal suspends for about a second before it ends in pressedUnlock, so it runs in
        // its own coroutine and init returns without waiting.
        if (!args.unlock.isNullOrBlank()) {
            viewModelScope.launch {
                startRevealAnimation(args.unlock)
            }
        }

        // Runs at the same time as the reveal and unlock, so the fetched portfolio may arrive
        // before or after the unlock result.
        if (args.portfolioKey != null) {
            loadPortfolioByKey(args.portfolioKey)
        }
    }

    /**
     * Moves the animation one step forward: Running, then UnlockingProgress, Unlocked and
     * Congratulations. Idle and Completed are ignored. When entering Congratulations it also
     * schedules its own next call after 1000 ms.
     */
    private fun advanceAnimationState() {
        val nextState = when (_animationState.value) {
            UnlockAnimationState.Running -> UnlockAnimationState.UnlockingProgress
            UnlockAnimationState.UnlockingProgress -> UnlockAnimationState.Unlocked
            UnlockAnimationState.Unlocked -> {
                viewModelScope.launch {
                    delay(1000)
                    advanceAnimationState()
                }

                viewModelScope.launch {
                    delay(50)
                    // This only fills in the portfolio when the fetch by key has not already set
                    // it. The unlock result stored in temporalPortfolio is the fallback.
                    if (state.value.portfolio.value == null && state.value.temporalPortfolio.value != null) {
                        _state.update { currentState ->
                            currentState.copy(portfolio = currentState.temporalPortfolio)
                        }
                    }
                }
                UnlockAnimationState.Congratulations
            }

            UnlockAnimationState.Congratulations -> {
                // The route key comes before the key of the loaded portfolio. If neither exists,
                // the state stays Congratulations and no navigation happens.
                val key = args.portfolioKey ?: state.value.portfolio.value?.portfolioKey
                if (key != null) {
                    viewModelScope.launch {
                        delay(DELAY_FINAL_STEP_MS)
                        _event.send(UnlockPortfolioEvent.NavigateToPortfolio(key))
                    }

                    UnlockAnimationState.Completed
                } else return
            }

            else -> return
        }

        // Completed is only a marker for the return value and is never stored, so the visible
        // state stays Congratulations until navigation.
        if (nextState != UnlockAnimationState.Completed)
            _animationState.value = nextState
    }

    /**
     * Only success updates the state. A failed fetch leaves portfolio empty, so the unlock result
     * can take its place later.
     */
    private fun loadPortfolioByKey(portfolioKey: Int) {
        viewModelScope.launch {
            val result =
                fetchPortfolioUseCase(FetchPortfolioUseCase.Parameters(portfolioKey = portfolioKey))
            result.onSuccess { portfolio ->
                _state.update { currentState ->
                    currentState.copy(portfolio = ImmutableWrapper(portfolio))
                }
            }
        }
    }

    private fun pressedNavigateBack() {
        viewModelScope.launch {
            _event.send(UnlockPortfolioEvent.NavigateBack)
        }
    }

    /**
     * A blank code sends ShowError and stops before analytics or the use case run.
     */
    private fun pressedUnlock(code: String) {
        viewModelScope.launch {
            val capturedCode = code.takeIf { it.isNotBlank() } ?: run {
                _event.send(UnlockPortfolioEvent.ShowError())
                return@launch
            }

            MobileSdkServiceLocator.getAnalyticsClient().track(
                UnlockPortfolioPressedEvent("${args.portfolioKey.orEmpty()}", code)
            )

            // The old error is cleared and loading is shown before the suspending unlock call.
            _state.update { it.copy(errorMessage = null, isLoading = true) }
            val result = portfolioUnlockUseCase(
                parameters = PortfolioUnlockUseCase.Params(capturedCode)
            )
            // A failed call gets a generic message. Turning off playInitialAnimation stops the
            // intro from replaying after the error.
            if (result.isFailure) {
                val message = "Something happened when trying to unlock portfolio"
                _state.update { it.copy(playInitialAnimation = false, isLoading = false, errorMessage = message) }
                return@launch
            }

            val (wasUnlocked, error, portfolio) = result.getOrThrow()

            // This is written even when the unlock is refused. An already fetched portfolio is
            // preferred over the one in the result.
            _state.update { currentState ->
                currentState.copy(temporalPortfolio = ImmutableWrapper(currentState.portfolio.value ?: portfolio))
            }
            if (!wasUnlocked) {
                _state.update { it.copy(playInitialAnimation = false, isLoading = false, errorMessage = error) }
                return@launch
            }

            MobileSdkServiceLocator.getAnalyticsClient().track(
                UnlockedPortfolioEvent("${portfolio?.portfolioKey.orEmpty()}", code)
            )

            // Starting at Running hands the next steps to the UI. isLoading stays true for another
            // second so the animation starts before the spinner goes away.
            _animationState.value = UnlockAnimationState.Running
            delay(1000)
            _state.update { it.copy(isLoading = false) }
        }
    }

    /**
     * Waits 500 ms and then 80 ms per character. A 6-character code is fully shown at 500 + 6×80 =
     * 980 ms, and the unlock call starts about 300 ms later.
     */
    private suspend fun startRevealAnimation(fullCode: String) {
        delay(500)

        val length = fullCode.length
        for (i in 1..length) {
            delay(REVEAL_CHAR_DELAY_MS)
            // Short haptic tick for each revealed character
            val vibrator = hapticFeedbackManager.vibrator
            if (vibrator.hasVibrator()) {
                if (vibrator.hasAmplitudeControl()) {
                    // A 35 ms pulse at amplitude 153 on the platform's 1–255 scale. Devices
                    // without amplitude control get the predefined click instead.
                    vibrator.vibrate(VibrationEffect.createOneShot(35L, 153))
                } else {
                    vibrator.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
                }
            }
            _state.update { it.copy(revealedLength = i) }
        }

        // The keyboard is hidden first, and the pause lets it close before the unlock starts
        // loading.
        _event.send(UnlockPortfolioEvent.HideKeyboard)
        delay(KEYBOARD_HIDE_DELAY_MS)
        pressedUnlock(fullCode)
    }

    /**
     * The single entry point for UI actions. Each branch either updates state directly or starts a
     * coroutine.
     */
    fun onProceedIntent(intent: UnlockPortfolioIntent) {
        when (intent) {
            UnlockPortfolioIntent.NavigateBack -> pressedNavigateBack()

            UnlockPortfolioIntent.AnimationStepCompleted -> advanceAnimationState()

            is UnlockPortfolioIntent.PressedUnlock -> {
                val code = intent.code
                viewModelScope.launch {
                    _event.send(UnlockPortfolioEvent.HideKeyboard)
                    delay(KEYBOARD_HIDE_DELAY_MS)
                    pressedUnlock(code)
                }
            }

            is UnlockPortfolioIntent.OnCodeChanged -> {
                // Editing the code also clears any shown error.
                _state.update { it.copy(enteredCode = intent.code, errorMessage = null) }
            }

            // Submits the route code with no reveal animation. A null code does nothing, and a
            // blank one reaches pressedUnlock and sends ShowError.
            UnlockPortfolioIntent.TriggerAutoUnlock -> {
                val code = args.unlock ?: return
                viewModelScope.launch {
                    _event.send(UnlockPortfolioEvent.HideKeyboard)
                    delay(KEYBOARD_HIDE_DELAY_MS)
                    pressedUnlock(code)
                }
            }
        }
    }

    /**
     * Lets Hilt build the ViewModel with the route passed in when it is created.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: UnlockPortfolioRoute): UnlockPortfolioViewModel
    }

    private companion object {
        const val REVEAL_CHAR_DELAY_MS = 80L
        const val KEYBOARD_HIDE_DELAY_MS = 300L
        /**
         * The wait between sending the Completed step and sending NavigateToPortfolio.
         */
        const val DELAY_FINAL_STEP_MS = 2500L
    }
}
