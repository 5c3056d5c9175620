/*
 * Builds the data for the portfolio trade overview screen. When the ViewModel is created, it
 * fetches the trade review for the route's autopilot settings and the cached slave portfolio in
 * parallel. It then pairs each asset's previous and current holdings, sorts the changes into
 * position groups and publishes them in one StateFlow. If the review has an allocation template, a
 * separate coroutine loads the allocation history and, when that has a link, the OG tag of the
 * first link, each writing its own part of the state. UI intents arrive through onProceedIntent,
 * and navigation outcomes go out as one-shot events, using the story queue from the delegated
 * PortfolioTradedStoriesDelegate.
 */
package finance.iris.autopilot.presentation.screens.trades.tradeOverview

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.localizedCurrencyString
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistoryItem
import finance.iris.autopilot.domain.base.models.allocationHistory.Asset
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.approval.StockItem
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByAllocationKeyUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioFromCacheUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetOGTagByUrlUseCase
import finance.iris.autopilot.domain.full.usecase.traded.PilotTradedReviewUseCase
import finance.iris.autopilot.presentation.navigation.route.PortfolioTradeOverviewRoute
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.event.PortfolioTradeOverviewEvent
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.intent.PortfolioTradeOverviewIntent
import finance.iris.autopilot.presentation.screens.trades.tradeOverview.state.PortfolioTradeOverviewUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.PositionType
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

/**
 * ViewModel of the portfolio trade overview screen.
 * It calls [loadInitialData] inside an init block
 * and maps [PortfolioTradeOverviewIntent] to methods
 * in onProceedIntent
 */
@HiltViewModel(assistedFactory = PortfolioTradeOverviewViewModel.Factory::class)
class PortfolioTradeOverviewViewModel @AssistedInject constructor(
    @Assisted private val args: PortfolioTradeOverviewRoute,
    private val pilotTradedReviewUseCase: PilotTradedReviewUseCase,
    private val getSlavePortfolioFromCacheUseCase: GetSlavePortfolioFromCacheUseCase,
    private val getAllocationHistoryByAllocationKey: GetAllocationHistoryByAllocationKeyUseCase,
    private val getOGTagByUrlUseCase: GetOGTagByUrlUseCase,
    portfolioTradedStoriesDelegate: PortfolioTradedStoriesDelegate
) : ViewModel(), PortfolioTradedStoriesDelegate by portfolioTradedStoriesDelegate {

    /**
     * Starts with the route args, no positions, and null portfolio, history and OG tag until the
     * loads finish; loadInitialData reads the autopilot settings key back from these args.
     */
    private val _state = MutableStateFlow(
        PortfolioTradeOverviewUiState(
            args = args,
            positions = ImmutableWrapper(listOf()),
            slavePortfolio = null,
            allocationHistory = null,
            ogTagData = ImmutableWrapper(null)
        )
    )

    val state: StateFlow<PortfolioTradeOverviewUiState> = _state.asStateFlow()

    /**
     * Events carry one-off navigation requests, so they go through a channel rather than the
     * state, which would replay them.
     */
    private val _event = CustomChannel<PortfolioTradeOverviewEvent>(null)

    /**
     * receiveAsFlow hands each event to a single collector, so two collectors would split the
     * events rather than both seeing every one.
     */
    val event: Flow<PortfolioTradeOverviewEvent> = _event.channel.receiveAsFlow()

    /**
     * Lets Hilt build this ViewModel with the navigation route supplied at runtime as the assisted
     * argument.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioTradeOverviewRoute): PortfolioTradeOverviewViewModel
    }

    init {
        // Loading begins as soon as the ViewModel exists; the LoadInitialData intent runs the same
        // method again, and each call launches its own coroutine.
        loadInitialData()
    }

    /**
     * onProceedIntent of [PortfolioTradeOverviewIntent] sub classes of the screen
     * @param intent brought to take the action propagated from/by the UI
     */
    fun onProceedIntent(intent: PortfolioTradeOverviewIntent) {
        when (intent) {
            PortfolioTradeOverviewIntent.NavigateBack -> pressedNavigateBack()
            PortfolioTradeOverviewIntent.LoadInitialData -> loadInitialData()
            PortfolioTradeOverviewIntent.PressedContinue -> pressedContinue()
        }
    }

    /**
     * loadAllocationHistoryByAllocationKey by
     * [GetAllocationHistoryByAllocationKeyUseCase]
     */
    private fun loadAllocationHistoryByAllocationKey(allocationKey: Int) {
        viewModelScope.launch {
            val historyJob = getAllocationHistoryByAllocationKey(
                GetAllocationHistoryByAllocationKeyUseCase.Params(allocationKey)
            )
            // A failed history request clears allocationHistory, so the screen shows no history
            // rather than an older one.
            if (historyJob.isSuccess) {
                val history = historyJob.getOrNull()
                // Only the first link is used for the OG preview; any further links are ignored
                // here.
                val url = history?.content?.links?.firstOrNull()?.url
                // When the history has a link, the history is stored together with the OG tag
                // in loadOGTag. If that request fails, only the history is stored.
                if (history != null && url != null) {
                    loadOGTag(url, history)
                } else {
                    _state.update {
                        // Reached on success with no link, or with a null history, in which case
                        // null is stored.
                        it.copy(allocationHistory = history?.let { item -> ImmutableWrapper(item) })
                    }
                }

            } else {
                _state.update {
                    it.copy(allocationHistory = null)
                }
            }
        }
    }

    /**
     * loadInitialData calls [PilotTradedReviewUseCase] and [GetSlavePortfolioFromCacheUseCase]
     * it is called in init block, and it will
     * update the positions and the slave portfolio under [_state]
     */
    private fun loadInitialData() {
        // Both requests run at the same time in this coroutine, and the result is built only after
        // both have finished.
        viewModelScope.launch {
            val approvalDeferred = async {
                pilotTradedReviewUseCase(PilotTradedReviewUseCase.Parameters(_state.value.args.autopilotSettings))
            }
            val slavePortfoliosDeferred = async {
                val portfoliosJob =
                    getSlavePortfolioFromCacheUseCase.invoke(NoRequest()).getOrNull()
                // Picks the first cached slave portfolio whose autopilot settings key matches the
                // route; it is null on a cache failure or when nothing matches.
                portfoliosJob?.slaveAutoPilotPortfolios?.find { item -> item.autoPilotSettingsKey == _state.value.args.autopilotSettings }
            }
            awaitAll(approvalDeferred, slavePortfoliosDeferred)
            val approvalJob = approvalDeferred.await().getOrNull()
            val slavePortfolio = slavePortfoliosDeferred.await()

            // If the review request fails, nothing is written, so positions stay empty and the
            // slave portfolio is not stored either.
            approvalJob?.let { approval ->
                approval.triggerHistory?.allocationTemplate?.let {
                    // Runs in its own coroutine and is not awaited, so history and OG tag may
                    // arrive before or after the positions.
                    loadAllocationHistoryByAllocationKey(it.allocationTemplateKey)
                }

                // Every asset held before or after the trade appears once; distinct keeps the
                // first occurrence, so previous holdings lead the order.
                val allAssetKeys = (approval.previousHoldings + approval.currentHoldings)
                    .map { it.assetKey }
                    .distinct()
                val newPositions = allAssetKeys.map { assetKey ->
                    val current = approval.currentHoldings.find { it.assetKey == assetKey }
                    val previous = approval.previousHoldings.find { it.assetKey == assetKey }
                    // current holding, else the previous one
                     val stockHolding = current ?: previous

                    // Change in realized profit or loss across the trade, for example 120.5 now
                    // minus 100 before gives 20.5.
                    val pnl = current?.realizedProfitLoss.orEmpty() - previous?.realizedProfitLoss.orEmpty()
                    // Amounts under 1 in either direction count as no profit change: 20.5 gives
                    // formatted text with true, -3 gives false, and 0.4 gives a pair of nulls.
                    val pnlStr = when {
                            pnl >= 1.0 -> {
                        Pair(pnl.localizedCurrencyString(), true)
                    }
                    pnl <= -1.0 -> {
                            Pair(pnl.localizedCurrencyString(), false)
                        }
                        else -> {
                            Pair(null, null)
                        }
                    }

                    // Pairs the allocation item with the profit text and sign; the last item
                    // argument is current minus previous percent, for example 12 - 8 = 4.
                    Pair(
                        AllocationHistoryItem(
                            stockHolding?.assetKey.orEmpty(),
                            current?.portfolioKey.orEmpty(),
                            current?.percentOfPortfolio.orEmpty(),
                            "",
                            stockHolding?.let {
                                Asset(
                                    it.symbol,
                                    it.name,
                                    it.assetKey,
                                    it.pictureUrl,
                                    it.assetDescription
                                )
                            },
                            previous?.percentOfPortfolio.orEmpty(),
                            current?.percentOfPortfolio.orEmpty() - previous?.percentOfPortfolio.orEmpty()
                        ),
                        pnlStr
                    )
                }

                // positions of unknown type are dropped
                val groupedPositions = newPositions.groupBy { position ->
                    val item = position.first
                    val previousPercentage = item.previousPercentage
                    val percentage = item.percentage
                    when {
                        // Checked first, so small moves count as unchanged: 9.6 against 10 gives
                        // 0.96 and is unchanged, while 9 against 10 gives 0.9 and falls through to
                        // the increased or decreased rule. If exactly one side is 0, the ratio is
                        // 0 and the new or closed rule applies.
                        min(previousPercentage, percentage) / max(previousPercentage, percentage) > 0.95 ->
                            PositionType.UNCHANGED_POSITIONS
                        // Example: 0 before and 5 now is a new position.
                        item.previousPercentage == 0.0 && item.percentage > 0.0 -> PositionType.NEW_POSITIONS
                        item.previousPercentage > 0.0 && item.percentage == 0.0 -> PositionType.CLOSED_POSITIONS
                        // Example: 4 before and 6 now gives a ratio of 0.67 and is an increase.
                        item.previousPercentage < item.percentage && item.previousPercentage > 0.0 ->
                            PositionType.INCREASED_POSITIONS
                        item.previousPercentage > item.percentage && item.percentage > 0.0 ->
                            PositionType.DECREASED_POSITIONS
                        // Only reached when both percentages are 0, because 0/0 is NaN and fails
                        // every earlier comparison; equal non-zero values are already caught by
                        // the ratio check. Negative percentages fall through to null.
                        item.previousPercentage == item.percentage -> PositionType.UNCHANGED_POSITIONS
                        else -> null
                    }
                }.filterKeys { it != null }.mapKeys { it.key!! }

                // Fixes the display order of the groups whatever order groupBy produced, and
                // leaves out groups with no stocks.
                val positions =
                    listOf(
                        PositionType.NEW_POSITIONS,
                        PositionType.CLOSED_POSITIONS,
                        PositionType.INCREASED_POSITIONS,
                        PositionType.DECREASED_POSITIONS,
                        PositionType.UNCHANGED_POSITIONS
                    ).mapNotNull { type ->
                        val stocks = groupedPositions[type]
                        if (!stocks.isNullOrEmpty()) {
                            // masterAllocationPercent takes the new percentage and
                            // currentAllocationPercent the previous one. Profit text and sign are
                            // kept only for closed, increased and decreased positions, so new and
                            // unchanged rows show no profit.
                            Pair(type, stocks.map { stock ->
                                StockItem(
                                    masterAllocationPercent = stock.first.percentage,
                                    currentAllocationPercent = stock.first.previousPercentage,
                                    totalProfitFormatted = when (type) {
                                        PositionType.CLOSED_POSITIONS,
                                        PositionType.INCREASED_POSITIONS,
                                        PositionType.DECREASED_POSITIONS -> stock.second.first
                                        else -> null
                                    },
                                    isProfit = when (type) {
                                        PositionType.CLOSED_POSITIONS,
                                        PositionType.INCREASED_POSITIONS,
                                        PositionType.DECREASED_POSITIONS -> stock.second.second
                                        else -> null
                                    },
                                    symbol = stock.first.asset?.symbol.orEmpty(),
                                    name = stock.first.asset?.name,
                                    companyUrl = null,
                                    description = stock.first.asset?.description,
                                    pictureUrl = stock.first.asset?.pictureUrl,
                                    assetKey = stock.first.asset?.assetKey
                                )
                            })
                        } else {
                            null
                        }
                    }
                // Positions and slave portfolio are written in one update, so the UI never sees
                // one without the other from this load.
                _state.update {
                    it.copy(
                        positions = ImmutableWrapper(positions),
                        slavePortfolio = slavePortfolio
                    )
                }
            }
        }
    }

    /**
     * load OG Tag from [GetOGTagByUrlUseCase] and update it under [_state]
     */
    private fun loadOGTag(url: String, allocation: AllocationHistory) {
        viewModelScope.launch {
            // Runs after the history request has already succeeded, so the history is always
            // stored below on both paths.
            val ogTagJob = getOGTagByUrlUseCase.invoke(GetOGTagByUrlUseCase.OGRequest(url))
            // A failed OG request stores the history and leaves ogTagData untouched.
            ogTagJob.onSuccess {
                // On success, history and OG data go in together in one update.
                _state.update { item ->
                    item.copy(
                        allocationHistory = ImmutableWrapper(allocation),
                        ogTagData = ImmutableWrapper(it)
                    )
                }
            }.onFailure {
                // A failed OG request still stores the history and leaves ogTagData as it was.
                _state.update { item -> item.copy(allocationHistory = ImmutableWrapper(allocation)) }
            }
        }
    }

    /**
     * pressedContinue is a helper of
     * [PortfolioTradeOverviewIntent.PressedContinue] subclass
     */
    private fun pressedContinue() {
        viewModelScope.launch {
            // Auto-prompted flows move on to the first queued story from the delegate's state,
            // passing the flag along; otherwise, or when the queue is empty, the user goes home.
            if (state.value.args.isAutoPrompt && !portfolioStoriesState.value.queueStory.value.isEmpty()) {
                val item = portfolioStoriesState.value.queueStory.value.first()
                _event.send(
                    PortfolioTradeOverviewEvent.NavigateToNextStory(
                        item.storyKey,
                        state.value.args.isAutoPrompt
                    )
                )
            } else {
                _event.send(PortfolioTradeOverviewEvent.NavigateHome)
            }
        }
    }

    /**
     * pressedNavigateBack is a helper of
     * [PortfolioTradeOverviewIntent.NavigateBack] subclass
     */
    private fun pressedNavigateBack() {
        viewModelScope.launch {
            // Back navigation is left to the UI, which collects this event.
            _event.send(PortfolioTradeOverviewEvent.NavigateBack)
        }
    }
}
