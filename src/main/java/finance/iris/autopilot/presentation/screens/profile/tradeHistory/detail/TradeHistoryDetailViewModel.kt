/*
 * Loads a trade history record for the route's trigger key, then the allocation history it
 * references, then Open Graph tag data for that allocation's first link, and exposes the result as
 * one state flow for the screen. UI intents enter through onProceedIntent, which starts a normal
 * load, starts a forced refresh, or toggles the bottom sheet. Each step of the chain runs in its
 * own viewModelScope coroutine and needs a value from the step before it. All coroutines write to
 * the same MutableStateFlow, and each write changes only the fields it owns.
 */
package finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.domain.base.models.allocationHistory.AllocationHistory
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.allocationHistory.GetAllocationHistoryByAllocationKeyUseCase
import finance.iris.autopilot.domain.full.usecase.history.GetTradeHistoryByHistoryKeyUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetOGTagByUrlUseCase
import finance.iris.autopilot.presentation.navigation.route.TradeHistoryDetailRoute
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.intent.TradeHistoryDetailUiIntent
import finance.iris.autopilot.presentation.screens.profile.tradeHistory.detail.state.TradeHistoryDetailUiState
import finance.iris.autopilot.utils.ImmutableWrapper
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The assisted factory lets Hilt build this view model with the navigation route supplied at
 * creation time.
 */
@HiltViewModel(assistedFactory = TradeHistoryDetailViewModel.Factory::class)
class TradeHistoryDetailViewModel @AssistedInject constructor(
    internal val getTradeHistoryByHistoryKeyUseCase: GetTradeHistoryByHistoryKeyUseCase,
    private val getAllocationHistoryByAllocationKey: GetAllocationHistoryByAllocationKeyUseCase,
    internal val getOGTagByUrlUseCase: GetOGTagByUrlUseCase,
    @Assisted private val args: TradeHistoryDetailRoute
) : ViewModel() {

    /**
     * The state starts with isLoading true because init sends LoadData straight away. Every update
     * goes through copy, so fields written by one coroutine survive writes from another.
     */
    private val _uiState = MutableStateFlow(
        TradeHistoryDetailUiState(
            args = args,
            isLoading = true,
            isPullToRefresh = false,
            tradeHistory = null,
            isBottomSheetVisible = false,
            allocationHistory = null,
            ogTagData = ImmutableWrapper(null)
        )
    )
    val uiState: StateFlow<TradeHistoryDetailUiState>
        get() = _uiState.asStateFlow()

    init {
        onProceedIntent(TradeHistoryDetailUiIntent.LoadData)
    }

    fun onProceedIntent(intent: TradeHistoryDetailUiIntent) {
        when (intent) {
            TradeHistoryDetailUiIntent.LoadData -> {
                // A normal load does not force the use case to update; only PullToRefresh passes
                // true.
                getTradeHistoryByHistoryKey(_uiState.value.args.triggerHistoryKey)
            }

            TradeHistoryDetailUiIntent.PullToRefresh -> {
                getTradeHistoryByHistoryKey(_uiState.value.args.triggerHistoryKey, true)
            }

            TradeHistoryDetailUiIntent.OpenBottomSheet -> {
                openBottomSheet()
            }

            TradeHistoryDetailUiIntent.CloseBottomSheet -> {
                closeBottomSheet()
            }
        }
    }

    /**
     * A normal load shows the full loading state, while a refresh shows only the pull indicator.
     * The two flags are never both true.
     */
    private fun getTradeHistoryByHistoryKey(
        historyKey: Int,
        isPullToRefresh: Boolean = false
    ) {
        viewModelScope.launch {
            // Keeps the refresh indicator visible for a minimum time on pull-to-refresh
            val deferred =
                async { delay(800L) }

            // The 800 ms delay starts before the request, so it overlaps network time. A 300 ms
            // response waits about 500 ms more, and a 1 s response waits none. On a normal load
            // the deferred is never awaited.
            _uiState.update {
                it.copy(
                    isLoading = !isPullToRefresh,
                    isPullToRefresh = isPullToRefresh,
                )
            }

            // forceUpdate is true only on pull-to-refresh.
            val result = getTradeHistoryByHistoryKeyUseCase.invoke(
                GetTradeHistoryByHistoryKeyUseCase.Params(
                    triggerKey = historyKey,
                    forceUpdate = isPullToRefresh
                )
            )
            result.let { tradeData ->
                if (tradeData.isSuccess) {
                    // A successful result can still be null. Then tradeHistory becomes null and no
                    // allocation fetch starts.
                    val finalTradeData = tradeData.getOrNull()
                    if (isPullToRefresh) {
                        deferred.await()
                    }

                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isPullToRefresh = false,
                            tradeHistory = finalTradeData,
                        )
                    }

                    // The allocation fetch is launched separately, so both loading flags are
                    // already false while allocation and OG data are still arriving.
                    val allocationKey = finalTradeData?.allocationTemplateKey
                    if (allocationKey != null) {
                        getAllocationHistoryByAllocationKey(allocationKey.toInt())
                    }
                } else {
                    // Failure clears only tradeHistory. allocationHistory and ogTagData from an
                    // earlier load stay in the state.
                    if (isPullToRefresh) {
                        deferred.await()
                    }

                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            isPullToRefresh = false,
                            tradeHistory = null
                        )
                    }
                }
            }
        }
    }

    private fun openBottomSheet() {
        _uiState.update {
            it.copy(
                isBottomSheetVisible = true,
            )
        }
    }

    private fun closeBottomSheet() {
        _uiState.update {
            it.copy(
                isBottomSheetVisible = false,
            )
        }
    }

    /**
     * The allocation fetch runs in its own coroutine and never touches the loading flags.
     */
    internal fun getAllocationHistoryByAllocationKey(allocationHistoryKey: Int) {
        viewModelScope.launch {
            val result = getAllocationHistoryByAllocationKey.invoke(
                GetAllocationHistoryByAllocationKeyUseCase.Params(
                    allocationKey = allocationHistoryKey
                )
            )

            result.let { alloHisData ->
                if (alloHisData.isSuccess) {
                    val allocationData = alloHisData.getOrNull()
                    // Only the first link of the allocation content is used for the OG lookup.
                    val url = allocationData?.content?.links?.firstOrNull()?.url
                    // With both values present, allocationHistory is not written here. loadOGTag
                    // writes it together with the OG data, so they reach the state in one update.
                    if (allocationData != null && url != null) {
                        loadOGTag(url, allocationData)
                    } else {
                        // If there is no link, allocationHistory is set (or set to null) and
                        // ogTagData keeps its current value.
                        _uiState.update {
                            it.copy(
                                allocationHistory = allocationData?.let { data -> ImmutableWrapper(data) }
                            )
                        }
                    }
                } else {
                    _uiState.update {
                        it.copy(
                            allocationHistory = null
                        )
                    }
                }
            }
        }

    }

    /**
     * allocationData is written to the state whether or not the OG request succeeds, so a failed
     * lookup never hides the allocation.
     */
    private fun loadOGTag(url: String, allocationData: AllocationHistory) {
        viewModelScope.launch {
            val result = getOGTagByUrlUseCase.invoke(
                GetOGTagByUrlUseCase.OGRequest(url)
            )

            result.let { ogData ->
                if (ogData.isSuccess) {
                    val messageData = ogData.getOrNull()
                    logE(
                        "InvestorUpdateDetailViewModel",
                        "Successfully fetched OG tag for url: ${messageData}"
                    )
                    // A successful call may still give null OG data; it is wrapped as is.
                    _uiState.update {
                        it.copy(
                            allocationHistory = ImmutableWrapper(allocationData),
                            ogTagData = ImmutableWrapper(messageData)
                        )
                    }
                } else {
                    // On failure the earlier ogTagData stays in the state, and only the allocation
                    // is updated.
                    logE("InvestorUpdateDetailViewModel", "Failed to fetch OG tag for url: $url")
                    _uiState.update {
                        it.copy(
                            allocationHistory = ImmutableWrapper(allocationData)
                        )
                    }
                }
            }
        }
    }

    /**
     * Hilt uses this factory to pass in the route args that the constructor marks as assisted.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: TradeHistoryDetailRoute): TradeHistoryDetailViewModel
    }

}
