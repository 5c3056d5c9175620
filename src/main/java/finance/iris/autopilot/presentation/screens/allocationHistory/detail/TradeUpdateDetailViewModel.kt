/*
 * Loads one allocation history entry by its key, sorts its allocations into position categories
 * and exposes the result as UI state for a trade update detail screen. Loading starts at
 * construction, and every UI action goes through onProceedIntent, which either updates one
 * MutableStateFlow of TradeUpdateDetailUiState or sends a one-off event through a channel. After
 * the history loads, the same coroutine fetches the portfolio it names to fill in the master
 * portfolio; a failed fetch leaves state unchanged. A failed history load is stored as an error
 * until DismissError clears it.
 */
package finance.iris.autopilot.presentation.screens.allocationHistory.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByAllocationKeyUseCase
import finance.iris.autopilot.presentation.navigation.route.TradeUpdateDetailRoute
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.event.TradeUpdateDetailEvent
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.intent.TradeUpdateDetailIntent
import finance.iris.autopilot.presentation.screens.allocationHistory.detail.state.TradeUpdateDetailUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.PositionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * Hilt injects the use cases, while the route is supplied at creation through Factory.
 */
@HiltViewModel(assistedFactory = TradeUpdateDetailViewModel.Factory::class)
class TradeUpdateDetailViewModel @AssistedInject constructor(
    private val getAllocationHistoryByAllocationKey: GetAllocationHistoryByAllocationKeyUseCase,
    private val fetchPortfolioUseCase: FetchPortfolioUseCase,
    @Assisted private val args: TradeUpdateDetailRoute,
) : ViewModel() {
    /**
     * The route is kept in state so that loadInitialData reads the allocation key from
     * state.value.route.
     */
    private val _state = MutableStateFlow(TradeUpdateDetailUiState(route = args))
    val state = _state.asStateFlow()

    private val _event = CustomChannel<TradeUpdateDetailEvent>()
    /**
     * Because receiveAsFlow consumes from the channel, each event reaches only one collector.
     */
    val event = _event.channel.receiveAsFlow()

    init {
        // Each call launches a new load, so sending LoadInitialData again repeats both fetches.
        onProceedIntent(TradeUpdateDetailIntent.LoadInitialData)
    }

    fun onProceedIntent(intent: TradeUpdateDetailIntent) {
        when (intent) {
            is TradeUpdateDetailIntent.ShowHoldingBottomSheet -> showHoldingBottomSheet(intent.stockItem)
            TradeUpdateDetailIntent.LoadInitialData -> loadInitialData()
            TradeUpdateDetailIntent.DismissHoldingBottomSheet -> dismissHoldingBottomSheet()
            TradeUpdateDetailIntent.NavigateBack -> pressedNavigateBack()
            TradeUpdateDetailIntent.DismissError -> dismissError()
        }
    }

    /**
     * A non-null selectedStockItem holds the stock for the sheet, and dismissHoldingBottomSheet
     * resets it to null.
     */
    private fun showHoldingBottomSheet(stockItem: StockItem) = viewModelScope.launch {
        _state.update {
            it.copy(selectedStockItem = stockItem)
        }
    }

    private fun dismissHoldingBottomSheet() {
        _state.update {
            it.copy(selectedStockItem = null)
        }
    }

    /**
     * The history is grouped into ordered category lists, then written to state together with the
     * raw history, and only then is the portfolio fetched.
     */
    private fun loadInitialData() = viewModelScope.launch {
        getAllocationHistoryByAllocationKey(
            GetAllocationHistoryByAllocationKeyUseCase.Params(state.value.route.allocationKey)
        ).onSuccess { allocationHistoryItem ->

            val groups: List<Pair<PositionType, List<StockItem>>> =
                allocationHistoryItem?.allocations
                    ?.takeIf { it.isNotEmpty() }
                    ?.groupBy { alloc ->

                        // Allocations within 5% of their previous weight count as unchanged
                        val percentageDiffUnchange = min(
                            alloc.previousPercentage,
                            alloc.percentage
                        ) / max(
                            alloc.previousPercentage,
                            alloc.percentage
                        )

                        // Branch order matters because the ratio test comes first. For example,
                        // previous 0.10 and new 0.104 give about 0.96, so the allocation counts as
                        // unchanged. Previous 0.10 and new 0.20 give 0.5, which falls through to
                        // the increased check.
                        when {
                            percentageDiffUnchange > 0.95 -> PositionType.UNCHANGED_POSITIONS
                            // A previous weight of 0 makes the ratio 0, so new positions always
                            // get past the first check.
                            alloc.previousPercentage == 0.0 && alloc.percentage > 0 -> PositionType.NEW_POSITIONS
                            alloc.previousPercentage > 0.0 && alloc.percentage == 0.0 -> PositionType.CLOSED_POSITIONS
                            alloc.previousPercentage < alloc.percentage
                                    && alloc.previousPercentage > 0.0 -> PositionType.INCREASED_POSITIONS

                            alloc.previousPercentage > alloc.percentage
                                    && alloc.percentage > 0 -> PositionType.DECREASED_POSITIONS

                            // This case is reached when both weights are 0: 0/0 is NaN, NaN > 0.95
                            // is false, and every earlier branch needs a non-zero side.
                            alloc.previousPercentage == alloc.percentage -> PositionType.UNCHANGED_POSITIONS
                            else -> null
                        }
                    }?.filterKeys { it != null }
                    ?.mapKeys { entry ->
                        entry.key!!
                    }?.let { map ->
                        buildList {
                            // This fixed list sets the display order of the groups, whatever order
                            // the allocations arrive in. Categories with no items are left out.
                            listOf(
                                PositionType.NEW_POSITIONS,
                                PositionType.CLOSED_POSITIONS,
                                PositionType.INCREASED_POSITIONS,
                                PositionType.DECREASED_POSITIONS,
                                PositionType.UNCHANGED_POSITIONS
                            ).forEach { type ->
                                val items = map[type].orEmpty()
                                if (items.isNotEmpty()) {
                                    add(
                                        type to items.map {
                                            // The new weight becomes masterAllocationPercent and
                                            // the previous weight becomes
                                            // currentAllocationPercent. A missing asset gives an
                                            // empty symbol and null details.
                                            StockItem(
                                                masterAllocationPercent = it.percentage,
                                                currentAllocationPercent = it.previousPercentage,
                                                totalProfitFormatted = null,
                                                isProfit = null,
                                                symbol = it.asset?.symbol ?: "",
                                                name = it.asset?.name,
                                                companyUrl = null,
                                                description = it.asset?.description,
                                                pictureUrl = it.asset?.pictureUrl,
                                                assetKey = it.asset?.assetKey
                                            )
                                        }
                                    )
                                }
                            }
                        }
                    }.orEmpty()

            // The groups list is empty when the history is null or has no allocations.
            _state.update {
                it.copy(
                    allocationHistory = allocationHistoryItem,
                    positions = ImmutableWrapper(groups)
                )
            }
            // This runs only after the history state is written, so the master portfolio always
            // arrives after the positions.
            allocationHistoryItem?.portfolioKey?.let { loadPortfolio(it) }
        }.onFailure { error ->
            _state.update {
                // Positions and history keep their previous values, and only the error is set.
                it.copy(error = error.toAppError())
            }
        }
    }

    /**
     * This suspends inside the loadInitialData coroutine and does not launch a coroutine of its
     * own.
     */
    private suspend fun loadPortfolio(portfolioKey: Int) {
        fetchPortfolioUseCase(
            FetchPortfolioUseCase.Parameters(
                portfolioKey = portfolioKey
            )
        ).onSuccess { portfolioItem ->
            _state.update {
                it.copy(
                    masterPortfolio = portfolioItem?.autopilotMasterPortfolio
                )
            }
        }
    }

    /**
     * The call is launched because sending to the channel can suspend.
     */
    private fun pressedNavigateBack() = viewModelScope.launch {
        _event.send(TradeUpdateDetailEvent.NavigateBack)
    }

    private fun dismissError() {
        _state.update {
            it.copy(error = null)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * The route passed here becomes args and seeds the initial state.
         */
        fun create(route: TradeUpdateDetailRoute): TradeUpdateDetailViewModel
    }
}
