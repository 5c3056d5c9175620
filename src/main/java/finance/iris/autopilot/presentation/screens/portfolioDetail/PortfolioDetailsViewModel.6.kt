package finance.iris.autopilot.presentation.screens.portfolioDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.usecase.pilots.GetCumulativePerformanceByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.AllocationHistoryUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
internal class PortfolioDetailsViewModel @AssistedInject constructor(
    @Assisted private val args: PortfolioDetailRoute,
    private val getAllUsersPortfoliosUseCase: GetAllFinancialInfoUseCase,
    private val getAllocationHistoryByPortfolioKeyUseCase: GetAllocationHistoryByPortfolioKeyUseCase,
    private val getCumulativePerformanceByPortfolioKeyUseCase: GetCumulativePerformanceByPortfolioKeyUseCase,
) : ViewModel(),
    PilotStateDelegation,
    SubscriptionDelegate,
    BrokerageEnabledDelegate,
    DisclaimerDelegate {

    private val _allocationHistoryUiState = MutableStateFlow(AllocationHistoryUiState())
    private val _performanceUiState = MutableStateFlow(PerformanceUiState())
    private var connectedPortfolios = listOf<FinancialInfoState>()
    private val _stateFlow = MutableStateFlow(ReviewPortfolioUiState())
    private val _event = CustomChannel<ReviewPortfolioEvent>()
    private val _isNotVisibleNotificationPrompt = MutableStateFlow(false)

    private fun handleUnlockPressed() {
        viewModelScope.launch {
            // portfolioKey is read when the coroutine runs, not when the handler is called.
            _event.send(
                ReviewPortfolioEvent.NavigateToPrivatePortfolios(
                    args.unlock,
                    stateFlow.value.portfolioKey
                )
            )
        }
    }

    private suspend fun hasConnectedPortfolios(): Boolean {
        val response = getAllUsersPortfoliosUseCase(
            GetAllFinancialInfoUseCase.Params(
                showAll = false,
                groupBySource = true
            )
        ).getOrNull()
        // A failed call and a null response both count as no connected portfolios.
        return (response?.dataList ?: emptyList()).isNotEmpty()
    }

    private fun hidePromptNotificationPermission() {
        _isNotVisibleNotificationPrompt.update { true }
    }

    private fun loadAllPortfolios() {
        viewModelScope.launch {
            // The button spinner shows while all portfolios, including those hidden by showAll =
            // false, are fetched.
            _stateFlow.update { it.copy(showButtonLoading = true) }
            getAllUsersPortfoliosUseCase(
                GetAllFinancialInfoUseCase.Params(
                    showAll = true,
                    groupBySource = true
                )
            ).onSuccess {
                // The list is replaced before handleInstitutionConnected runs, so that call sees
                // the fresh data.
                connectedPortfolios = it.dataList
                handleInstitutionConnected()
            }.onFailure { error ->
                _stateFlow.update {
                    // On failure the button spinner is stopped and the error is set in one update.
                    it.copy(
                        showButtonLoading = false,
                        error = ReviewPortfolioUiState.ReviewPortfolioError.InstitutionConnect(
                            error.toAppError(
                                message = "An unknown error occurred while fetching connected brokerages"
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * coroutineScope gives the async calls below a scope. The use case Result is returned
     * unchanged after the state updates run.
     */
    private suspend fun loadAllocationHistory(): Result<ListResponse<AllocationHistory>> = coroutineScope {
        _allocationHistoryUiState.update { it.copy(isLoading = true) }
        // The key is read from the current UI state, so portfolioKey must be set there before this
        // runs.
        getAllocationHistoryByPortfolioKeyUseCase(
            GetAllocationHistoryByPortfolioKeyUseCase.Params(
                key = stateFlow.value.portfolioKey
            )
        ).onSuccess { response ->
            // Only the three most recent entries are loaded, in parallel
            val result = response.dataList.take(3).map {
                async { it }
            }.awaitAll()
            // awaitAll returns items in list order, so data keeps the response order. An empty
            // response still clears isLoading and stores an empty list.
            _allocationHistoryUiState.update {
                it.copy(
                    isLoading = false,
                    data = ImmutableWrapper(result)
                )
            }
        }.onFailure {
            // On failure only the loading flag is cleared, so any earlier data stays on screen.
            _allocationHistoryUiState.update {
                it.copy(isLoading = false)
            }
        }
    }

    private fun loadCumulativePerformance() {
        // This runs on the IO dispatcher. StateFlow.update is atomic, so updating from there is
        // fine.
        viewModelScope.launch(Dispatchers.IO) {
            getCumulativePerformanceByPortfolioKeyUseCase(
                GetCumulativePerformanceByPortfolioKeyUseCase.Params(
                    key = args.portfolioKey
                )
            ).onSuccess {
                // A null result becomes an empty list. On failure nothing is updated and the
                // previous performance stays.
                _performanceUiState.update { state ->
                    state.copy(
                        performance = ImmutableWrapper(it?.performance ?: emptyList())
                    )
                }
            }
        }
    }

    @AssistedFactory
    interface Factory {
        fun create(args: PortfolioDetailRoute): PortfolioDetailsViewModel
    }
}
