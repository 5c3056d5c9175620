package finance.iris.autopilot.presentation.screens.portfolioDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.PortfolioVisibility
import finance.iris.autopilot.domain.full.usecase.local.DisableAutoPromptSimulateDisclosureUseCase
import finance.iris.autopilot.flag.GeneralFlags
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.PortfolioContentAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.UserPortfolioAccess
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.intent.ReviewPortfolioIntent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.domainHelper.pickDisplayPerformance
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The route is supplied through the assisted factory for each screen instance rather than by Hilt.
 */
@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
class PortfolioDetailsViewModel @AssistedInject constructor(
    @Assisted private val route: PortfolioDetailRoute,
    private val disableAutoPromptSimulateDisclosureUseCase: DisableAutoPromptSimulateDisclosureUseCase,
) : ViewModel(), PilotStateDelegation, SubscriptionDelegate, BrokerageEnabledDelegate,
    DisclaimerDelegate {
    @AssistedFactory
    interface Factory {
        fun create(route: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    private val _event = CustomChannel<ReviewPortfolioEvent>(Channel.BUFFERED)
    private val _stateFlow = MutableStateFlow(ReviewPortfolioUiState())
    private val _riskTolerance = MutableStateFlow(PortfolioRiskToleranceUiState())
    private val _performanceUiState = MutableStateFlow(PerformanceUiState())

    val stateFlow: StateFlow<ReviewPortfolioUiState> = _stateFlow.asStateFlow()

    private fun handleInfoButtonPressed() {
        _stateFlow.update { rs ->
            rs.copy(
                isInformationBottomSheetVisible = true,
            )
        }
    }

    private fun handleInfoViewDismissed() {
        _stateFlow.update { rs ->
            rs.copy(
                isInformationBottomSheetVisible = false,
            )
        }
    }

    /**
     * Resets only the pilot state shown in the information sheet; the sheet's visibility is
     * changed separately by handleInfoViewDismissed.
     */
    private fun dismissInformationBottomSheet() {
        _stateFlow.update { rs ->
            rs.copy(
                infoViewPilotState = InformationReviewPilotState.None,
            )
        }
    }

    private fun handleErrorDismissed() {
        // A failed portfolio load is retried once the error is dismissed
        if (stateFlow.value.typeError is ReviewPortfolioUiState.ReviewPortfolioError.LoadPortfolio) {
            onProceedIntent(ReviewPortfolioIntent.InitialLoad)
        }
        // The error type is read above before this clears it; clearing first would make the
        // LoadPortfolio check never match and skip the retry.
        _stateFlow.update { rs ->
            rs.copy(typeError = null)
        }
    }

    private fun clickHolding(holding: MainPortfolio.CurrentHolding) {
        _stateFlow.update { rs ->
            rs.copy(selectedHolding = holding)
        }
    }

    private fun dismissHolding() {
        _stateFlow.update { rs ->
            rs.copy(selectedHolding = null)
        }
    }

    private fun disableAutoPromptForDisclosure() {
        // The use case result is not read, so a failure here leaves the UI state unchanged.
        viewModelScope.launch {
            disableAutoPromptSimulateDisclosureUseCase.invoke(NoRequest())
        }
    }

    private fun dismissRiskLevelAlert() {
        viewModelScope.launch {
            _riskTolerance.update { rs ->
                rs.copy(
                    mismatchRiskLevel = null,
                )
            }
        }
    }

    private fun confirmRiskToleranceMismatch() {
        viewModelScope.launch {
            // The flag must be copied before dismissRiskLevelAlert clears mismatchRiskLevel, or it
            // would store null.
            GeneralFlags.mismatchRiskTolerance = _riskTolerance.value.mismatchRiskLevel
            if (hasConnectedPortfolios()) {
                // dismissRiskLevelAlert launches its own coroutine, so the alert may still be set
                // when the event below is sent.
                dismissRiskLevelAlert()
                _event.send(
                    ReviewPortfolioEvent.NavigateToSelectPortfolio(
                        autopilotSettingsKey = _stateFlow.value.autopilotSettingsKey.orEmpty(),
                        portfolioKey = _stateFlow.value.portfolioKey,
                    )
                )
            } else {
                dismissRiskLevelAlert()
                handleNavigateToOnboardingBrokerageConnection()
            }
        }
    }

    /**
     * isFromServer defaults to false and is only passed on to loadPortfolioStatus.
     */
    private fun applyPortfolioToState(portfolio: MainPortfolio?, isFromServer: Boolean = false) {
        val isPublic = PortfolioContentAccess.isPubliclyAccessible(portfolio)
        // Only an explicit false locks a private portfolio; a null unlocked does not.
        val isLocked = portfolio?.visibility == PortfolioVisibility.PRIVATE &&
            portfolio.unlocked == false
        // A public portfolio is always Unlocked, even if the locked test also holds; if neither
        // applies, the previous access value is kept.
        _stateFlow.update { rs ->
            rs.copy(
                isLoading = false,
                portfolio = portfolio,
                userAccess = when {
                    isPublic -> UserPortfolioAccess.Unlocked
                    isLocked -> UserPortfolioAccess.Locked
                    else -> rs.userAccess
                },
            )
        }
        loadPortfolioStatus(portfolio, isFromServer)
        // Prefer the performance for the configured span, otherwise fall back to a default pick
        _performanceUiState.update { performanceUi ->
            performanceUi.copy(
                performanceValue = portfolio?.stats?.performance?.firstOrNull { performance ->
                    performance.span == GeneralFlags.portfolioPerformanceSpan
                } ?: portfolio?.stats?.performance?.let { performances ->
                    pickDisplayPerformance(performances)
                }
            )
        }
    }
}
