package finance.iris.autopilot.presentation.screens.portfolioDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption.BASELINE
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption.FULL_NEW_FLOW
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption.INTRO_ONLY
import finance.iris.autopilot.domain.base.models.remoteConfig.OnboardingBrokerageConnectionOption.NEW_CONNECTED_ONLY
import finance.iris.autopilot.domain.base.usecase.pilots.FetchPortfolioUseCase
import finance.iris.autopilot.domain.base.usecase.pilots.GetPortfolioFromCacheUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.local.IsOnboardingBrokerageViewedUseCase
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel(
    assistedFactory = PortfolioDetailsViewModel.Factory::class,
)
/**
 * Drives the portfolio detail screen for one route, combining pilot, subscription, brokerage and
 * disclaimer delegates.
 */
class PortfolioDetailsViewModel @AssistedInject internal constructor(
    @Assisted private val route: PortfolioDetailRoute,
    private val isOnboardingBrokerageViewedUseCase: IsOnboardingBrokerageViewedUseCase,
    private val fetchPortfolioUseCase: FetchPortfolioUseCase,
    private val getPortfolioFromCacheUseCase: GetPortfolioFromCacheUseCase,
) : ViewModel(),
    PilotStateDelegation,
    SubscriptionDelegate,
    BrokerageEnabledDelegate,
    DisclaimerDelegate {
    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    /**
     * One-shot navigation events, kept apart from the persistent UI state.
     */
    private val _event = CustomChannel<ReviewPortfolioEvent>()

    internal val _stateFlow = MutableStateFlow(ReviewPortfolioUiState())

    private fun handleInitialLoad() {
        viewModelScope.launch(Dispatchers.IO) {
            // The key is read once, so the cache read and the server fetch always target the same
            // portfolio.
            val portfolioKey = stateFlow.value.portfolioKey
            // Runs as a child alongside the cache read instead of delaying it.
            launch(Dispatchers.IO) {
                handleInitialLoadInBackground()
            }
            val cachedPortfolio = getPortfolioFromCacheUseCase.invoke(
                GetPortfolioFromCacheUseCase.Params(
                    portfolioKey = portfolioKey,
                ),
            ).getOrNull()

            // A cached copy is shown first so the screen has content before the network responds.
            if (cachedPortfolio != null) {
                applyPortfolioToState(
                    portfolio = cachedPortfolio,
                    isFromServer = false,
                )
                prefetchPortfolioImages(cachedPortfolio)
            }
            // Only show the loading state when nothing could be shown from the cache
            val loadingJob =
                cachedPortfolio?.let {
                    null
                } ?: launch {
                    _stateFlow.update {
                        it.copy(isLoading = true)
                    }
                }
            val result = fetchPortfolioUseCase.invoke(
                FetchPortfolioUseCase.Parameters(portfolioKey, false),
            )
            // Cancelling only stops the update if it has not run yet; it does not clear isLoading
            // by itself.
            loadingJob?.cancel()

            // Launch team data load in background (non-blocking)
            result.getOrNull()?.team?.let { team ->
                loadTeamInBackground(team.teamKey)
            }

            // Server data always replaces whatever the cache put in state.
            result.fold(
                onSuccess = {
                    applyPortfolioToState(
                        portfolio = it,
                        isFromServer = true,
                    )
                    if (cachedPortfolio == null) {
                        // Images were already prefetched from the cached copy, so they are fetched
                        // here only when no cached copy existed.
                        prefetchPortfolioImages(it)
                    }
                    logE(
                        "ReviewPortfolioViewModel",
                        "Success loading portfolio",
                    )
                },
                onFailure = { throwable ->
                    if (cachedPortfolio == null) {
                        // The error is shown only when nothing is on screen; a failed refresh over
                        // cached data is ignored.
                        _stateFlow.update {
                            it.copy(
                                isLoading = false,
                                error =
                                    ReviewPortfolioUiState.ReviewPortfolioError.LoadPortfolio(
                                        appError =
                                            throwable.toAppError(
                                                unknownErrorMessage = "Something went wrong, try again later or contact support.",
                                            ),
                                    ),
                            )
                        }
                    }
                },
            )
        }
    }

    /**
     * Connecting an institution continues the same path as pressing the select-pilot button.
     */
    private suspend fun handleInstitutionConnected() {
        handleSelectPilotButtonPressed()
    }

    private suspend fun handleNavigateToOnboardingBrokerageConnection() {
        // Suspends until the chosen event has been sent.
        coroutineScope {
            val brokerageState = brokerageDelegateState.value
            // A failed or empty result counts as not viewed, which leads to the onboarding screen.
            val isViewed:Boolean = isOnboardingBrokerageViewedUseCase(NoRequest())
                .getOrNull()?.success ?: false
            val isBrokerageConnected = brokerageState.brokerageInstalled.value.isEmpty()
            val onboardingConnectionOption =
                stateFlow.value.onboardingBrokerageConnectionOption
            // BASELINE always goes to brokerage selection, and NEW_CONNECTED_ONLY never looks at
            // isViewed.
            when (onboardingConnectionOption) {
                BASELINE -> _event.send(ReviewPortfolioEvent.NavigateToSelectBrokerage)
                FULL_NEW_FLOW ->
                    when {
                        !isViewed -> _event.send(ReviewPortfolioEvent.NavigateToOnboardingBrokerage)
                        isBrokerageConnected == true -> _event.send(ReviewPortfolioEvent.NavigateToQuestionBrokerage)
                        else -> _event.send(ReviewPortfolioEvent.NavigateToSelectBrokerage)
                    }
                INTRO_ONLY ->
                    when {
                        !isViewed -> _event.send(ReviewPortfolioEvent.NavigateToOnboardingBrokerage)
                        else -> _event.send(ReviewPortfolioEvent.NavigateToSelectBrokerage)
                    }
                NEW_CONNECTED_ONLY ->
                    when {
                        isBrokerageConnected == true -> _event.send(ReviewPortfolioEvent.NavigateToQuestionBrokerage)
                        else -> _event.send(ReviewPortfolioEvent.NavigateToSelectBrokerage)
                    }
            }
        }
    }

    private fun handleOnBackNavigation() {
        // Sending suspends, so it runs in a coroutine and the screen performs the actual back
        // navigation.
        viewModelScope.launch {
            _event.send(
                ReviewPortfolioEvent.BackPressed,
            )
        }
    }
}
