/*
 * Runs the amount-entry step of the allocation flow. Screen intents arrive through
 * onProceedIntent, screen state lives in _uiState, and one-time navigation events go out on
 * _event. The entered amount and the mode are pushed to the parent shared view model, where the
 * later screens read them. On load it reads remote options and the slave portfolio, then collects
 * financial info updates to build suggestions and a prefill. A review starts the high-risk check
 * and the recommended-minimum check, requests a preview, and hands all three results to
 * proceedToReview.
 */
package finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.kyc.RiskTolerance
import finance.iris.autopilot.domain.full.models.allocation.AllocationState
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.order.PreviewOrder
import finance.iris.autopilot.domain.full.models.remoteConfig.AllocationOption
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.allocation.GetAllocationPreviewPortfolioUseCase
import finance.iris.autopilot.domain.full.usecase.allocation.RecommendedMinimumAllocationUseCase
import finance.iris.autopilot.domain.full.usecase.home.GetSlavePortfolioBySettingKeyUseCase
import finance.iris.autopilot.domain.full.usecase.investmentSuitability.InvestmentSuitabilityBucketsUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetFinancialStateInfoFlowUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAllocationOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.InvestmentSuitabilityMismatchModeUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedState
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.common.AmountCalculator
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.event.PortfolioAllocationUiEvent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.intent.PortfolioAllocationUiIntent
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.AllocationModalType
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.AllocationSuggestions
import finance.iris.autopilot.presentation.screens.allocation.portfolioAllocation.state.PortfolioAllocationViewState
import finance.iris.autopilot.presentation.screens.profile.account.subscription.main.state.PricingFlowSource
import finance.iris.autopilot.utils.CustomChannel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Amount step of the allocation flow. The amount and mode are kept in the parent's shared state,
 * so the confirmation screens read them from there.
 */
@HiltViewModel
class PortfolioAllocationViewModel @Inject constructor(
    private val getFinancialStateInfoFlowUseCase: GetFinancialStateInfoFlowUseCase,
    private val getSlavePortfolioBySettingKeyUseCase: GetSlavePortfolioBySettingKeyUseCase,
    private val getAllocationPreviewPortfolioUseCase: GetAllocationPreviewPortfolioUseCase,
    private val getAllocationOptionUseCase: GetAllocationOptionUseCase,
    private val investmentSuitabilityMismatchModeUseCase: InvestmentSuitabilityMismatchModeUseCase,
    internal val suitabilityBucketsUseCase: InvestmentSuitabilityBucketsUseCase,
    private val recommendedMinimumAllocationUseCase: RecommendedMinimumAllocationUseCase,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val remoteConfigService: RemoteConfigService,
) : BaseChildSharedViewModel<AllocationSharedViewModel>() {

    /**
     * Every change goes through update with copy. MutableStateFlow.update retries its
     * read-modify-write, so coroutines that change different fields at the same moment do not drop
     * each other's changes.
     */
    internal val _uiState = MutableStateFlow(PortfolioAllocationViewState())
    /**
     * The screen observes this read-only view; writes stay inside the view model.
     */
    val uiState: StateFlow<PortfolioAllocationViewState> get() = _uiState.asStateFlow()

    /**
     * Events are sent from coroutines in viewModelScope because send can suspend.
     */
    internal val _event = CustomChannel<PortfolioAllocationUiEvent>()
    /**
     * receiveAsFlow hands each event to a single collector, so every event is handled once.
     */
    val event: Flow<PortfolioAllocationUiEvent> = _event.channel.receiveAsFlow()

    // Set once the user accepts the high-risk warning, so the same review does not warn again.
    internal var hasAcknowledgedSuitabilityMismatch: Boolean = false

    // Identifies the high-risk warning currently shown; null while none is shown.
    private var impressionId: String? = null

    // High-risk result of the last review, kept for when the recommended-minimum modal continues.
    private var pendingHighRiskAssessment: Deferred<Boolean>? = null

    /**
     * Two suggestions with the same amount map to the same key.
     */
    companion object {
        // Key of a suggestion: its amount as text.
        fun mapAllocationSuggestion(suggestion: AmountCalculator.AllocationSuggestion): String =
            suggestion.amount.toString()
    }

    /**
     * The first load runs through the normal intent path rather than a separate call.
     */
    override fun childInitialization() {
        onProceedIntent(PortfolioAllocationUiIntent.InitialLoad)
    }

    /**
     * This is the only entry point for screen actions. Each intent maps to exactly one handler,
     * and some handlers launch their own coroutine.
     */
    fun onProceedIntent(intent: PortfolioAllocationUiIntent) {
        when (intent) {
            PortfolioAllocationUiIntent.ErrorDismissed -> dismissError()
            // The impression id is cleared before the modal and loading flags are reset.
            PortfolioAllocationUiIntent.DismissHighRiskAllocationModal -> {
                clearImpressionId()
                hideLoadingAndHighRiskModal()
            }
            // This does nothing when the shared state has no risk assessment.
            PortfolioAllocationUiIntent.HighRiskAllocationDetailsPressed -> navigateToAllocationLimit()
            PortfolioAllocationUiIntent.HighRiskAllocationAcknowledgePressed -> {
                // acknowledgeHighRiskAndProceed suspends, so it needs a coroutine in
                // viewModelScope.
                viewModelScope.launch { acknowledgeHighRiskAndProceed() }
            }
            PortfolioAllocationUiIntent.InitialLoad -> initialLoad()
            PortfolioAllocationUiIntent.SubscribePressed -> navigateToPaywall()
            is PortfolioAllocationUiIntent.ReviewPressed -> onReview(intent.isFromSuggestion)
            is PortfolioAllocationUiIntent.SetModeAllocation -> parent.setModeAllocation(intent.mode)
            // This only hides the partial-sell dialog.
            PortfolioAllocationUiIntent.DismissPartialSellModal -> dismissPartialSellNotAllowed()
            // Sell all goes straight to the sell confirmation without requesting a preview.
            PortfolioAllocationUiIntent.SellAllPressed -> onSellAll()
            is PortfolioAllocationUiIntent.AmountChanged -> onAmountChanged(intent.amount)
        }
    }

    /**
     * Two independent coroutines are started. The first fills config and portfolio. The second
     * keeps collecting financial info for as long as the flow emits and the scope is alive.
     */
    private fun initialLoad() {
        viewModelScope.launch {
            // A failed call gives null, and null is then treated like an unconfigured mode.
            val cutoffType = investmentSuitabilityMismatchModeUseCase(NoRequest()).getOrNull()
            // Both allocation options fall back to BASELINE when their call fails or returns
            // nothing.
            _uiState.update {
                it.copy(
                    onboardingAllocationOption = getAllocationOptionUseCase(GetAllocationOptionUseCase.Params(isOnboarding = true))
                        .getOrNull() ?: AllocationOption.BASELINE,
                    postOnboardingAllocationOption = getAllocationOptionUseCase(GetAllocationOptionUseCase.Params(isOnboarding = false))
                        .getOrNull() ?: AllocationOption.BASELINE,
                    // No configured mode means no cutoff.
                    investmentCutoffType = cutoffType ?: CutoffType.NO_CUTOFF,
                )
            }
            // settingKey is null when the parent has no autopilot settings. A failed call leaves
            // the portfolio null.
            val slavePortfolio = getSlavePortfolioBySettingKeyUseCase(
                GetSlavePortfolioBySettingKeyUseCase.Params(
                    settingKey = parent.value.autopilotSettings?.autoPilotSettingsKey
                )
            ).getOrNull()
            // isLoading is cleared only after the options and the portfolio are both in state.
            _uiState.update { it.copy(slaveAutoPilotPortfolio = slavePortfolio, isLoading = false) }
            preloadSuitabilityBuckets()
        }
        // Each emission is transformed with the parent's state as it is at that moment. Emissions
        // the transform turns into null are dropped before they reach observeFinancialInfoUpdate.
        viewModelScope.launch {
            getFinancialStateInfoFlowUseCase(NoRequest())
                .map { response -> observeFinancialInfoChangesTransform(response, parent.value) }
                .filterNotNull()
                .collect { financialInfoState -> observeFinancialInfoUpdate(this, financialInfoState) }
        }
    }

    /**
     * The financial info of this portfolio's platform, or null when the list has none.
     */
    internal fun ListResponse<*>.findRelevantFinancialInfo(
        sharedState: AllocationSharedState,
    ): FinancialInfoState? = dataList
        .filterIsInstance<FinancialInfoState>()
        .firstOrNull { it.institutionInfo?.portfolioKey == sharedState.financialInfo?.portfolioKey }

    /**
     * The financial info is stored first, so it is kept even when the method returns early because
     * there is no risk assessment.
     */
    internal suspend fun handleFinancialInfoUpdate(financialInfoState: FinancialInfoState) {
        _uiState.update { it.copy(financialInfoState = financialInfoState) }
        val sharedState = parent.value
        // Suggestions and the prefill depend on the risk bucket, so they wait for the assessment.
        val riskTolerance = sharedState.riskAssessment.value ?: return
        // Suggestions and prefill use the same four inputs, so they always agree on mode and
        // bucket.
        val suggestions = buildAllocationSuggestions(
            financialInfoState, riskTolerance, sharedState.mode, sharedState.isFromOnboarding
        )
        val prefill = calculatePrefillAmount(
            financialInfoState, riskTolerance, sharedState.mode, sharedState.isFromOnboarding
        )
        _uiState.update {
            it.copy(
                suggestions = AllocationSuggestions(suggestions),
                // A prefill never replaces what the user already typed.
                amount = it.amount ?: prefill,
            )
        }
        // The parent gets the parsed current amount, not the prefill. Example: with "250" already
        // typed and a prefill of 100, the state keeps "250" and the parent receives the parsed
        // "250".
        if (prefill != null) parent.setAmount(_uiState.value.parseAmount())
    }

    /**
     * Null without institution info. The risk bucket's remaining amount limits buying only when a
     * cutoff is configured; selling is never limited by it.
     */
    internal suspend fun buildAllocationConstraints(
        financialInfoState: FinancialInfoState,
        riskTolerance: RiskTolerance,
        allocationState: AllocationState,
    ): AmountCalculator.AllocationConstraints? {
        // Without institution info there is no buying power to build constraints from.
        val financialInfo = financialInfoState.institutionInfo ?: return null
        val state = _uiState.value
        // Only the Initial mode uses primaryConstant; every other mode uses secondaryConstant.
        val minimumAmount = when (allocationState) {
            AllocationState.Initial -> state.primaryConstant
            else -> state.secondaryConstant
        }
        // Null means the bucket sets no limit. The NO_CUTOFF and sell checks come first, so in
        // those cases the buckets are never fetched. A failed fetch or an unmatched bucket also
        // gives null.
        val remainingAmount = when {
            state.investmentCutoffType == CutoffType.NO_CUTOFF -> null
            allocationState == AllocationState.Subtract || allocationState == AllocationState.SubtractAll -> null
            else -> suitabilityBucketsUseCase(ForceUpdate(false)).getOrNull()
                ?.buckets?.firstOrNull { it.riskLevel == riskTolerance }?.remaining
        }
        return AmountCalculator.AllocationConstraints(
            buyingPower = financialInfo.availableBuyingPower(),
            minimumAmount = minimumAmount,
            remainingAmount = remainingAmount,
        )
    }

    /**
     * Each edit stores the raw text and pushes the parsed value to the parent, so the parent
     * always holds the latest amount.
     */
    private fun onAmountChanged(amount: String) {
        _uiState.update { it.copy(amount = amount) }
        parent.setAmount(_uiState.value.parseAmount())
    }

    /**
     * With no slave portfolio, the total value goes through orEmpty. The mode is set before the
     * amount.
     */
    private fun onSellAll() {
        val totalValue = _uiState.value.slaveAutoPilotPortfolio?.totalValue.orEmpty()
        parent.setModeAllocation(AllocationState.SubtractAll)
        parent.setAmount(totalValue)
        viewModelScope.launch { _event.send(PortfolioAllocationUiEvent.NavigateSellConfirmation) }
    }

    /**
     * The partial-sell gate runs before any loading flag or request, so a blocked review leaves no
     * spinner behind.
     */
    private fun onReview(isFromSuggestion: Boolean) {
        val sharedState = parent.value
        val amount = _uiState.value.parseAmount()
        // A partial sell needs a subscription to the pilot's team.
        if (sharedState.mode == AllocationState.Subtract && !isSubscribedToTeam()) {
            _uiState.update { it.copy(partialSellNoAllowedVisible = true) }
            return
        }
        // The flag is reset on every review, so a new amount gets checked again even after an
        // earlier acknowledgement.
        hasAcknowledgedSuitabilityMismatch = false
        // The parent gets the amount before the preview request, and the confirmation screens read
        // it from there.
        parent.setAmount(amount)
        viewModelScope.launch {
            // Both flags are cleared again by stopLoadingOrderPreviews on failure.
            _uiState.update { it.copy(loadingOrderPreviews = true, isLoading = true) }
            // The high-risk check runs alongside the rest. Its Deferred is kept so that
            // onRecommendedMinimumContinue can await the same result later.
            val highRiskAssessment = async { assessHighRisk(amount) }
            pendingHighRiskAssessment = highRiskAssessment
            // This check is awaited before the preview request starts, so a slow bucket or minimum
            // lookup delays the preview.
            val shouldShowRecommendedMinimumModal = shouldShowRecommendedMinimum(amount)
            // A review started from a suggestion keeps the loading visible for at least a second.
            val previewLoaded = async { minimumLoadingDelay(isFromSuggestion) }
            // On success, proceedToReview receives the preview, the delay job and both check
            // results. On failure, loading is stopped and the error is shown.
            getAllocationPreviewPortfolioUseCase(
                GetAllocationPreviewPortfolioUseCase.Params(
                    amount = amount,
                    mode = sharedState.mode,
                    settingsKey = sharedState.autopilotSettings?.autoPilotSettingsKey,
                )
            ).onSuccess { previewOrder ->
                proceedToReview(previewOrder, previewLoaded, shouldShowRecommendedMinimumModal, highRiskAssessment)
            }.onFailure { throwable ->
                stopLoadingOrderPreviews()
                // showError also clears isLoading.
                showError(throwable)
            }
        }
    }

    /**
     * Both a missing team key and a missing local session count as not subscribed.
     */
    private fun isSubscribedToTeam(): Boolean {
        val teamKey = parent.teamKey ?: return false
        val user = getUserSessionFromLocalUseCase(NoRequest()).getOrNull() ?: return false
        return user.subsTeamKey.contains(teamKey)
    }

    /**
     * True when a buy exceeds the remaining amount of the user's risk bucket and a cutoff is
     * configured.
     */
    private suspend fun assessHighRisk(amount: Double): Boolean {
        val sharedState = parent.value
        // A sell is never treated as high risk.
        if (sharedState.mode == AllocationState.Subtract || sharedState.mode == AllocationState.SubtractAll) return false
        if (_uiState.value.investmentCutoffType == CutoffType.NO_CUTOFF) return false
        // Without a risk assessment, or when the bucket fetch fails or no bucket matches, the
        // result is false.
        val riskTolerance = sharedState.riskAssessment.value ?: return false
        val bucket = suitabilityBucketsUseCase(ForceUpdate(false)).getOrNull()
            ?.buckets?.firstOrNull { it.riskLevel == riskTolerance } ?: return false
        // The comparison itself is done by the bucket's isRemainingLessThanAmount.
        return bucket.isRemainingLessThanAmount(amount)
    }

    /**
     * Sells never show the recommended-minimum modal.
     */
    private suspend fun shouldShowRecommendedMinimum(amount: Double): Boolean {
        val sharedState = parent.value
        if (sharedState.mode == AllocationState.Subtract || sharedState.mode == AllocationState.SubtractAll) return false
        // Institution info from the screen state wins over the shared state's. With neither, the
        // modal is skipped.
        val financialInfo = _uiState.value.financialInfoState?.institutionInfo ?: sharedState.financialInfo ?: return false
        val riskTolerance = sharedState.riskAssessment.value
        // remaining stays null when there is no risk assessment, or when the bucket lookup fails
        // or finds nothing; null is still passed on.
        val remaining = riskTolerance?.let { tolerance ->
            suitabilityBucketsUseCase(ForceUpdate(false)).getOrNull()
                ?.buckets?.firstOrNull { it.riskLevel == tolerance }?.remaining
        }
        // Any failure of the use case counts as no modal.
        return recommendedMinimumAllocationUseCase(
            RecommendedMinimumAllocationUseCase.Params(
                brokerName = financialInfo.brokerName,
                accountTier = financialInfo.accountTier,
                allocationAmount = amount,
                riskBucketRemaining = remaining,
                ibkrMinAllocation = remoteConfigService.ibkrMinAllocation().toDouble(),
            )
        ).getOrNull()?.shouldShowRecommendedMinimumModal ?: false
    }

    /**
     * Cleared whenever the high-risk warning is dismissed.
     */
    internal fun clearImpressionId() {
        impressionId = null
    }

    /**
     * This leaves any open modal as it is.
     */
    fun stopLoadingOrderPreviews() {
        _uiState.update { it.copy(loadingOrderPreviews = false, isLoading = false) }
    }

    /**
     * This also closes whichever modal is currently open.
     */
    internal fun hideLoadingAndHighRiskModal() {
        _uiState.update { it.copy(loadingOrderPreviews = false, isLoading = false, allocationTypeModalType = null) }
    }

    /**
     * The confirmation screens read the preview from the parent.
     */
    internal fun updateParentWithOrderDetails(previewOrder: PreviewOrder) {
        parent.setOrderPreviews(previewOrder)
    }

    /**
     * Selling goes to the sell confirmation, buying to the order confirmation.
     */
    internal suspend fun navigateToOrderConfirmation() {
        // Subtract and SubtractAll both lead to the sell confirmation.
        when (parent.value.mode) {
            AllocationState.Subtract, AllocationState.SubtractAll ->
                _event.send(PortfolioAllocationUiEvent.NavigateSellConfirmation)
            else -> _event.send(PortfolioAllocationUiEvent.NavigateOrderConfirmation)
        }
    }

    /**
     * A new random id is made each time the warning appears. The modal's callbacks send intents
     * back through onProceedIntent.
     */
    internal fun showHighRiskAllocationWarning() {
        impressionId = UUID.randomUUID().toString()
        _uiState.update {
            it.copy(
                allocationTypeModalType = AllocationModalType.InvestmentAmountSuitability(
                    riskTolerance = parent.value.riskAssessment.value,
                    cutoffType = it.investmentCutoffType,
                    onDismiss = { onProceedIntent(PortfolioAllocationUiIntent.DismissHighRiskAllocationModal) },
                    onSeeDetails = { onProceedIntent(PortfolioAllocationUiIntent.HighRiskAllocationDetailsPressed) },
                    acknowledgeAndContinue = { onProceedIntent(PortfolioAllocationUiIntent.HighRiskAllocationAcknowledgePressed) },
                )
            )
        }
    }

    /**
     * Without institution info or a broker name, no modal is shown.
     */
    internal fun showRecommendedMinimumModalStandalone() {
        val financialInfo = _uiState.value.financialInfoState?.institutionInfo ?: parent.value.financialInfo ?: return
        val brokerName = financialInfo.brokerName ?: return
        _uiState.update {
            it.copy(
                allocationTypeModalType = AllocationModalType.RecommendedMinimumInvestment(
                    accountTier = financialInfo.accountTier,
                    brokerName = brokerName,
                    minimumAllocation = remoteConfigService.ibkrMinAllocation().toDouble(),
                    onDismiss = ::onRecommendedMinimumDismissed,
                    onContinue = ::onRecommendedMinimumContinue,
                    onSeeTradingFees = ::launchRecommendedMinimumFlow,
                )
            )
        }
    }

    /**
     * Opens the trading fees page.
     */
    fun launchRecommendedMinimumFlow() {
        // The event is sent from viewModelScope, with this view model passed in.
        viewModelScope.launch { openUrlEvent(this@PortfolioAllocationViewModel) }
    }

    /**
     * Continuing past the recommended minimum still goes through the high-risk check.
     */
    fun onRecommendedMinimumContinue() {
        // When no review has stored a Deferred, null?.await() == true is false, so the modal
        // closes and navigation follows.
        viewModelScope.launch {
            if (pendingHighRiskAssessment?.await() == true) {
                showHighRiskAllocationWarning()
            } else {
                // The modal is closed before the navigation event is sent.
                onRecommendedMinimumDismissed()
                navigateToOrderConfirmation()
            }
        }
    }

    fun onRecommendedMinimumDismissed() {
        _uiState.update { it.copy(allocationTypeModalType = null) }
    }

    /**
     * Without a risk assessment, this returns and nothing is sent. A missing portfolioKey becomes
     * orEmpty.
     */
    private fun navigateToAllocationLimit() {
        val sharedState = parent.value
        val riskTolerance = sharedState.riskAssessment.value ?: return
        viewModelScope.launch {
            _event.send(
                PortfolioAllocationUiEvent.NavigateToAllocationLimit(
                    portfolioKey = sharedState.financialInfo?.portfolioKey.orEmpty(),
                    amount = _uiState.value.parseAmount(),
                    riskTolerance = riskTolerance,
                )
            )
        }
    }

    /**
     * A missing team key passes through orEmpty.
     */
    private fun navigateToPaywall() {
        viewModelScope.launch {
            _event.send(
                PortfolioAllocationUiEvent.NavigateToPaywall(
                    from = PricingFlowSource.SelectPilotWithdrawMoney,
                    teamKey = parent.teamKey.orEmpty(),
                )
            )
        }
    }

    /**
     * The throwable is converted with toAppError for display.
     */
    fun showError(throwable: Throwable) {
        _uiState.update { it.copy(error = throwable.toAppError(), isLoading = false) }
    }

    fun dismissError() {
        _uiState.update { it.copy(error = null) }
    }

    fun dismissPartialSellNotAllowed() {
        _uiState.update { it.copy(partialSellNoAllowedVisible = false) }
    }

    /**
     * Closes the partial-sell dialog, then opens the paywall.
     */
    fun onUpgradeToPremium() {
        // The dialog is hidden first, then the paywall event is sent from a launched coroutine.
        dismissPartialSellNotAllowed()
        navigateToPaywall()
    }
}
