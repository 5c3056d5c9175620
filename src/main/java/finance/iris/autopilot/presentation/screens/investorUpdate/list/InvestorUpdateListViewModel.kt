/*
 * Drives a paged list of investor updates for either a team or a portfolio, chosen by the route
 * arguments. Screen actions arrive through onProceedIntent, which hands them to loaders that call
 * one of two content use cases and fold each result into one StateFlow of UI state. One-off
 * navigation goes out through the event flow. The first page loads on construction, a refresh
 * reloads from offset zero with forced update, and load-more appends pages until a short page
 * arrives. Pressing an item marks its notification viewed, locally and through a use case, and
 * asks the screen to navigate.
 */
package finance.iris.autopilot.presentation.screens.investorUpdate.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetPortfolioContentUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.GetTeamContentUseCase
import finance.iris.autopilot.domain.full.usecase.investorUpdate.MarkContentLikeViewedUseCase
import finance.iris.autopilot.presentation.navigation.route.InvestorUpdateListRoute
import finance.iris.autopilot.presentation.screens.investorUpdate.list.event.InvestorUpdateListEvent
import finance.iris.autopilot.presentation.screens.investorUpdate.list.intent.InvestorUpdateListIntent
import finance.iris.autopilot.presentation.screens.investorUpdate.list.state.InvestorUpdateListUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper

import kotlin.time.Clock

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Built through the assisted Factory so the navigation route is supplied at creation while the use
 * cases come from injection.
 */
@HiltViewModel(assistedFactory = InvestorUpdateListViewModel.Factory::class)
class InvestorUpdateListViewModel @AssistedInject constructor(
    @Assisted private val args: InvestorUpdateListRoute,
    private val getTeamContentUseCase: GetTeamContentUseCase,
    private val getPortfolioContentUseCase: GetPortfolioContentUseCase,
    private val markContentLikeViewedUseCase: MarkContentLikeViewedUseCase,
) : ViewModel() {

    @AssistedFactory
    interface Factory {
        fun create(route: InvestorUpdateListRoute): InvestorUpdateListViewModel
    }

    companion object {
        /**
         * One page holds this many items, and a response of exactly this size is taken to mean
         * more pages may follow.
         */
        const val PAGE_SIZE = 15
        /**
         * Minimum time in milliseconds that the refresh indicator stays visible.
         */
        private const val LOADING_DELAY = 300L
    }

    /**
     * Single source of truth for the screen, and every handler changes it through update so that
     * concurrent coroutines don't overwrite each other's fields.
     */
    private val _state = MutableStateFlow(
        InvestorUpdateListUiState(
            args = args,
            isLoading = false,
            isRefreshing = false,
            isLoadingMore = false,
            investorUpdates = ImmutableWrapper(emptyList()),
            hasMoreData = false,
            error = null
        )
    )
    val state: StateFlow<InvestorUpdateListUiState> = _state.asStateFlow()

    private val _event = CustomChannel<InvestorUpdateListEvent>()
    val event: Flow<InvestorUpdateListEvent> = _event.channel.receiveAsFlow()

    init {
        // The first page is requested as soon as the view model exists, before the screen sends
        // any intent.
        onProceedIntent(intent = InvestorUpdateListIntent.InitialLoad)
    }

    private fun handleNavigateBack() {
        viewModelScope.launch {
            _event.send(InvestorUpdateListEvent.NavigateBack)
        }
    }

    private fun loadTradeUpdates(refresh: Boolean) {
        // A plain load is skipped while one already shows its loading state, but a refresh always
        // goes ahead.
        if (_state.value.isLoading && !refresh)
            return
        viewModelScope.launch {
            // The deferred runs in viewModelScope, not in this coroutine, so each path below must
            // await or cancel it explicitly.
            val loadingDisplayJob = setLoadingState(isRefresh = refresh)
            try {
                val result = loadInvestorUpdates(isRefresh = refresh, limit = PAGE_SIZE, offset = 0)
                // On a refresh, awaiting holds the result until the indicator has shown for
                // LOADING_DELAY, so a 100 ms response is applied at 300 ms. On a plain load,
                // cancelling drops the delayed isLoading update if it hasn't run yet.
                result.onSuccess { listResponse ->
                    if (refresh) loadingDisplayJob.await() else loadingDisplayJob.cancel()
                    handleLoadSuccess(
                        newData = listResponse.dataList
                    )
                }.onFailure { error ->
                    if (refresh) loadingDisplayJob.await() else loadingDisplayJob.cancel()
                    handleLoadFailure(error = error)
                }
            } catch (exception: Exception) {
                // A thrown exception cancels even a refresh indicator job, so the failure is
                // applied without waiting.
                loadingDisplayJob.cancel()
                handleLoadFailure(error = exception)
            }
        }
    }

    /**
     * Replaces the whole list with the first page: 15 items sets hasMoreData, while 9 items clears
     * it.
     */
    private fun handleLoadSuccess(newData: List<Content>) {
        _state.update { currentState ->
            currentState.copy(
                isLoading = false,
                isRefreshing = false,
                investorUpdates = ImmutableWrapper(newData),
                hasMoreData = newData.size == PAGE_SIZE,
                error = null
            )
        }
    }

    private fun loadMoreTradeUpdates() {
        // The guards and the offset below use this snapshot, taken before the coroutine starts.
        val currentState = _state.value
        // After any failure hasMoreData is false, so load-more stays off until a first-page load
        // succeeds again.
        if (currentState.isLoadingMore || !currentState.hasMoreData)
            return
        viewModelScope.launch {
            _state.update { it.copy(isLoadingMore = true, error = null) }
            try {
                // The offset is the count already shown, so after two full pages the request
                // starts at item 30.
                val offset = currentState.investorUpdates.value.size
                val result = loadInvestorUpdates(
                    isRefresh = false,
                    limit = PAGE_SIZE,
                    offset = offset
                )
                result.onSuccess { listResponse ->
                    handleLoadMoreSuccess(newData = listResponse.dataList)
                }.onFailure { error ->
                    handleLoadMoreFailure(error = error)
                }
            } catch (exception: Exception) {
                handleLoadMoreFailure(error = exception)
            }
        }
    }

    // A refresh shows its indicator at once and keeps it for at least LOADING_DELAY;
    // a plain load shows the loading state only if the job isn't cancelled within 200 ms.
    private suspend fun setLoadingState(isRefresh: Boolean) = viewModelScope.run {
        when (isRefresh) {
            true -> async {
                _state.update { it.copy(isRefreshing = true, error = null) }
                delay(LOADING_DELAY)
            }

            false -> async {
                delay(200L)
                _state.update { it.copy(isLoading = true, error = null) }

            }
        }
    }

    /**
     * Picks the source from the route: a non-null teamKey means team content, otherwise portfolio
     * content keyed by portfolioKey. forceUpdate follows the refresh flag, so load-more never
     * forces it.
     */
    private suspend fun loadInvestorUpdates(
        isRefresh: Boolean,
        limit: Int,
        offset: Int
    ): Result<ListResponse<Content>> {
        val state = _state.value
        return if (state.args.teamKey !=  null) {
            getTeamContentUseCase.invoke(
                GetTeamContentUseCase.TeamContent(
                    offset = offset,
                    limit = limit,
                    teamKey = state.args.teamKey,
                    forceUpdate = isRefresh
                )
            )
        } else getPortfolioContentUseCase.invoke(
            GetPortfolioContentUseCase.PortfolioContent(
                offset = offset,
                limit = limit,
                portfolioKey = state.args.portfolioKey.orEmpty(),
                forceUpdate = isRefresh
            )
        )
    }

    /**
     * Clears both first-load flags, whichever one was set, and stops further paging.
     */
    private fun handleLoadFailure(error: Throwable) {
        _state.update { currentState ->
            currentState.copy(
                isLoading = false,
                isRefreshing = false,
                error = error.toAppError(),
                hasMoreData = false
            )
        }
    }

    /**
     * Appends the page to the list read inside update, so items marked viewed in the meantime keep
     * that change.
     */
    private fun handleLoadMoreSuccess(newData: List<Content>) {
        _state.update { currentState ->
            currentState.copy(
                isLoadingMore = false,
                investorUpdates = ImmutableWrapper(currentState.investorUpdates.value + newData),
                hasMoreData = newData.size == PAGE_SIZE,
                error = null
            )
        }
    }

    /**
     * Keeps the items already shown, and only the paging flag and the error change.
     */
    private fun handleLoadMoreFailure(error: Throwable) {
        _state.update { currentState ->
            currentState.copy(
                isLoadingMore = false,
                error = error.toAppError(),
                hasMoreData = false
            )
        }
    }

    private fun clearError() {
        _state.update { it.copy(error = null) }
    }

    private fun pressedInvestorUpdate(contentKey: Int) {
        viewModelScope.launch {
            // markLikeRead starts its own coroutine, so the navigation event below is sent without
            // waiting for the mark to finish.
            markLikeRead(contentKey = contentKey)
            _event.send(InvestorUpdateListEvent.NavigateToInvestorUpdate(contentKey = contentKey))
        }
    }

    private fun markLikeRead(contentKey: Int) {
        viewModelScope.launch {
            val currentState = _state.value
            val content = currentState.investorUpdates.value
                .firstOrNull { it.contentKey == contentKey }
            // An item that isn't in the list, or is already viewed, makes no use case call.
            if (content == null || !content.isNotViewed())
                return@launch
            markContentLikeViewedUseCase.invoke(
                MarkContentLikeViewedUseCase.ViewedContent(
                    contentKey = contentKey,
                    notificationKey = content.notification?.notificationKey.orEmpty()
                )
            )
            // After the use case call returns, the matching item is stamped locally with the
            // current time as ackedAt. An item whose notification is null keeps null.
            _state.update { state ->
                state.copy(
                    investorUpdates = ImmutableWrapper(state.investorUpdates.value.map { item ->
                        if (item.contentKey == contentKey)
                            item.copy(notification = item.notification?.copy(
                                ackedAt = Clock.System.now()
                            ))
                        else
                            item
                    })
                )
            }
        }
    }

    /**
     * Single entry point for screen actions, where each intent maps to one private handler.
     */
    fun onProceedIntent(intent: InvestorUpdateListIntent) {
        when (intent) {
            InvestorUpdateListIntent.NavigateBack -> handleNavigateBack()
            InvestorUpdateListIntent.InitialLoad -> loadTradeUpdates(refresh = false)
            InvestorUpdateListIntent.Refresh -> loadTradeUpdates(refresh = true)
            InvestorUpdateListIntent.LoadMore -> loadMoreTradeUpdates()
            InvestorUpdateListIntent.ClearError -> clearError()
            is InvestorUpdateListIntent.PressedInvestorUpdate -> {
                pressedInvestorUpdate(contentKey = intent.contentKey)
            }
        }
    }
}
