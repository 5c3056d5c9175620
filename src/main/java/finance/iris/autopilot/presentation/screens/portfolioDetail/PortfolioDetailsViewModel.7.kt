package finance.iris.autopilot.presentation.screens.portfolioDetail

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel

/**
 * The route is supplied through Factory at creation rather than injected, so each screen instance
 * gets its own route.
 */
@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
class PortfolioDetailsViewModel @AssistedInject constructor(
    @Assisted private val route: PortfolioDetailRoute,
) : ViewModel(), PilotStateDelegation, SubscriptionDelegate, BrokerageEnabledDelegate, DisclaimerDelegate {

    /**
     * initState() runs during construction, before any loading starts.
     */
    private val _stateFlow = MutableStateFlow<ReviewPortfolioUiState>(initState())

    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    // Starts the config lookups in parallel, waits for them and publishes the combined state.
    private suspend fun loadInitialConfig() {
        // If any lookup throws, coroutineScope cancels the other lookups and rethrows, so no
        // partial state is published.
        coroutineScope {
            // Async fetch all remote configs/flags in parallel
            val disclaimerDeferred = async(Dispatchers.Default) { isShowDisclaimer() }
            val viewOptionDeferred = async(Dispatchers.Default) { isShowViewOption() }
            val thresholdDeferred = async(Dispatchers.Default) { getPortfolioThreshold() }
            val shareOptionDeferred =
                async(Dispatchers.Default) { isManagePortfolioShareOptionEnabled() }
            val autoPromptDeferred =
                async(Dispatchers.Default) { isAutoPromptEnabledForDynamicPortfolios() }
            val onboardingDeferred =
                async(Dispatchers.Default) { isOnboardingRequiredForDynamicPortfolios() }
            val changeLogDeferred =
                async(Dispatchers.Default) { isAllocationChangeLoggingEnabled() }
            val buttonTitleDeferred =
                async(Dispatchers.Default) { getFundCardButtonTitle() }

            // The changeLog flag decides whether the allocation history is loaded afterwards
            val changeLogEnabled = changeLogDeferred.await()

            // update may re-run its lambda if another writer changes the state first; this is
            // harmless because await on an already completed Deferred returns the same value
            // again.
            _stateFlow.update {
                it.copy(
                    shouldShowDisclaimer = disclaimerDeferred.await(),
                    viewOptionEnabled = viewOptionDeferred.await(),
                    portfolioThreshold = thresholdDeferred.await(),
                    isManagePortfolioShareOptionEnabled = shareOptionDeferred.await(),
                    isAutoPromptEnabledForDynamicPortfolios = autoPromptDeferred.await(),
                    isOnboardingRequiredForDynamicPortfolios = onboardingDeferred.await(),
                    isAllocationChangeLoggingEnabled = changeLogEnabled,
                    fundCardButtonTitle = buttonTitleDeferred.await(),
                )
            }

            // Runs only after the flags are published, still inside coroutineScope, so
            // loadInitialConfig returns only once the history load has finished too.
            if (changeLogEnabled) {
                loadAllocationHistory()
            }
        }
    }
}
