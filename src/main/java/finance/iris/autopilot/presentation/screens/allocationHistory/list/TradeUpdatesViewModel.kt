package finance.iris.autopilot.presentation.screens.allocationHistory.list

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistoryItem
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByPortfolioKeyUseCase
import finance.iris.autopilot.presentation.navigation.route.TradeUpdatesRoute
import finance.iris.autopilot.presentation.screens.allocationHistory.list.event.TradeUpdatesEvent
import finance.iris.autopilot.presentation.screens.allocationHistory.list.intent.TradeUpdatesIntent
import finance.iris.autopilot.presentation.screens.allocationHistory.list.state.TradeUpdatesUiState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.TappedTradeUpdateEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.image.ImageEligibilitySorter
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update

/**
 * ViewModel responsible for managing TradeUpdates screen state and business logic.
 *
 * ## Responsibilities:
 * - Handles user intents and translates them into business actions
 * - Manages loading states (initial load, pull-to-refresh, pagination)
 * - Sorts allocation assets by percentage change and image eligibility
 * - Manages navigation events
 * - Sorts allocation history entries concurrently
 */
@HiltViewModel(assistedFactory = TradeUpdatesViewModel.Factory::class)
class TradeUpdatesViewModel @AssistedInject constructor(
    private val getAllocationHistoryByPortfolioKey: GetAllocationHistoryByPortfolioKeyUseCase,
    @ApplicationContext private val context: Context,
    @Assisted private val args: TradeUpdatesRoute,
) : ViewModel() {

    /**
     * Before the first load, all flags are false, the list is empty and no more data is assumed.
     */
    private val _uiState = MutableStateFlow<TradeUpdatesUiState>(
        TradeUpdatesUiState(
            args = args,
            isLoading = false,
            isRefreshing = false,
            isLoadingMore = false,
            tradeUpdates = ImmutableWrapper(emptyList()),
            error = null,
            hasMoreData = false
        )
    )

    /**
     * Public UI state exposed to the UI layer.
     * Contains all necessary data to render the screen
     */
    val uiState: StateFlow<TradeUpdatesUiState> = _uiState.asStateFlow()


    /**
     * The sorter reads the icon URL from the item's asset; a null item or asset yields a null URL.
     */
    private val imageEligibilitySorter =
        ImageEligibilitySorter<AllocationHistoryItem>(
            context = context,
            urlExtractor = ::mapAllocationHistoryItem,
        )

    private val _events = CustomChannel<TradeUpdatesEvent>()
    /**
     * Events flow for one-time side effects (navigation, etc.).
     * @see [TradeUpdatesEvent] for available event types
     */
    val events: Flow<TradeUpdatesEvent> = _events.channel.receiveAsFlow()

    init {
        // Each ViewModel instance starts one initial load as soon as it is created.
        onProceedIntent(TradeUpdatesIntent.InitialLoad)
    }

    /**
     * Sorts the allocations of each allocation history entry concurrently.
     *
     * Each entry's allocations are ordered by descending percentage change and then
     * passed to the image eligibility sorter.
     *
     * @param newAllocationHistory The allocation history data to sort
     */
    private suspend fun sortNewData(newAllocationHistory: List<AllocationHistory>): List<AllocationHistory> {
        return coroutineScope {
            // launch all async tasks first, then await, so they run concurrently
            val dataDeferred = newAllocationHistory.map { history ->
                async {
                    // The image sorter receives allocations already ordered by descending
                    // percentage change.
                    val sortedItems = history.allocations.sortedByDescending { it.percentageChange }
                    history.copy(allocations = imageEligibilitySorter.sortByImageQuality(sortedItems))
                }
            }
            // awaitAll returns results in the order of the input list, so entry order matches
            // newAllocationHistory.
            dataDeferred.awaitAll() // wait for all sorted entries
        }
    }

    /**
     * Sends the navigate back event.
     */
    private fun handleNavigateBack() {
        // Sending to the channel suspends, so it runs in a coroutine.
        viewModelScope.launch {
            _events.send(TradeUpdatesEvent.NavigateBack)
        }
    }

    /**
     * Pagination logic for loading additional content.
     * Does nothing while more data is already loading or when no more data is available.
     */
    private fun loadMoreTradeUpdates() {
        val currentState = _uiState.value
        if (currentState.isLoadingMore || !currentState.hasMoreData) return

        viewModelScope.launch {
            _uiState.update { it.copy(isLoadingMore = true, error = null) }
            try {
                val result = getAllocationHistoryByPortfolioKey(
                    GetAllocationHistoryByPortfolioKeyUseCase.Params(
                        portfolioKey = currentState.args.portfolioKey,
                        offset = currentState.tradeUpdates.value.size,
                    )
                )
                result.onSuccess {
                    handleLoadMoreSuccess(it?.dataList.orEmpty())
                }.onFailure {
                    handleLoadMoreFailure(it)
                }
            } catch (e: Exception) {
                handleLoadMoreFailure(e)
            }
        }
    }

    /**
     * Main data loading method of initial fetch and refresh.
     *
     * @param isPullToRefresh Determines if this is a refresh operation (affects UI state)
     */
    private fun loadTradeUpdates(isPullToRefresh: Boolean) {
        // An initial load is skipped while one is in progress, but a refresh always starts, even
        // during an initial load.
        if (_uiState.value.isLoading && !isPullToRefresh) return
        viewModelScope.launch {
            val loadingState = setLoadingState(isPullToRefresh)
            try {
                val result = getAllocationHistoryByPortfolioKey(
                    GetAllocationHistoryByPortfolioKeyUseCase.Params(
                        portfolioKey = _uiState.value.args.portfolioKey,
                        forceUpdate = isPullToRefresh,
                    )
                )
                result.onSuccess {
                    // on refresh, keep the indicator for its minimum duration
                    if (isPullToRefresh) loadingState.await() else loadingState.cancel()
                    handleLoadSuccess(it?.dataList.orEmpty())
                }.onFailure {
                    // on refresh, keep the indicator for its minimum duration
                    if (isPullToRefresh) loadingState.await() else loadingState.cancel()
                    handleLoadFailure(it)
                }
            } catch (e: Exception) {
                loadingState.cancel()
                handleLoadFailure(e)
            }
        }
    }

    //========================================
    // Success and Error Handlers
    //========================================

    /**
     * Handles successful completion of loading more data (pagination).
     *
     * Appends the new data to the current list and sorts the combined list.
     */
    private suspend fun handleLoadMoreSuccess(newAllocationHistory: List<AllocationHistory>) {
        // The update lambda may run more than once if the state changes concurrently, so
        // sortNewData may then sort the list again.
        _uiState.update { state ->
            state.copy(
                isLoadingMore = false,
                tradeUpdates = ImmutableWrapper(sortNewData(state.tradeUpdates.value + newAllocationHistory)),
                hasMoreData = newAllocationHistory.size == PAGE_SIZE,
                error = null,
            )
        }
    }

    /**
     * Setting hasMoreData to false stops further LoadMore requests until a successful load or
     * refresh sets it again.
     */
    private fun handleLoadMoreFailure(error: Throwable) {
        _uiState.update {
            it.copy(
                isLoadingMore = false,
                hasMoreData = false,
                error = error.toAppError(),
            )
        }
    }

    /**
     * Handles successful completion of initial data load or refresh.
     *
     * Updates the state atomically in a single emission.
     */
    private suspend fun handleLoadSuccess(newAllocationHistory: List<AllocationHistory>) {
        // The list is replaced, not appended, so entries loaded by pagination are dropped on
        // refresh.
        _uiState.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                tradeUpdates = ImmutableWrapper(sortNewData(newAllocationHistory)),
                hasMoreData = newAllocationHistory.size == PAGE_SIZE,
                error = null,
            )
        }
    }

    /**
     * Handles loading failures: stops the loading indicators and stores the error.
     */
    private fun handleLoadFailure(error: Throwable) {
        // Clearing hasMoreData also blocks pagination after a failed initial load or refresh.
        _uiState.update {
            it.copy(
                isLoading = false,
                isRefreshing = false,
                hasMoreData = false,
                error = error.toAppError(),
            )
        }
    }

    /**
     * Updates the loading indicators.
     * On refresh, shows the refresh indicator and waits for its minimum duration;
     * otherwise shows the loading indicator after a short delay.
     */
    private suspend fun setLoadingState(isPullToRefresh: Boolean): Deferred<Unit> =
        viewModelScope.run {
            if (isPullToRefresh) {
                async {
                    _uiState.update { it.copy(isRefreshing = true, error = null) }
                    delay(LOADING_DELAY)
                }
            } else {
                async {
                    // The loading flag is set only after 200 ms.
                    delay(200)
                    _uiState.update { it.copy(isLoading = true, error = null) }
                }
            }
        }

    /**
     * Central intent dispatcher - the single entry point for all user interactions.
     */
    fun onProceedIntent(intent: TradeUpdatesIntent) = when (intent) {
            TradeUpdatesIntent.NavigateBack -> handleNavigateBack()
            TradeUpdatesIntent.InitialLoad -> loadTradeUpdates(isPullToRefresh = false)
            TradeUpdatesIntent.Refresh -> loadTradeUpdates(isPullToRefresh = true)
            TradeUpdatesIntent.LoadMore -> loadMoreTradeUpdates()
            TradeUpdatesIntent.ClearError -> clearError()
            is TradeUpdatesIntent.PressedTradeUpdate -> pressedTradeUpdate(intent.allocationKey)
        }

    /**
     * Only the error is cleared; loading flags and data are kept.
     */
    private fun clearError() {
        _uiState.update { it.copy(error = null) }
    }

    private fun pressedTradeUpdate(allocationKey: Int) {
        viewModelScope.launch {
            // The analytics event is tracked before the navigation event is sent.
            MobileSdkServiceLocator.getAnalyticsClient().track(
                TappedTradeUpdateEvent(
                    portfolioKey = _uiState.value.args.portfolioKey.toString(),
                ),
            )
            _events.send(TradeUpdatesEvent.NavigateToTradeUpdate(allocationKey))
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * [Assisted] dependency: [route].
         * Retrieve Trade Updates datas based on
         * [TradeUpdatesRoute.portfolioKey] value
         */
        fun create(route: TradeUpdatesRoute): TradeUpdatesViewModel
    }

    /**
     * LOADING_DELAY is in milliseconds. PAGE_SIZE has to match the page size the use case returns,
     * or hasMoreData is computed wrongly.
     */
    companion object {
        /**
         * Minimum duration of the refresh indicator, in milliseconds.
         */
        private const val LOADING_DELAY = 300L

        /**
         * Page size used to tell whether more data is available.
         */
        private const val PAGE_SIZE = 10

        fun mapAllocationHistoryItem(item: AllocationHistoryItem): String? = item.asset?.pictureUrl
    }
}
