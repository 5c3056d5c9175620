/*
 * Drives a paged trade history screen: UI intents are dispatched to loaders that write into one
 * state flow, and one-off actions such as selection and scrolling go out through a channel. Pages
 * come from one of two use cases, picked by whether the route carries an autopilot settings key.
 * Load-more uses the current list length as its offset and stops once a page returns fewer than 20
 * items. Pull-to-refresh refetches from offset 0 with a forced update and merges the result into
 * the list. A repeated triggerHistoryKey first triggers a silent refresh that drops the cached
 * pages; later repeats are removed in place.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.history.TradeHistory
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryUseCase
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryRoute
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.event.TradeHistoryUiEvent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.intent.TradeHistoryUiIntent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.main.state.TradeHistoryUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.distinctBy
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(assistedFactory = TradeHistoryViewModel.Factory::class)
class TradeHistoryViewModel @AssistedInject constructor(
    private val getTradeHistoryUseCase: GetTradeHistoryUseCase,
    private val getTradeHistoryByAutopilotSettingsUseCase: GetTradeHistoryByAutopilotSettingsUseCase,
    @Assisted private val args: TradeHistoryRoute,
) : ViewModel() {

    /**
     * Starts in the initial-loading state with an empty list; the flags are positional, so they
     * follow the state class's constructor order.
     */
    private val _uiState = MutableStateFlow(
        TradeHistoryUiState(args, true, false, false, null, null, emptyList(), false, false)
    )
    val uiState: StateFlow<TradeHistoryUiState>
        get() = _uiState.asStateFlow()

    private val _uiEvent = CustomChannel<TradeHistoryUiEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, so an event is consumed once rather
     * than replayed to new subscribers.
     */
    val uiEvent: Flow<TradeHistoryUiEvent> = _uiEvent.channel.receiveAsFlow()

    init {
        onProceedIntent(TradeHistoryUiIntent.LoadInitialData)
    }

    fun onProceedIntent(intent: TradeHistoryUiIntent) {
        when (intent) {
            TradeHistoryUiIntent.LoadInitialData -> onLoadInitialData()
            TradeHistoryUiIntent.LoadMoreItems -> loadMoreItems()
            TradeHistoryUiIntent.RetryLoadItem -> onRetryLoadMore()

            is TradeHistoryUiIntent.SelectTradeHistory -> onSelectTradeHistory(intent.tradeHistory)
            TradeHistoryUiIntent.PullToRefresh -> onPullToRefresh()
        }
    }

    private fun onLoadInitialData() {
        viewModelScope.launch {
            // Clearing the old error first means a retry shows loading instead of the stale
            // failure.
            _uiState.update { it.copy(isLoadingInitialData = true, errorInitialData = null) }
            val result: Result<ListResponse<TradeHistory>> = getTradesService()
            result.onSuccess { data ->
                _uiState.update {
                    it.copy(
                        isLoadingInitialData = false,
                        result = data.dataList,
                        noMoreItems = data.dataList.size < 20
                    )
                }
            }.onFailure { error ->
                _uiState.update { it.copy(isLoadingInitialData = false, errorInitialData = error.toAppError()) }
            }
        }
    }

    private fun onPullToRefresh(
        showLoadingIndicator: Boolean = true,
        removeCache: Boolean = false,
    ) {
        viewModelScope.launch {
            // The refresh indicator stays visible for at least this long
            val minDelay: Deferred<Unit> = async { delay(500) }
            // With showLoadingIndicator false, the refresh shows as load-more progress instead of
            // the pull indicator; a set isLoadingMoreItems also blocks loadMoreItems until the
            // refresh ends.
            _uiState.update {
                it.copy(
                    isLoadingMoreItems = !showLoadingIndicator,
                    isPullToRefresh = showLoadingIndicator,
                    errorLoadingMore = null
                )
            }
            val result = getTradesService(forceUpdate = true)
            result.onSuccess { data ->
                minDelay.await()
                _uiState.update { currentState ->
                    val firstFriend = currentState.result.firstOrNull()
                    val firstNewFriend = data.dataList.firstOrNull()
                    // If the newest item is unchanged, the fresh page overwrites the head and the
                    // older tail is kept. For example, with 45 items loaded and 20 fetched, the
                    // result is 20 new plus 25 kept, so 45. A new item at the top or removeCache
                    // shrinks the list to the fresh page alone.
                    val favouriteIndexNotChanged =
                        firstFriend?.triggerHistoryKey == firstNewFriend?.triggerHistoryKey && !removeCache
                    val updatedResult = when (favouriteIndexNotChanged) {
                        true -> data.dataList + currentState.result.drop(data.dataList.size)
                        false -> data.dataList
                    }
                    currentState.copy(
                        isLoadingMoreItems = false,
                        isPullToRefresh = false,
                        result = updatedResult,
                        noMoreItems = data.dataList.size < 20
                    )
                }
                // Only a cache-dropping refresh cuts the list, so only then is the screen asked to
                // scroll back.
                if (removeCache) _uiEvent.send(TradeHistoryUiEvent.ScrollToInitialData)
            }.onFailure { error ->
                minDelay.await()
                // A failed refresh keeps the current list and reports through the load-more error
                // slot.
                _uiState.update {
                    it.copy(
                        isLoadingMoreItems = false,
                        isPullToRefresh = false,
                        errorLoadingMore = error.toAppError()
                    )
                }
            }
        }
    }

    private fun onRetryLoadMore() {
        loadMoreItems()
    }

    private fun onSelectTradeHistory(tradeHistory: TradeHistory) {
        viewModelScope.launch {
            _uiEvent.send(TradeHistoryUiEvent.SelectTradeHistory(tradeHistory))
        }
    }

    /**
     * Reads the list length at call time, so it must run before new items are appended;
     * forceUpdate always restarts at offset 0.
     */
    suspend fun getTradesService(forceUpdate: Boolean = false): Result<ListResponse<TradeHistory>> {
        return when (val autopilotSettingsKey = _uiState.value.args.autopilotSettingsKey) {
            null -> getTradeHistoryUseCase.invoke(
                parameters = GetTradeHistoryUseCase.Params(
                    offset = if (forceUpdate) 0 else _uiState.value.result.size,
                    forceUpdate = forceUpdate,
                )
            )

            else -> getTradeHistoryByAutopilotSettingsUseCase.invoke(
                parameters = GetTradeHistoryByAutopilotSettingsUseCase.Params(
                    autopilotSettingsKey = autopilotSettingsKey,
                    offset = if (forceUpdate) 0 else _uiState.value.result.size,
                    forceUpdate = forceUpdate,
                )
            )
        }
    }

    fun loadMoreItems() {
        viewModelScope.launch {
            // Both guards run on the main-thread scope, and the loading flag is set before the
            // first suspension, so overlapping calls return early. A retry also does nothing once
            // noMoreItems is set.
            if (uiState.value.noMoreItems) return@launch
            if (uiState.value.isLoadingMoreItems) return@launch
            _uiState.update { it.copy(isLoadingMoreItems = true, errorLoadingMore = null) }
            val result: Result<ListResponse<TradeHistory>> = getTradesService()
            result.onSuccess { data -> handleLoadMoreSuccess(data.dataList) }.onFailure { error -> handleLoadMoreError(error) }
        }
    }

    private fun handleLoadMoreSuccess(result: List<TradeHistory>) {
        // Duplicates are checked on the combined list, so they catch repeats between the new page
        // and earlier pages.
        val updatedResult = uiState.value.result + result
        val duplicateChecker = DuplicateChecker(updatedResult)
        val hasDuplicates = duplicateChecker.hasDuplicate

        when {
            // isDuplicatedItemFound makes the cache-dropping refresh happen once per ViewModel;
            // the page just fetched is discarded, and isLoadingMoreItems stays set until that
            // refresh finishes.
            hasDuplicates && !uiState.value.isDuplicatedItemFound -> handleFirstDuplicateFound()
            hasDuplicates -> handleSubsequentDuplicates(result, duplicateChecker)
            else -> handleNoDuplicates(updatedResult, result)
        }
    }

    private fun handleFirstDuplicateFound() {
        viewModelScope.launch {
            _uiEvent.send(TradeHistoryUiEvent.CleaningHistoryTradesToast)
            _uiState.update { it.copy(isDuplicatedItemFound = true) }
            // removeCache replaces the list with the first page and then sends the scroll event.
            onPullToRefresh(showLoadingIndicator = false, removeCache = true)
        }
    }

    private fun handleSubsequentDuplicates(result: List<TradeHistory>, duplicateChecker: DuplicateChecker) {
        _uiState.update {
            it.copy(
                isLoadingMoreItems = false,
                result = duplicateChecker.items.distinctBy { item: TradeHistory -> item.triggerHistoryKey },
                noMoreItems = result.size < 20
            )
        }
    }

    /**
     * Scans items in order and stops at the first key already seen. For example, keys [1, 2, 3, 2]
     * fail at the fourth item, so hasDuplicate is true.
     */
    private class DuplicateChecker(val items: List<TradeHistory>) {
        private val seenKeys: MutableSet<Int> = mutableSetOf()
        val hasDuplicate: Boolean

        init {
            var foundDuplicate = false
            for (item in items) {
                if (!seenKeys.add(item.triggerHistoryKey)) {
                    logE("DuplicateChecker", "Duplicate item found: ${item.triggerHistoryKey}")
                    foundDuplicate = true
                    break
                }
            }
            hasDuplicate = foundDuplicate
        }
    }

    private fun handleNoDuplicates(fullResult: List<TradeHistory>, newItems: List<TradeHistory>) {
        _uiState.update {
            it.copy(
                isLoadingMoreItems = false,
                result = fullResult,
                noMoreItems = newItems.size < 20
            )
        }
    }

    /**
     * The loaded list stays as it is, so a retry resumes from the same offset.
     */
    private fun handleLoadMoreError(error: Throwable) {
        _uiState.update {
            it.copy(
                isLoadingMoreItems = false,
                errorLoadingMore = error.toAppError()
            )
        }
    }


    @AssistedFactory
    interface Factory {
        /**
         * Supplies the navigation route at creation; it becomes args and sets the initial state.
         */
        fun create(handle: TradeHistoryRoute): TradeHistoryViewModel
    }
}
