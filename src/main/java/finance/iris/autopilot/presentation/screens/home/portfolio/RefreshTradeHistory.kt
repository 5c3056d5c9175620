/*
 * Reloads the three newest trade-history entries for a portfolio's autopilot settings. The work
 * runs in a coroutine launched on the delegate's scope, so the caller returns at once.
 * mutableUiState is first set to loading, then the use case is called. Success and failure both
 * write back into that same state and clear the loading flag.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByAutopilotSettingsUseCase
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun PortfolioDetailDelegateImpl.refreshTradeHistory(uiState: PortfolioUIState) {
    scope.launch {
        mutableUiState.update {
            it.copy(
                tradeHistoryLoading = true
            )
        }

        // The settings key comes from the uiState passed in, not from the current mutableUiState;
        // a null key becomes the orEmpty() value.
        dependency.getTradeHistoryByAutopilotSettings.invoke(
            GetTradeHistoryByAutopilotSettingsUseCase.Params(
                autopilotSettingsKey = uiState.autoPilotSettingsKey.orEmpty(),
                limit = 3,
                offset = 0
            )
        )
            .onSuccess { result ->
                mutableUiState.update {
                    // Load more stays visible only when exactly 3 entries come back, the page
                    // limit, so 2 entries hide it.
                    it.copy(
                        // Keep the current list when the newest entry is unchanged
                        tradeHistory = if (result.dataList.firstOrNull()?.triggerHistoryKey == it.tradeHistory.value.firstOrNull()?.triggerHistoryKey) {
                            it.tradeHistory
                        } else {
                            // Only the first keys are compared: an empty list against a non-empty
                            // one differs and is replaced, while two empty lists both give null
                            // and the current list is kept.
                            ImmutableWrapper(result.dataList)
                        },
                        tradeHistoryLoading = false,
                        tradeHistoryError = null,
                        tradeHistoryLoadMoreVisible = result.dataList.size == 3
                    )
                }
            }
            .onFailure { t ->
                mutableUiState.update {
                    // The current list stays on failure.
                    it.copy(
                        tradeHistoryLoading = false,
                        tradeHistoryError = t.toAppError()
                    )
                }
            }
    }
}
