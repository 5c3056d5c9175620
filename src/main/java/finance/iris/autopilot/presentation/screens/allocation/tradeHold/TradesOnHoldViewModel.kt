/*
 * Loads the trades on hold from the miscellaneous repository once, when the view model is created,
 * and exposes them with a loading flag as a read-only state flow. The init block launches
 * fetchBalancingDecisions in viewModelScope. That call raises isLoading before the repository call
 * and clears it on both success and failure. Events are accepted but ignored.
 */
package finance.iris.autopilot.presentation.screens.allocation.tradeHold

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.full.models.order.TradeOnHold
import finance.iris.autopilot.domain.full.repositories.misc.MiscellaneousRepository
import finance.iris.autopilot.utils.Store
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class TradesOnHoldViewModel @Inject constructor(
    private val miscellaneousRepository: MiscellaneousRepository,
) : ViewModel(), Store<TradesOnHoldViewModel.TradesOnHoldViewState, TradesOnHoldViewModel.TradesOnHoldViewEvent> {
    data class TradesOnHoldViewState(val balancingDecisions: List<TradeOnHold> = emptyList(), val isLoading: Boolean = false)
    abstract class TradesOnHoldViewEvent
    private val _storeUiState = MutableStateFlow(TradesOnHoldViewState())
    override val storeUiState: StateFlow<TradesOnHoldViewState> = _storeUiState.asStateFlow()
    override fun onProceedIntent(event: TradesOnHoldViewEvent) {}
    init {
        viewModelScope.launch {
            fetchBalancingDecisions()
        }
    }

    private suspend fun fetchBalancingDecisions() {
        // Raising isLoading before the suspend call lets the screen show its spinner while the
        // request runs.
        _storeUiState.update { it.copy(isLoading = true) }
        val balancingDecisionsResult = miscellaneousRepository.getTradesOnHold()
        balancingDecisionsResult.onSuccess {
            _storeUiState.update { s -> s.copy(balancingDecisions = it, isLoading = false) }
        }
        // On failure the current list, which is empty on first load, is kept unchanged, and no
        // error is recorded in state.
        balancingDecisionsResult.onFailure {
            _storeUiState.update { s -> s.copy(isLoading = false) }
        }
    }
}
