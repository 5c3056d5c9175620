/*
 * Drives the top-performing portfolios screen by holding its state in a StateFlow and sending
 * one-time navigation events through a channel. The screen passes every user action to
 * onProceedIntent, which routes it to a private handler. Creating the ViewModel dispatches
 * LoadInitialData at once. That handler sets the state to loading, calls the use case with the
 * route's owned-portfolio and team filters, and then stores either the team or a mapped error.
 * Span changes and error dismissal only rewrite state, while back and portfolio presses only emit
 * events.
 */
package finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio.PortfolioPerformanceSpan
import finance.iris.autopilot.domain.full.usecase.pilots.GetTeamWithFilteredPortfoliosUseCase
import finance.iris.autopilot.presentation.navigation.route.TopPerformingRoute
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.event.TopPerformingEvent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.intent.TopPerformingIntent
import finance.iris.autopilot.presentation.screens.discoverPortfolio.topPerforming.state.TopPerformingUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.ReviewPortfolioFrom
import finance.iris.autopilot.utils.CustomChannel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The route comes in through the assisted Factory at creation time, not from the dependency graph.
 */
@HiltViewModel(assistedFactory = TopPerformingViewModel.Factory::class)
class TopPerformingViewModel @AssistedInject constructor(
    @Assisted private val args: TopPerformingRoute,
    private val getTeamWithFilteredPortfoliosUseCase: GetTeamWithFilteredPortfoliosUseCase,
) : ViewModel() {
    /**
     * The state starts with loading off and the SIX_MONTH span; isLoading turns true only when the
     * init block starts loading.
     */
    private val _state = MutableStateFlow(
        TopPerformingUiState(
            args = args,
            team = null,
            isLoading = false,
            error = null,
            currentSpan = PortfolioPerformanceSpan.SIX_MONTH
        )
    )

    val state: StateFlow<TopPerformingUiState> = _state.asStateFlow()

    private val _event = CustomChannel<TopPerformingEvent>()

    /**
     * receiveAsFlow hands each event to a single collector once, whereas state replays its latest
     * value to every collector.
     */
    val event: Flow<TopPerformingEvent> = _event.channel.receiveAsFlow()

    fun dismissError() {
        _state.update {
            it.copy(
                error = null
            )
        }
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            _state.update {
                it.copy(
                    isLoading = true
                )
            }
            // args is set only in the initial state and every copy keeps it, so these filters
            // always equal the constructor's route.
            getTeamWithFilteredPortfoliosUseCase(
                GetTeamWithFilteredPortfoliosUseCase.Filter(
                    state.value.args.excludeOwnedPortfolios,
                    state.value.args.teamKey
                )
            ).onSuccess { team ->
                _state.update {
                    it.copy(
                        team = team,
                        isLoading = false
                    )
                }
            }.onFailure { error ->
                _state.update {
                    it.copy(
                        isLoading = false,
                        error = error.toAppError()
                    )
                }
            }
        }
    }

    private fun pressedNavigateBack() {
        viewModelScope.launch {
            _event.send(TopPerformingEvent.NavigateBack)
        }
    }

    private fun pressedPortfolio(
        portfolioKey: Int,
        span: PortfolioPerformanceSpan?,
        source: ReviewPortfolioFrom
    ) {
        viewModelScope.launch {
            // The span is forwarded as is, so a null span reaches the event's consumer unchanged.
            _event.send(TopPerformingEvent.SelectPortfolio(portfolioKey, span, source))
        }
    }

    /**
     * This only records the selected span; it does not trigger a reload, so the loaded team stays
     * the same.
     */
    private fun updateSpan(span: PortfolioPerformanceSpan) {
        _state.update {
            it.copy(
                currentSpan = span
            )
        }
    }

    fun onProceedIntent(
        intent: TopPerformingIntent
    ) {
        when (intent) {
            TopPerformingIntent.NavigateBack -> pressedNavigateBack()
            TopPerformingIntent.LoadInitialData -> loadInitialData()
            is TopPerformingIntent.PressedPortfolio -> pressedPortfolio(
                intent.portfolioKey,
                intent.span,
                intent.source
            )

            is TopPerformingIntent.UpdateSpan -> updateSpan(intent.span)
            // DismissError clears only the error and leaves the team and span as they were.
            TopPerformingIntent.DismissError -> dismissError()
        }

    }

    @AssistedFactory
    interface Factory {
        fun create(
            route: TopPerformingRoute
        ): TopPerformingViewModel
    }

    /**
     * Kotlin runs initializers in textual order, so this block sits after the properties so that
     * _state and _event exist before loading starts.
     */
    init {
        onProceedIntent(TopPerformingIntent.LoadInitialData)
    }
}
