/*
 * Shows a step-by-step guide for clearing a trading restriction at the user's brokerage. It then
 * asks the backend to remove that restriction when the user taps done. The route arguments
 * (broker, symbol, restriction type, asset and portfolio keys) come in through the assisted
 * factory and are kept inside the UI state. The instruction list is built once at creation, with
 * wording chosen by restriction type. Intents from the screen go through onProceedIntent, and
 * one-off navigation requests go out on the event flow. A process-wide refresh flag is raised
 * after a successful removal.
 */
package finance.iris.autopilot.presentation.screens.allocation.restriction

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.models.home.RestrictionType
import finance.iris.autopilot.domain.full.usecase.allocation.RemovePortfolioRestrictionUseCase
import finance.iris.autopilot.presentation.navigation.route.InstructionalRestrictionRoute
import finance.iris.autopilot.presentation.screens.allocation.restriction.event.InstructionalRestrictionEvent
import finance.iris.autopilot.presentation.screens.allocation.restriction.intent.InstructionalRestrictionIntent
import finance.iris.autopilot.presentation.screens.allocation.restriction.state.InstructionRestrictionUI
import finance.iris.autopilot.presentation.screens.allocation.restriction.state.InstructionalRestrictionUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The route arguments cannot come from the DI graph, so Hilt builds this view model through
 * Factory.create with the route passed in.
 */
@HiltViewModel(assistedFactory = InstructionalRestrictionViewModel.Factory::class)
class InstructionalRestrictionViewModel @AssistedInject constructor(
    private val removePortfolioRestrictionUseCase: RemovePortfolioRestrictionUseCase,
    @Assisted private val args : InstructionalRestrictionRoute
) : ViewModel() {
    /**
     * The state starts with the route arguments, both boolean flags false, an empty instruction
     * list and no error; loadInstructions fills the list right after.
     */
    private val _state = MutableStateFlow(InstructionalRestrictionUiState(args, false, ImmutableWrapper(emptyList()), false, null))
    val state = _state.asStateFlow()

    private val _event = CustomChannel<InstructionalRestrictionEvent>()
    /**
     * Because receiveAsFlow is used, each event is handed to a single collector and consumed once,
     * not replayed to later collectors.
     */
    val event = _event.channel.receiveAsFlow()

    // Set to true once a restriction has been removed
    companion object {
        // This flag lives in the companion, so every instance and any other screen see it. Nothing
        // in this class sets it back to false after a successful removal.
        internal val _refreshTrigger = MutableStateFlow(false)
        val refreshTrigger: StateFlow<Boolean> = _refreshTrigger.asStateFlow()
    }

    // Initialize and load data
    init {
        // Runs at construction, so the instructions are filled in without waiting for any intent
        // from the screen.
        loadInstructions()
    }

    private fun generateGeneralInstructions() : List<InstructionRestrictionUI>{
        // Both the display lookup and its title may be null, and either one falls back to the
        // generic "Your Brokerage" text.
        val brokerDisplay = _state.value.args.broker.getInstitutionDisplay()
        val brokerName = brokerDisplay?.title?:"Your Brokerage"
        val assetSymbol = _state.value.args.symbol

        // There are four fixed steps; existNext is false only on the last one, marking the end of
        // the sequence.
        val instructions = listOf(
            InstructionRestrictionUI(
                index = 1,
                title = "Go to $brokerName and Log In",
                description = "Visit $brokerName on mobile or desktop, and log in.",
                existNext = true
            ),
            InstructionRestrictionUI(
                index = 2,
                title = "Initiate a Buy of $assetSymbol Stock",
                description = "You won’t actually purchase $assetSymbol, but initiating a buy will prompt instructions or extra information.",
                existNext = true
            ),
            InstructionRestrictionUI(
                index = 3,
                title = "Follow $brokerName’s Directions",
                description = "If able, you’ll be prompted some action to resolve any requirements to trade the stock",
                existNext = true
            ),
            InstructionRestrictionUI(
                index = 4,
                title = "Return to Autopilot and Refresh",
                description = "Come back to the Autopilot app, and refresh the order preview.",
                existNext = false
            )
        )
        return instructions;
    }
    private fun generateNeedSignatureInstructions() : List<InstructionRestrictionUI>{

        // This repeats the general builder's name and symbol lookup; only steps 2 and 3 are worded
        // around signing an agreement.
        val brokerDisplay = _state.value.args.broker.getInstitutionDisplay()
        val brokerName = brokerDisplay?.title?:"Your Brokerage"
        val assetSymbol = _state.value.args.symbol

        val instructions = listOf(
            InstructionRestrictionUI(
                index = 1,
                title = "Go to $brokerName and Log In",
                description =  "Visit $brokerName on mobile or desktop, and log in.",
                existNext = true
            ),
            InstructionRestrictionUI(
                index = 2,
                title = "Initiate a Buy of $assetSymbol Stock",
                description = "You won’t actually purchase $assetSymbol, but initiating a buy will prompt the required signature.",
                existNext = true
            ),
            InstructionRestrictionUI(
                index = 3,
                title = "Review and Sign Agreement",
                description = "If you wish to accept the agreement, review and sign when prompted.",
                existNext = true
            ),
            InstructionRestrictionUI(
                index = 4,
                title = "Return to Autopilot and Refresh",
                description = "Come back to the Autopilot app, and refresh the order preview.",
                existNext = false
            )
        )
        return instructions;
    }

    //clear errors
    private fun dismissError() {
        _state.update { it.copy(error = null)}
    }

    private fun loadInstructions() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    instructions = ImmutableWrapper(
                        when(_state.value.args.type){
                            RestrictionType.UNSIGNED_DESIGNATED_INVESTMENTS_AGREEMENT -> generateNeedSignatureInstructions()
                            RestrictionType.OTHERS -> generateGeneralInstructions()
                        }
                    )
                )
            }
        }
    }

    private fun pressedDone() {
        viewModelScope.launch {
            // Loading is switched on before the suspending use-case call and cleared on both the
            // success and the failure path.
            _state.update { it.copy(isLoading = true)}
            val result = removePortfolioRestrictionUseCase(parameters = RemovePortfolioRestrictionUseCase.Parameters(
                assetKey = _state.value.args.assetKey, portfolioKey = _state.value.args.portfolioKey
            ))

            result.onSuccess {
                _state.update { it.copy(isLoading = false, error = null)}
                // The shared flag is raised before the event is sent, so the refresh signal is
                // already set when the screen navigates back.
                _refreshTrigger.value = true
                _event.send(InstructionalRestrictionEvent.NavigateBack(refreshInformation = true))
            }.onFailure {
                // On failure the error is stored in state and no event is sent. The user stays on
                // this screen until DismissError clears it.
                _state.update { state -> state.copy(isLoading = false, error = it.toAppError())}
            }
        }
    }

    private fun pressedGoToBroker() {
        // This debounces repeated taps: while the flag is true, further taps are ignored. For
        // example, taps at 0 s and 0.5 s send one event; a tap at 1.2 s after the first send
        // returns sends another.
        if (_state.value.pressedNavigateToBroker) return
        _state.update { it.copy(pressedNavigateToBroker = true)}
        viewModelScope.launch {
            _event.send(InstructionalRestrictionEvent.NavigateToBroker(broker = _state.value.args.broker))
            // The reset runs in a child coroutine, and the one-second delay only starts after send
            // returns.
            launch {
                delay(1_000)
                _state.update { it.copy(pressedNavigateToBroker = false)}
            }

        }
    }

    /**
     * Backing out without removing anything asks the caller not to refresh.
     */
    private fun pressedNavigateBack() {
        viewModelScope.launch {
            _event.send(InstructionalRestrictionEvent.NavigateBack(refreshInformation = false))
        }
    }


    /**
     * This is the single entry point for screen intents; NavigateBack and PressedNeverMind lead to
     * the same handler.
     */
    fun onProceedIntent(intent: InstructionalRestrictionIntent) {
        when(intent) {
            is InstructionalRestrictionIntent.PressedDone -> pressedDone()
            is InstructionalRestrictionIntent.DismissError -> dismissError()
            is InstructionalRestrictionIntent.NavigateBack -> pressedNavigateBack()
            is InstructionalRestrictionIntent.PressedNeverMind -> pressedNavigateBack()
            is InstructionalRestrictionIntent.PressedGoToBroker -> pressedGoToBroker()
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(args: InstructionalRestrictionRoute) : InstructionalRestrictionViewModel
    }
}
