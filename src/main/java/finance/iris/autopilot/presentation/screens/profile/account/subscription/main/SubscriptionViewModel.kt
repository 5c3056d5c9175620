/*
 * Backs the subscription screen: each intent sent to onProceedIntent either starts a subscription
 * load that rewrites the state flow, or launches a coroutine that sends one navigation event over
 * a channel. The screen reads persistent data from state and one-off navigation from event.
 * Members of SubscriptionDelegate are forwarded to the injected delegate. The discover page option
 * is fetched once, when the view model is built, and is later read back from state for portfolio
 * navigation.
 */
package finance.iris.autopilot.presentation.screens.profile.account.subscription.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.remoteConfig.DiscoverPageOption
import finance.iris.autopilot.domain.base.models.subscription.SubscriptionDetail
import finance.iris.autopilot.domain.base.usecase.config.GetDiscoverPageOptionUseCase
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.subscription.GetSubscriptionsWithFreeSubsUseCase
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.event.SubscriptionUiEvent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.intent.SubscriptionUiIntent
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.SubscriptionUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class SubscriptionViewModel
    @Inject
    constructor(
        private val getSubscriptionsUseCase: GetSubscriptionsWithFreeSubsUseCase,
        private val subscriptionDelegate: SubscriptionDelegate,
        discoverPageOption: GetDiscoverPageOptionUseCase,
    ) : ViewModel(),
        SubscriptionDelegate by subscriptionDelegate {
        // Starts empty and idle; if the discover option use case fails, BASELINE is used so the
        // option is never null.
        private val _state =
            MutableStateFlow(
                SubscriptionUiState(
                    isLoading = false,
                    isSuccess = false,
                    error = null,
                    result = ImmutableWrapper(emptyList()),
                    isRefreshing = false,
                    discoverPageOption =
                    discoverPageOption(NoRequest()).getOrNull()
                        ?: DiscoverPageOption.BASELINE,
                ),
            )

        private val _event = CustomChannel<SubscriptionUiEvent>()
        // receiveAsFlow hands each event to only one collector, so a navigation event is consumed
        // once rather than replayed.
        val event: Flow<SubscriptionUiEvent> = _event.channel.receiveAsFlow()

        val state: StateFlow<SubscriptionUiState> get() = _state.asStateFlow()

        // Single entry point for the UI; the when lists every intent kind, and each branch
        // delegates to one private handler.
        fun onProceedIntent(intent: SubscriptionUiIntent) {
            when (intent) {
                is SubscriptionUiIntent.LoadService -> onLoadService(intent.isRefreshing)
                SubscriptionUiIntent.NavigateBack -> onPressedBack()
                is SubscriptionUiIntent.OpenUpgradeBottomSheet -> onOpenBottomSheet(intent.pilotId)
                SubscriptionUiIntent.NavigateBrowsePortfolios -> onNavigateBrowsePortfolios()
                is SubscriptionUiIntent.NavigateSubscriptionDetail -> onNavigateSubscriptionDetail(intent.subscriptionDetail)
            }
        }

        private fun onLoadService(isRefreshing: Boolean) {
            viewModelScope.launch {
                // A refresh (true) gives isLoading=false, isSuccess=true, isRefreshing=true; a
                // first load (false) gives isLoading=true, isSuccess=false, isRefreshing=false.
                // The old error is cleared, but the old result stays visible while loading.
                _state.update { it.copy(isLoading = !isRefreshing, error = null, isSuccess = isRefreshing, isRefreshing = isRefreshing) }
                // The refresh flag is passed on as ForceUpdate, so a pull-to-refresh and a first
                // load can be told apart by the use case.
                getSubscriptionsUseCase(ForceUpdate(isRefreshing)).apply {
                    onSuccess {
                        logE("handleRequest", "onLoadService: $it")
                        // Success resets all three flags and replaces the list with the returned
                        // dataList; error is already null from the step above.
                        _state.update { state ->
                            state.copy(
                                isLoading = false,
                                isSuccess = false,
                                isRefreshing = false,
                                result = ImmutableWrapper(it.dataList),
                            )
                        }
                    }
                    // Runs only on failure, since exceptionOrNull is null on success. The previous
                    // result list is kept and the error is mapped for display.
                    exceptionOrNull()?.let { exception ->
                        _state.update { state ->
                            state.copy(
                                isLoading = false,
                                isSuccess = false,
                                isRefreshing = false,
                                error = exception.toAppError(),
                            )
                        }
                    }
                }
            }
        }

        private fun onPressedBack() {
            viewModelScope.launch { _event.send(SubscriptionUiEvent.NavigateBack) }
        }

        private fun onOpenBottomSheet(pilotId: Int) {
            viewModelScope.launch {
                // Tags the paywall as opened from the profile subscription screen.
                _event.send(SubscriptionUiEvent.NavigateToPaywall(pilotId, PricingFlowSource.ProfileSubscription))
            }
        }

        private fun onNavigateBrowsePortfolios() {
            viewModelScope.launch {
                // Uses the option captured in state at construction; it is not fetched again here.
                _event.send(SubscriptionUiEvent.NavigatePortfoliosScreen(_state.value.discoverPageOption))
            }
        }

        private fun onNavigateSubscriptionDetail(subscriptionDetail: SubscriptionDetail) {
            viewModelScope.launch {
                // The detail object is forwarded unchanged to the navigation event.
                _event.send(SubscriptionUiEvent.NavigateDetailEvent(subscriptionDetail))
            }
        }
    }
