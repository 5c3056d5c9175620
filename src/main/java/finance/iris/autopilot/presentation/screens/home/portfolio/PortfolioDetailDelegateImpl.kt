/*
 * Holds the state of a portfolio detail screen and turns each UI intent into either a direct state
 * change or coroutine work launched in its own scope. The screen reads two state flows, one for
 * screen state and one for content updates, and collects one-shot events from a channel. The
 * helpers launched here work on those same internal flows and that channel. Subscription, app
 * management, brokerage and traded-stories behaviour comes from injected delegates through Kotlin
 * interface delegation, and several members forward to them explicitly. Construction starts
 * loading the referral link and the initial data, and switching to a different portfolio rebuilds
 * the state while keeping only the referral link.
 */
package finance.iris.autopilot.presentation.screens.home.portfolio

import finance.iris.autopilot.presentation.screens.home.portfolio.markStateAsDismissed as dismissTradingState
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.di.entity.PortfolioDetailDependency
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioBannerCopy
import finance.iris.autopilot.domain.full.models.remoteConfig.PortfolioDetailActionsStyle
import finance.iris.autopilot.domain.full.models.remoteConfig.ReviewPromptOption
import finance.iris.autopilot.domain.full.models.remoteConfig.ShortCircuitModalCopy
import finance.iris.autopilot.domain.full.models.utils.TradingState
import finance.iris.autopilot.presentation.screens.delegate.BrokerageEnabledDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.intent.SubscriptionIntent
import finance.iris.autopilot.presentation.screens.home.event.PortfolioDetailUiEvent
import finance.iris.autopilot.presentation.screens.home.intent.PortfolioUiIntent
import finance.iris.autopilot.presentation.screens.home.model.HoldingDisplayType
import finance.iris.autopilot.presentation.screens.home.model.PortfolioUIState
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.PortfolioContentUpdateState
import finance.iris.autopilot.presentation.screens.home.portfolio.entity.TradingStateModalType
import finance.iris.autopilot.presentation.screens.home.state.SlavePortfolioUiState
import finance.iris.autopilot.presentation.screens.trades.delegate.PortfolioTradedStoriesDelegate
import finance.iris.autopilot.presentation.screens.trades.delegate.intent.PortfolioStoriesIntent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.domainHelper.buildOrderItems
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The dependency, the app management delegate, the scope, the mutable flows and the channel are
 * internal rather than private, so helpers elsewhere in the module can read use cases and push
 * state or events through them.
 */
class PortfolioDetailDelegateImpl @Inject constructor(
    internal val dependency: PortfolioDetailDependency,
    private val delegate: SubscriptionDelegate,
    internal val appManagementDelegate: AppManagementDelegate,
    private val brokerageEnabledDelegate: BrokerageEnabledDelegate,
    private val portfolioTradedStoriesDelegate: PortfolioTradedStoriesDelegate
) : PortfolioDetailDelegate,
    SubscriptionDelegate by delegate,
    AppManagementDelegate by appManagementDelegate,
    BrokerageEnabledDelegate by brokerageEnabledDelegate,
    PortfolioTradedStoriesDelegate by portfolioTradedStoriesDelegate {
    /**
     * SupervisorJob keeps one failing launched child from cancelling the scope or its siblings, so
     * a failed load does not stop later intents from running; work runs on Default unless a launch
     * names another dispatcher.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Built with no portfolio, so the first state has no holdings, a TotalValue display and closed
     * sheets, but already carries the remote-config copy read by createUiState.
     */
    internal val mutableUiState = MutableStateFlow(
        createUiState(
            state = null
        )
    )

    override val portfolioUiState = mutableUiState.asStateFlow()

    /**
     * The top-level function is imported under the alias dismissTradingState so that it does not
     * clash with this private member's name; launching it in the scope lets callers stay
     * non-suspending.
     */
    private fun markStateAsDismissed(state: TradingState) {
        scope.launch { dismissTradingState(state) }
    }

    /**
     * Kept apart from the screen state so that content refresh progress can change without
     * rebuilding the larger SlavePortfolioUiState.
     */
    internal val mutableContentUpdateState = MutableStateFlow(PortfolioContentUpdateState())

    override val contentUpdate: StateFlow<PortfolioContentUpdateState> =
        mutableContentUpdateState.asStateFlow()

    internal val eventChannel = CustomChannel<PortfolioDetailUiEvent>()

    /**
     * receiveAsFlow hands each event to a single collector and consumes it, so an event is not
     * replayed to a later or second collector the way a StateFlow value would be.
     */
    override val eventUi: Flow<PortfolioDetailUiEvent> = eventChannel.channel.receiveAsFlow()

    /**
     * Property initializers and init blocks run in textual order, so this block must stay below
     * scope, mutableUiState and eventChannel; the launched loaders can then use all three.
     */
    init {
        scope.launch { loadReferralLink() }
        scope.launch { loadInitialData() }
    }

    /**
     * Resets every per-portfolio field to its default and calls each config use case synchronously
     * on every call, which happens once at construction and again on each portfolio switch. A
     * failed result becomes null for the subscription banner and falls back to BASELINE or empty()
     * for the banner copy, actions style and modal copy.
     */
    private fun createUiState(
        state: PortfolioUIState?
    ): SlavePortfolioUiState {
        return SlavePortfolioUiState(
            pilotResult = null,
            currentHoldingDisplayType = HoldingDisplayType.TotalValue,
            isHoldingDisplayBottomSheetVisible = false,
            error = null,
            isDepositInProgressFromLocalStorage = false,
            bannerSubscriptionInfo = dependency.getSubscriptionBannerCopyUseCase(NoRequest()).getOrNull(),
            portfolioBannerCopy = dependency.portfolioBannerCopyUseCase(NoRequest()).getOrNull() ?: PortfolioBannerCopy.BASELINE,
            slavePortfolio = ImmutableWrapper(state),
            tradeHistory = ImmutableWrapper(emptyList()),
            tradeHistoryLoading = false,
            isTradingStateEnabled = dependency.isTradingStateEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty(),
            tradeHistoryError = null,
            tradeHistoryLoadMoreVisible = false,
            tradingState = null,
            shortCircuitModalCopy = dependency.getShortCircuitModalCopyUseCase(NoRequest()).getOrNull() ?: ShortCircuitModalCopy.empty(),
            tradingBottomSheetType = TradingStateModalType.None,
            isPDTRestrictionSheetVisible = false,
            referralLink = null,
            hasRestrictions = state?.slavePortfolio.buildOrderItems().isNotEmpty(),
            portfolioDetailActionsStyle =
                dependency.getPortfolioDetailActionsStyleUseCase(NoRequest()).getOrNull() ?: PortfolioDetailActionsStyle.BASELINE,
            portfolioActionsHideWithDraw = dependency.portfolioActionsHideWithDrawUseCase(NoRequest()).getOrNull()?.success.orEmpty()
        )
    }

    /**
     * Intents that only toggle a field are applied right away with update, which retries its
     * lambda until the compare-and-set succeeds. All other intents launch a coroutine, so this
     * returns immediately, and launched work from different intents may finish in any order.
     */
    override fun onProceedIntent(intent: PortfolioUiIntent) {
        when (intent) {
            is PortfolioUiIntent.ErrorDismissed -> {
                mutableUiState.update {
                    it.copy(
                        error = null
                    )
                }
            }

            is PortfolioUiIntent.NavigateToPaywall -> {
                scope.launch { navigateToPaywall(intent.source) }
            }

            PortfolioUiIntent.DismissHoldingDisplayBottomSheet -> {
                mutableUiState.update { it.copy(isHoldingDisplayBottomSheetVisible = false) }
            }

            PortfolioUiIntent.ShowHoldingDisplayBottomSheet -> {
                mutableUiState.update { it.copy(isHoldingDisplayBottomSheetVisible = true) }
            }

            is PortfolioUiIntent.UpdateHoldingDisplay -> {
                mutableUiState.update { it.copy(currentHoldingDisplayType = intent.display) }
            }

            PortfolioUiIntent.LoadInitialData -> {
                scope.launch { loadInitialData() }
            }

            PortfolioUiIntent.AnimationDepositInProgressComplete -> {
                scope.launch { animationDepositInProgressComplete() }
            }

            PortfolioUiIntent.TradingStatePressed -> {
                // Passes this instance so the handler can reach the flows and the channel;
                // emitUiEvent = true lets that handler send an event as well as change state.
                scope.launch { handleTradingState(this@PortfolioDetailDelegateImpl, emitUiEvent = true) }
            }

            PortfolioUiIntent.ContactWithSupportPressed -> {
                scope.launch { contactWithSupportPressed() }
            }

            PortfolioUiIntent.DismissPDTRestriction -> {
                mutableUiState.update { it.copy(isPDTRestrictionSheetVisible = false) }
            }

            PortfolioUiIntent.NavigateToReconnectBrokerage -> {
                scope.launch { navigateToReconnectBrokerage() }
            }

            PortfolioUiIntent.OpenRiaAgreement -> {
                scope.launch { openRiaAgreement() }
            }

            PortfolioUiIntent.TradingStateBottomSheetDismissed -> {
                mutableUiState.update { it.copy(tradingBottomSheetType = TradingStateModalType.None) }
            }

            is PortfolioUiIntent.UpdatePortfolio -> {
                // Matching autoPilotSettingsKey values mean the same portfolio has been refreshed,
                // so the screen keeps its sheet, display and history state. If no portfolio is
                // held yet and the update's key is also null, null == null takes this
                // same-portfolio branch.
                val currentPortfolio = mutableUiState.value.slavePortfolio.value
                val updatedPortfolio = intent.portfolio.value
                // Example: the held key is "A" and the update carries "A", so only the portfolio
                // and restrictions change; if the update carries "B", the else branch rebuilds
                // everything.
                if (currentPortfolio?.autoPilotSettingsKey == updatedPortfolio.autoPilotSettingsKey) {
                    mutableUiState.update {
                        it.copy(
                            slavePortfolio = ImmutableWrapper(updatedPortfolio),
                            hasRestrictions = updatedPortfolio.slavePortfolio.buildOrderItems().isNotEmpty()
                        )
                    }
                    // Trading state loads only when the flag read in createUiState is on and the
                    // updated portfolio has a non-null key.
                    if (mutableUiState.value.isTradingStateEnabled) {
                        updatedPortfolio.autoPilotSettingsKey?.let {
                            scope.launch { loadTradingState(this@PortfolioDetailDelegateImpl, it) }
                        }
                    }
                    // Trade history reloads on every same-portfolio update, whether or not trading
                    // state was loaded.
                    scope.launch { refreshTradeHistory(updatedPortfolio) }
                } else {
                    // In this class the referral link is loaded only from init, so it is copied
                    // over here; resetting it to null would leave it empty for the rest of the
                    // delegate's life.
                    mutableUiState.update {
                        createUiState(
                            state = updatedPortfolio
                        ).copy(
                            referralLink = it.referralLink
                        )
                    }
                    // Loads initial data for the newly chosen portfolio, unlike the init and
                    // LoadInitialData paths, which call it without an argument.
                    scope.launch { loadInitialData(updatedPortfolio) }
                }
            }

            PortfolioUiIntent.NavigateToExploreMoreBrokerages -> {
                scope.launch { navigateToExploreMoreBrokerages() }
            }

            PortfolioUiIntent.RefreshSlavePortfolio -> {
                // Runs on IO instead of the scope's default Default dispatcher; the SupervisorJob
                // still parents it.
                scope.launch(Dispatchers.IO) { refreshSlavePortfolio() }
            }

            PortfolioUiIntent.UpToDateShimmerAnimationFinished -> {
                // Called synchronously on the stories delegate, and when no portfolio is held the
                // key falls back through orEmpty.
                portfolioStoriesIntent(
                    PortfolioStoriesIntent.MarkDotAsViewed(
                        autopilotSettingsKey = portfolioUiState.value.slavePortfolio.value?.autoPilotSettingsKey.orEmpty()
                    )
                )
            }

            is PortfolioUiIntent.PressedInvestorUpdate -> {
                scope.launch { pressedInvestorUpdate(intent.contentKey) }
            }

            is PortfolioUiIntent.TradingStateSelected -> {
                // Opens the chosen trading sheet; TradingStateBottomSheetDismissed sets it back to
                // None.
                mutableUiState.update { it.copy(tradingBottomSheetType = intent.tradingState) }
            }

            is PortfolioUiIntent.PortfolioSelected -> {
                scope.launch { portfolioSelected(intent.portfolioKey) }
            }
        }
    }

    /**
     * Explicit overrides take precedence over the by delegation for the same member, and each of
     * these forwards straight to the injected delegate it names.
     */
    override fun saveAppReviewPromptLastShown() {
        appManagementDelegate.saveAppReviewPromptLastShown()
    }

    override fun showAppReviewPrompt(option: ReviewPromptOption?) {
        appManagementDelegate.showAppReviewPrompt(option)
    }

    override fun dismissAppReviewPrompt() {
        appManagementDelegate.dismissAppReviewPrompt()
    }

    override fun updateBrokerageInstalled() {
        brokerageEnabledDelegate.updateBrokerageInstalled()
    }

    /**
     * The isTrading flag is passed through unchanged; this class keeps no brokerage state of its
     * own.
     */
    override fun silenceInitializeBrokerageEnabledDelegate(isTrading: Boolean) {
        brokerageEnabledDelegate.silenceInitializeBrokerageEnabledDelegate(isTrading)
    }

    override fun initializeBrokerageEnabledDelegate() {
        brokerageEnabledDelegate.initializeBrokerageEnabledDelegate()
    }

    override fun dismissErrorFromBrokerageDelegate() {
        brokerageEnabledDelegate.dismissErrorFromBrokerageDelegate()
    }

    /**
     * Both suspend lambdas are handed on unchanged, and the brokerage delegate chooses which flow
     * to run.
     */
    override fun redirectToCreateBrokerage(
        oldFlow: suspend () -> Unit,
        newFlow: suspend () -> Unit
    ) {
        brokerageEnabledDelegate.redirectToCreateBrokerage(
            oldFlow,
            newFlow
        )
    }

    override fun validateStatusMarketJob() {
        appManagementDelegate.validateStatusMarketJob()
    }

    /**
     * Subscription intents skip onProceedIntent and this class's state entirely and go straight to
     * the subscription delegate.
     */
    override fun proceedIntentSubscription(intent: SubscriptionIntent) {
        delegate.proceedIntentSubscription(intent)
    }
}
