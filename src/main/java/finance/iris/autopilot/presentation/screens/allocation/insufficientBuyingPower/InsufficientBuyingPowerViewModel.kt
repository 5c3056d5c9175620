/*
 * Drives the screen shown when the broker's buying power is too low: it turns intents into either
 * a refresh of financial info or an error dismissal, and exposes screen state plus one-off
 * navigation events. It reads the portfolio key and any error from the parent shared allocation
 * view model, and writes refreshed institution info back to it. A refresh sets loading and calls
 * the use case. On success it clears loading and may emit a navigation event; on failure it
 * replaces the state with the error.
 */
package finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.usecase.portfolio.GetFinancialInfoByKeyUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.event.InsufficientBuyingPowerEvent
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.intent.InsufficientBuyingPowerIntent
import finance.iris.autopilot.presentation.screens.allocation.insufficientBuyingPower.state.InsufficientBuyingPowerState
import finance.iris.autopilot.utils.CustomChannel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Constant

@HiltViewModel
class InsufficientBuyingPowerViewModel @Inject constructor(
    private val getFinancialInfoByKeyUseCase: GetFinancialInfoByKeyUseCase,
) : BaseChildSharedViewModel<AllocationSharedViewModel>() {

    private val _uiState = MutableStateFlow(InsufficientBuyingPowerState())
    val uiState: StateFlow<InsufficientBuyingPowerState>
        get() = _uiState.asStateFlow()

    private val _event = CustomChannel<InsufficientBuyingPowerEvent>()
    /**
     * receiveAsFlow gives each event to only one collector, and an event is not replayed to
     * collectors that start later.
     */
    val event: Flow<InsufficientBuyingPowerEvent> = _event.channel.receiveAsFlow()

    fun onProceedIntent(intent: InsufficientBuyingPowerIntent) {
        when (intent) {
            InsufficientBuyingPowerIntent.RefreshBuyingPower -> handleRefreshBuyingPower()
            InsufficientBuyingPowerIntent.DismissError -> onDismissError()
        }
    }

    private fun onDismissError() {
        // Errors are cleared one at a time, screen-level first. If both this screen and the parent
        // hold an error, the first dismissal clears only the local one, and the parent's error
        // stays until a second dismissal.
        if (_uiState.value.error != null) {
            _uiState.update { currentState ->
                currentState.copy(error = null)
            }
        } else if (parent.sharedState.value.error != null) {
            parent.dismissError()
        }
    }

    private fun handleRefreshBuyingPower() {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = true
            )
        }

        viewModelScope.launch {
            // When there is no financial info or key, orEmpty supplies the key and the use case is
            // still called rather than skipped.
            getFinancialInfoByKeyUseCase(
                parameters = GetFinancialInfoByKeyUseCase.Params(
                    portfolioKey = parent.sharedState.value.financialInfo?.portfolioKey.orEmpty(),
                ),
            ).onSuccess { financialInfoState ->
                _uiState.update { currentState ->
                    currentState.copy(
                        isLoading = false,
                    )
                }

                val institutionInfo = financialInfoState?.institutionInfo
                // Pushing the institution info to the parent keeps the shared state up to date
                // with the refresh, because the view reads broker name and buying power from that
                // state.
                institutionInfo?.let { info -> parent.updateFinancialInfo(info) }

                val buyingPower = institutionInfo?.buyingPower
                // Equal values count as enough, since the check is >=. A null buying power goes
                // through orEmpty before the comparison. Below the limit nothing is sent and the
                // screen stays put.
                if (buyingPower.orEmpty() >= Constant.primaryLimit.toInt()) {
                    _event.send(InsufficientBuyingPowerEvent.NavigateToAllocation)
                }
            }.onFailure { throwable ->
                _uiState.update {
                    // A new state is built instead of a copy, so every field other than isLoading
                    // and error returns to its default.
                    InsufficientBuyingPowerState(
                        isLoading = false,
                        error = throwable.toAppError(),
                    )
                }
            }
        }
    }
}
