/*
 * Backs the trading-fees step: it holds UI state seeded once, at construction, with the minimum
 * allocation from remote config. onProceedIntent maps each user intent to a one-shot event that
 * the screen consumes. Each intent launches a coroutine in viewModelScope that sends to a channel,
 * which is exposed as a flow. The Continue event carries the current autopilot settings key from
 * the parent AllocationSharedViewModel, passed through orEmpty when it is null.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradingFees

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.event.TradingFeesEvent
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.intent.TradingFeesIntent
import finance.iris.autopilot.presentation.screens.allocation.tradingFees.state.TradingFeesUiState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

@HiltViewModel
class TradingFeesViewModel @Inject constructor(
    private val remoteConfigService: RemoteConfigService
) : BaseChildSharedViewModel<AllocationSharedViewModel>() {

    // Initialize with minimum allocation from RemoteConfig
    private val _state = MutableStateFlow(
        TradingFeesUiState(minimumAllocation = remoteConfigService.ibkrMinAllocation().toDouble())
    )
    val state = _state.asStateFlow()

    private val _event = CustomChannel<TradingFeesEvent>()
    /**
     * receiveAsFlow hands each event to one collector only, unlike the state flow, so an action is
     * not repeated for later subscribers.
     */
    val event = _event.channel.receiveAsFlow()

    private fun pressedContinue() {
        viewModelScope.launch {
            // The key is read when Continue is pressed, so it reflects whatever the shared parent
            // holds at that moment.
            _event.send(TradingFeesEvent.PressedContinue(parent.currentAutopilotSettingsKey.orEmpty()))
        }
    }

    private fun pressedNavigateBack() {
        viewModelScope.launch {
            _event.send(TradingFeesEvent.NavigateBack)
        }
    }

    private fun pressedSeeTradingFees() {
        viewModelScope.launch {
            // Built with no argument, so the event carries its own default url.
            _event.send(TradingFeesEvent.OpenURL())
        }
    }

    /**
     * Only delegates to the base class; there is no trading-fees-specific setup.
     */
    override fun childInitialization() {
        super.childInitialization()
    }

    /**
     * Each branch only enqueues an event and leaves navigation and browser work to the screen.
     */
    fun onProceedIntent(intent: TradingFeesIntent) {
        when (intent) {
            TradingFeesIntent.NavigateBack -> {
                pressedNavigateBack()
            }

            TradingFeesIntent.SeeTradingFees -> {
                pressedSeeTradingFees()
            }

            TradingFeesIntent.PressedContinue -> {
                pressedContinue()
            }
        }
    }
}
