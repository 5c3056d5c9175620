/*
 * One shared holder of the portfolio widget's UI state: callers change it only through these
 * update methods and observe it through the read-only state flow.
 */
package finance.iris.autopilot.widgets.portfolios.state

import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.widgets.portfolios.entity.MySlavePortfolioInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

internal object PortfolioWidgetStateManager {
    private val _state = MutableStateFlow(PortfolioWidgetUiState())

    val state: StateFlow<PortfolioWidgetUiState> = _state

    fun updateError(error: AppError?) {
        _state.update { it.copy(error = error) }
    }

    fun updateIsLoading(isLoading: Boolean) {
        _state.update { it.copy(isLoading = isLoading) }
    }

    fun updatePortfolios(portfolios: List<MySlavePortfolioInfo>) {
        _state.update { it.copy(portfolios = portfolios) }
    }

    /**
     * update reapplies the lambda if another writer changed the state meanwhile, so newState may
     * run more than once and must not have side effects.
     */
    fun updateState(newState: (PortfolioWidgetUiState) -> PortfolioWidgetUiState) {
        _state.update { newState(it) }
    }
}
