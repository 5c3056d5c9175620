package finance.iris.autopilot.presentation.screens.portfolioDetail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.models.investorUpdate.Content
import finance.iris.autopilot.domain.base.models.investorUpdate.ContentType
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolio
import finance.iris.autopilot.domain.base.models.portfolio.MainPortfolioItem
import finance.iris.autopilot.presentation.common.disclaimerView.DisclaimerDelegate
import finance.iris.autopilot.presentation.navigation.route.PortfolioDetailRoute
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.delegate.PilotStateDelegation
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.portfolioDetail.entity.InformationReviewPilotState
import finance.iris.autopilot.presentation.screens.portfolioDetail.event.ReviewPortfolioEvent
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PerformanceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.PortfolioRiskToleranceUiState
import finance.iris.autopilot.presentation.screens.portfolioDetail.state.ReviewPortfolioUiState
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ReviewPilotListCollapsedEvent
import finance.iris.autopilot.sdk.mobile.schema.ReviewPilotListExpandedEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedPortfolioShareEvent
import finance.iris.autopilot.sdk.mobile.schema.TappedTradeUpdateEvent
import finance.iris.autopilot.utils.CustomChannel
import kotlin.time.Clock
import kotlin.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

/**
 * The route is supplied per screen through the assisted factory. Every other dependency comes from
 * Hilt.
 */
@HiltViewModel(assistedFactory = PortfolioDetailsViewModel.Factory::class)
internal class PortfolioDetailsViewModel @AssistedInject constructor(
    @param:Assisted private val data: PortfolioDetailRoute,
    private val portfolioUseCase: PortfolioUseCase,
    private val marketUseCase: MarketUseCase,
    private val disclosureUseCase: DisclosureUseCase,
    private val organizationUseCase: OrganizationUseCase,
    private val linkPilotUseCase: LinkPilotUseCase,
    private val stateUseCase: StateUseCase,
    private val plaidUseCase: PlaidUseCase,
) : ViewModel(),
    PilotStateDelegation by PilotStateDelegationImpl(
        portfolioUseCase,
        linkPilotUseCase,
        stateUseCase,
        plaidUseCase,
        { disclosureUseCase.getReviewDisclosures(it) }
    ),
    SubscriptionDelegate by SubscriptionDelegateImpl(
        portfolioUseCase,
        linkPilotUseCase,
        plaidUseCase
    ),
    BrokerageEnabledDelegate by BrokerageEnabledDelegateImpl(plaidUseCase, linkPilotUseCase),
    DisclaimerDelegate by DisclaimerDelegateImpl(marketUseCase) {

    @AssistedFactory
    interface Factory {
        fun create(data: PortfolioDetailRoute): PortfolioDetailsViewModel
    }

    // One-shot navigation and share events are sent here, separate from the persistent UI state.
    private val _event = CustomChannel<ReviewPortfolioEvent>()
    val event by lazy { _event }

    // The seed uses the route key so the portfolio key is known before any data loads.
    private val _stateFlow = MutableStateFlow(ReviewPortfolioUiState(data.key))
    private val _performanceUiState = MutableStateFlow(PerformanceUiState())
    private val _riskTolerance = MutableStateFlow(PortfolioRiskToleranceUiState())

    // The delegate values (loadingDisclosure, isEnabledSubscription, isLoadingChange) are read
    // only when one of the three flows emits. A change to them alone does not produce a new state.
    val stateFlow =
        combine(_stateFlow, _performanceUiState, _riskTolerance) { a, b, c ->
            ReviewPortfolioUiState(
                portfolioKey = a.portfolioKey,
                mainPortfolio = a.mainPortfolio,
                portfolioSunset = a.portfolioSunset,
                isEnabledBrokerage = a.isEnabledBrokerage,
                isActive = a.isActive,
                allocations = a.allocations,
                stats = b.performance,
                tradeUpdate = a.tradeUpdate,
                autopilotMasterPortfolio = a.autopilotMasterPortfolio,
                selectedAllocation = a.selectedAllocation,
                openBottomSheet = a.openBottomSheet,
                typeBottomSheet = a.typeBottomSheet,
                loadingDisclosure = loadingDisclosure.value,
                riskLevelSheet = c.mismatchRiskLevel,
                showRiskLevelAlert = c.openBottomSheet,
                isEnabledSubscription = isEnabledSubscription,
                isLoading = a.isLoading,
                showAllHoldings = a.showAllHoldings,
                reviewDisclosure = a.reviewDisclosure,
                loadingChangeBrokerage = isLoadingChange,

            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ReviewPortfolioUiState(data.key)
        )

    fun onAction(action: ReviewPortfolioAction) {
        when (action) {
            is ReviewPortfolioAction.LoadPortfolioSunset -> pressedPortfolioSunset()
            is ReviewPortfolioAction.SeeHoldings -> pressedSeeHoldings()
            is ReviewPortfolioAction.SeeMoreTradeUpdates -> pressedSeeMoreTradeUpdates()
            is ReviewPortfolioAction.SeeTradeUpdate -> pressedTradeUpdate(action.allocationKey)
            is ReviewPortfolioAction.SelectInformationReviewBottomSheet -> {
                selectInformationReviewBottomSheet(action.type)
            }

            is ReviewPortfolioAction.SharePortfolio -> {
                sharePortfolio(action.deeplink)
            }

            is ReviewPortfolioAction.ShowRiskLevelAlert -> showRiskLevelAlert()
            is ReviewPortfolioAction.TabPerformance -> updatePerformance(action.performance)
        }
    }

    // Builds an investor update from the sunset copy and opens it.
    private fun pressedPortfolioSunset() {
        // The work runs in a coroutine because sending the event suspends.
        viewModelScope.launch {
            val mainPortfolio = stateFlow.value.mainPortfolio
            val sunsetCopy = stateFlow.value.portfolioSunset.sunsetCopy
            val mainPortfolioItem = mainPortfolio?.let {
                MainPortfolioItem(
                    it.portfolioKey.orEmpty(),
                    it.subscriberOverview,
                    it.autopilotMasterPortfolio,
                    it.stats?.risk?.riskAssessment,
                    it.visibility
                )
            }
            // Sunset time is whole seconds since the epoch with zero nanoseconds. If there is no
            // sunset copy, the current time is used instead.
            val createdAt = sunsetCopy?.let { Instant.fromEpochSeconds(it.createdAtSecondsSinceEpoch, 0L) }
                ?: Clock.System.now()
            // A missing announcement message becomes an empty string, but a missing title stays
            // null.
            val content = Content(
                0,
                mainPortfolio?.team,
                mainPortfolioItem,
                createdAt,
                sunsetCopy?.announcementPageMessage.orEmpty(),
                sunsetCopy?.announcementPageTitle,
                emptyList(),
                ContentType.INVESTOR_UPDATE,
                null
            )
            // The whole Content is serialized to a string so it can travel as the navigation
            // payload. ignoreUnknownKeys affects only decoding, not this encode.
            val json = Json { ignoreUnknownKeys = true }.encodeToString(Content.serializer(), content)
            _event.send(ReviewPortfolioEvent.NavigateToInvestorUpdate(json))
        }
    }

    private fun pressedSeeHoldings() {
        // Toggles the holdings list. The analytics event for the current state is tracked before
        // the flag flips. With key 42 the label is "pilot_holdings_review-42". With no main
        // portfolio, the label ends in "null".
        if (stateFlow.value.showAllHoldings) {
            (MobileSdkServiceLocator.analyticsClient() as AnalyticsClientImpl).track(
                ReviewPilotListCollapsedEvent("pilot_holdings_review-${stateFlow.value.mainPortfolio?.portfolioKey}")
            )
            _stateFlow.update { it.copy(showAllHoldings = false) }
        } else {
            (MobileSdkServiceLocator.analyticsClient() as AnalyticsClientImpl).track(
                ReviewPilotListExpandedEvent("pilot_holdings_review-${stateFlow.value.mainPortfolio?.portfolioKey}")
            )
            _stateFlow.update { it.copy(showAllHoldings = true) }
        }
    }

    // The trade update list is opened for the portfolio key of the latest combined state.
    private fun pressedSeeMoreTradeUpdates() {
        viewModelScope.launch {
            _event.send(ReviewPortfolioEvent.NavigateToTradeUpdateList(stateFlow.value.portfolioKey))
        }
    }

    private fun pressedTradeUpdate(tradeUpdateKey: Int) {
        viewModelScope.launch {
            (MobileSdkServiceLocator.analyticsClient() as AnalyticsClientImpl).track(
                TappedTradeUpdateEvent(stateFlow.value.portfolioKey.toString())
            )
            // Navigation is sent only after the tap has been tracked.
            _event.send(ReviewPortfolioEvent.NavigateToTradeUpdateDetail(tradeUpdateKey))
        }
    }

    // Disclosure loading runs in its own coroutine, so the sheet type is set right away, before
    // loading finishes.
    private fun selectInformationReviewBottomSheet(typeBottomSheet: InformationReviewPilotState) {
        viewModelScope.launch {
            loadReviewDisclosure(typeBottomSheet)
        }
        _stateFlow.update { it.copy(typeBottomSheet = typeBottomSheet) }
    }

    private fun sharePortfolio(deeplink: String) {
        viewModelScope.launch {
            (MobileSdkServiceLocator.analyticsClient() as AnalyticsClientImpl).track(
                TappedPortfolioShareEvent(
                    _stateFlow.value.portfolioKey.toString(),
                    _stateFlow.value.autopilotMasterPortfolio?.teamKey.orEmpty().toString()
                )
            )
            // Analytics reads the raw _stateFlow, not the combined state. The deeplink itself is
            // forwarded unchanged.
            _event.send(ReviewPortfolioEvent.SharePortfolio(deeplink))
        }
    }

    private fun showRiskLevelAlert() {
        viewModelScope.launch {
            // Only the alert flag is set here. The mismatch risk level keeps whatever value it
            // already had.
            _riskTolerance.update { it.copy(openBottomSheet = true) }
        }
    }

    // Selects the performance entry for the chosen span, or none if it is missing.
    private fun updatePerformance(performance: MainPortfolio.PortfolioPerformanceSpan) {
        // If no performance entry matches the span, the selected performance becomes null instead
        // of keeping the previous one.
        _performanceUiState.update { state ->
            state.copy(
                performance = state.portfolioPerformance.performances.firstOrNull { it.span == performance }
            )
        }
    }
}
