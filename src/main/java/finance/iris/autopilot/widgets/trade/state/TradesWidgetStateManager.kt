/*
 * Holds the trades widget's UI state in one process-wide flow that callers read through state and
 * change only through these methods. Each change goes through update, so concurrent writers don't
 * overwrite each other's fields.
 */
package finance.iris.autopilot.widgets.trade.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.full.models.approval.TypePendingTrade
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

object TradesWidgetStateManager {

    private val _state = MutableStateFlow(TradesWidgetUiState())
    val state: StateFlow<TradesWidgetUiState> = _state

    // TradesWidget State Management
    fun updateState(newState: (TradesWidgetUiState) -> TradesWidgetUiState) {
        // update may re-run the lambda if another writer changes the state at the same time, so
        // the lambda should have no side effects.
        _state.update { newState(it) }
    }

    fun resetState() {
        _state.update { TradesWidgetUiState() }
    }

    fun updateTrades(trades: List<TypePendingTrade>) {
        _state.update { it.copy(trades = trades) }
    }

    fun updateIsLoading(isLoading: Boolean) {
        _state.update { it.copy(isLoading = isLoading) }
    }

    fun updateError(error: AppError?) {
        _state.update { it.copy(error = error) }
    }
}
