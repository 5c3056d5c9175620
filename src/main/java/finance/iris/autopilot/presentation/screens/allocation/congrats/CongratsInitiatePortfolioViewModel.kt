/*
 * Drives the congratulations screen shown after an autopilot portfolio is set up, reading the
 * shared allocation state held by the parent view model. On start it launches independent
 * coroutines that fill one CongratsUiState with the user, the matching slave portfolio, its LPOA
 * status and a referral-attribution flag, and it also refreshes financial data, logs the screen
 * view and may prompt for a review. User intents either toggle the share sheet in state or send
 * one-shot CongratsUiEvents, with sharing actions tracked in analytics first. Because loading is
 * asynchronous, the continue decision reads whatever state has arrived by the time the button is
 * pressed.
 */
package finance.iris.autopilot.presentation.screens.allocation.congrats

import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.annotations.ApplicationScope
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.Key
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.repositories.notification.NotificationRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementURLUseCase
import finance.iris.autopilot.domain.full.usecase.cache.ComposeGraphqlHelpers
import finance.iris.autopilot.domain.full.usecase.home.GetLPOAFromAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.home.RefreshSlavePortfoliosUseCase
import finance.iris.autopilot.domain.full.usecase.misc.IsReviewPromptInShareCardVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.portfolio.GetAllFinancialInfoUseCase
import finance.iris.autopilot.domain.full.usecase.referral.HasProductAttributionByTeamUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.congrats.event.CongratsUiEvent
import finance.iris.autopilot.presentation.screens.allocation.congrats.intent.CongratsUIntent
import finance.iris.autopilot.presentation.screens.allocation.congrats.state.CongratsUiState
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.LPOAAgreementViewModel
import finance.iris.autopilot.sdk.mobile.api.ScreenName
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.SavedPilotCardEvent
import finance.iris.autopilot.sdk.mobile.schema.SharedPilotCardEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ShareContentByIntentUtils

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Members of SubscriptionDelegate and AppManagementDelegate are forwarded to the injected
 * instances, and the application-wide scope is kept for work that must outlive this view model.
 */
@HiltViewModel
class CongratsInitiatePortfolioViewModel @Inject constructor(
    private val notificationService: NotificationRepository,
    private val getUserStateUseCase: GetUserSessionFromLocalUseCase,
    private val getAllFinancialInfoUseCase: GetAllFinancialInfoUseCase,
    private val refreshSlavePortfoliosUseCase: RefreshSlavePortfoliosUseCase,
    private val isReviewPromptInShareCardVisible: IsReviewPromptInShareCardVisibleUseCase,
    private val getLPOAFromAutopilotSettingsUseCase: GetLPOAFromAutopilotSettingsUseCase,
    private val getLPOAAgreementURLUseCase: GetLPOAAgreementURLUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val lPOAAgreementOptionUseCase: LPOAAgreementOptionUseCase,
    private val getLPOABrokersUseCase: GetLPOABrokersUseCase,
    private val hasProductAttributionByTeamUseCase: HasProductAttributionByTeamUseCase,
    delegate: SubscriptionDelegate,
    appManagementDelegate: AppManagementDelegate,
    @ApplicationScope private val scope: CoroutineScope
) : BaseChildSharedViewModel<AllocationSharedViewModel>(),
    SubscriptionDelegate by delegate,
    AppManagementDelegate by appManagementDelegate {

    /**
     * Starts from the default CongratsUiState, and every loader changes it only through update
     * with copy, so concurrent loaders don't overwrite each other's fields.
     */
    private val _uiState: MutableStateFlow<CongratsUiState> = MutableStateFlow(CongratsUiState())
    /**
     * One-shot events such as navigation go through a channel rather than state, so they are not
     * replayed when the screen collects again.
     */
    private val _event = CustomChannel<CongratsUiEvent>()

    val uiState: StateFlow<CongratsUiState> get() = _uiState.asStateFlow()
    /**
     * receiveAsFlow hands each event to only one collector.
     */
    val event: Flow<CongratsUiEvent> = _event.channel.receiveAsFlow()

    /**
     * Each call launches its own coroutine or runs at once, so completion order isn't fixed. For
     * example, the attribution check may run before the slave portfolio is loaded.
     */
    override fun childInitialization() {
        initializeUserAndPortfolioData()
        checkAndLoadAutopilotAttribution()
        refreshFinancialInformation()
        recordCongratsScreenView()
        checkAndShowAppReviewPromptIfEligible()
    }

    // ===== Main Action Handler =====

    fun onProceedIntent(intent: CongratsUIntent) {
        // The when is exhaustive over CongratsUIntent, so a new intent must get a branch here.
        when (intent) {
            CongratsUIntent.NavigateNextScreen -> handleContinueButtonPress()
            CongratsUIntent.OpenMore -> handleShareMore()
            CongratsUIntent.OpenShareBottomSheet -> showShareBottomSheet()
            CongratsUIntent.DismissShareBottomSheet -> hideShareBottomSheet()
            is CongratsUIntent.OnNavigateToShareApp -> handleShareToApp(intent.app)
            CongratsUIntent.OnSaveImage -> handleSaveImage()
        }
    }

    // ===== Navigation Logic =====

    private fun handleContinueButtonPress() {
        viewModelScope.launch {
            // The next step is computed at press time. If loading hasn't finished, null or default
            // fields make the LPOA and attribution checks return false.
            val nextEvent = determineNextNavigationStep()
            _event.send(nextEvent)
        }
    }

    private fun determineNextNavigationStep(): CongratsUiEvent {
        // The first true check wins. If attribution is off, an approval flow gives CompleteSteps
        // before the notification check, so that flow never reaches NavigateNotification.
        return when {
            shouldNavigateToReferralAttribution() -> buildReferralAttributionEvent()
            shouldShowLPOAAgreement() -> buildLPOAAgreementEvent()
            shouldNavigateToApprovalFlow() -> CongratsUiEvent.CompleteSteps
            shouldRequestNotificationPermission() -> CongratsUiEvent.NavigateNotification
            else -> CongratsUiEvent.CompleteSteps
        }
    }

    private fun shouldNavigateToReferralAttribution(): Boolean {
        // All three conditions must hold. With referral enabled, attribution enabled,
        // onboarding-only on and isFromOnboarding false, the result is false.
        return remoteConfigService.referralAttributeEnabled()
                && _uiState.value.productAttributionEnabled
                && (if (remoteConfigService.attributionOnboardingOnly()) parent.isFromOnboarding else true)
    }

    private fun shouldShowLPOAAgreement(): Boolean {
        val targetPortfolio = _uiState.value.slavePortfolio
        // This is null until both the slave portfolio and the LPOA status have loaded into state,
        // and a null status counts as not pending.
        val lpoaStatus = targetPortfolio?.getMostRecentLPOAStatus(_uiState.value.portfolioLPOA)
        val isLPOAPending = lpoaStatus != null && lpoaStatus.isPending

        // A failed option lookup yields null, which counts as the option being off and so doesn't
        // block the agreement.
        val isLPOAAfterBrokerConnectionEnabled = lPOAAgreementOptionUseCase.invoke(NoRequest())
            .getOrNull()?.lpoaAfterConnectBroker == true

        // A failed broker-list lookup counts as an unsupported broker.
        val isSupportedBroker = getLPOABrokersUseCase.invoke(NoRequest())
            .getOrNull()?.dataList?.contains(targetPortfolio?.brokerName) == true

        // The agreement is shown only when the LPOA is pending, the after-connect option is off
        // and the broker is listed.
        return isLPOAPending && !isLPOAAfterBrokerConnectionEnabled && isSupportedBroker
    }

    private fun shouldNavigateToApprovalFlow(): Boolean {
        return parent.typeConfirmAction == TypeConfirmFlowAction.APPROVAL_FLOW
    }

    private fun shouldRequestNotificationPermission(): Boolean {
        return notificationService.shouldShowRationale()
    }

    private fun buildReferralAttributionEvent(): CongratsUiEvent {
        val autoPilotSettings = parent.sharedState.value.autopilotSettings
        val teamKey = getTeamKeyFromCurrentPilot()
        val isFromOnboarding = parent.isFromOnboarding
        // Logs the team key at error level under TAG.
        logE(TAG, "Slave portfolio loaded: $teamKey")

        // Team key and settings key may be absent, and the team key is passed through orEmpty.
        return CongratsUiEvent.NavigateToReferralAttributed(
            teamKey = teamKey.orEmpty(),
            autopilotSettings = autoPilotSettings?.autoPilotSettingsKey,
            isOnboarding = isFromOnboarding
        )
    }

    private fun buildLPOAAgreementEvent(): CongratsUiEvent {
        val slavePortfolio = _uiState.value.slavePortfolio
        // Missing portfolio fields fall back to orEmpty values and BrokerName.UNKNOWN__.
        return CongratsUiEvent.NavigateToLPOAAgreement(
            portfolioKey = slavePortfolio?.slavePortfolioKey.orEmpty(),
            teamKey = slavePortfolio?.teamKey.orEmpty(),
            brokerName = slavePortfolio?.brokerName ?: BrokerName.UNKNOWN__
        )
    }

    // ===== Social Sharing Logic =====

    private fun showShareBottomSheet() {
        _uiState.update { it.copy(isShareBottomSheetVisible = true) }
    }

    private fun hideShareBottomSheet() {
        _uiState.update { it.copy(isShareBottomSheetVisible = false) }
    }

    private fun handleSaveImage() {
        viewModelScope.launch {
            // The analytics event is tracked before the UI event is sent, inside the same
            // coroutine.
            MobileSdkServiceLocator.getAnalyticsClient().track(SavedPilotCardEvent())
            _event.send(CongratsUiEvent.OnSaveImage)
        }
    }

    private fun handleShareMore() {
        viewModelScope.launch {
            // The generic chooser tracks an empty app name, while handleShareToApp tracks the
            // chosen app's name.
            MobileSdkServiceLocator.getAnalyticsClient().track(SharedPilotCardEvent(""))
            _event.send(CongratsUiEvent.OpenIntentChooseShare)
        }
    }

    private fun handleShareToApp(targetApp: ShareContentByIntentUtils.ShareApps) {
        viewModelScope.launch {
            MobileSdkServiceLocator.getAnalyticsClient()
                .track(SharedPilotCardEvent(targetApp.name))
            _event.send(CongratsUiEvent.OpenSocialApp(targetApp))
        }
    }

    // ===== Data Loading & Initialization =====

    private fun initializeUserAndPortfolioData() {
        // These steps run in order in one coroutine: the user info first, then a 50 ms delay, then
        // the portfolio lookup, and only then is the LPOA check launched as its own coroutine.
        viewModelScope.launch {
            loadUserInformation()
            delay(50)
            findAndLoadMatchingSlavePortfolio()
            loadAndCheckPortfolioLPOAStatus()
        }
    }

    private suspend fun loadUserInformation() {
        // A failed lookup leaves userState null, giving isOnboarding true.
        val userState = getUserStateUseCase(NoRequest()).getOrNull()
        _uiState.update { currentState ->
            currentState.copy(
                username = userState?.displayName.orEmpty(),
                pilotName = parent.subtitle.orEmpty(),
                isOnboarding = !(userState?.autoPilotOnboardingCompleted == true)
            )
        }
    }

    private suspend fun findAndLoadMatchingSlavePortfolio() {
        val autopilotSettings = parent.sharedState.value.autopilotSettings
        val targetAutopilotKey = autopilotSettings?.autoPilotSettingsKey

        // A failed refresh gives an empty list, so no portfolio matches.
        val slavePortfolios = refreshSlavePortfoliosUseCase.invoke(ForceUpdate(false))
            .getOrNull()?.slaveAutoPilotPortfolios.orEmpty()

        // The null check stops a missing target key from matching portfolios whose own key is
        // null. With no match, slavePortfolio is set to null.
        val matchingPortfolio = slavePortfolios.find {
            targetAutopilotKey != null && it.autoPilotSettingsKey == targetAutopilotKey
        }

        _uiState.update { currentState ->
            currentState.copy(slavePortfolio = matchingPortfolio)
        }
    }

    private fun loadAndCheckPortfolioLPOAStatus() {
        // This reads the settings and broker from the parent's shared state, not from the slave
        // portfolio found earlier.
        viewModelScope.launch {
            val autopilotSettings = parent.sharedState.value.autopilotSettings
            val brokerName = parent.sharedState.value.financialInfo?.brokerName
            val slavePortfolioKey = autopilotSettings?.slavePortfolioKey
            val lpoaResult = getLPOAFromAutopilotSettingsUseCase.invoke(
                Key(autopilotSettings?.autoPilotSettingsKey)
            )

            // On failure, portfolioLPOA keeps its previous value.
            if (lpoaResult.isSuccess) {
                val lpoaStatus = lpoaResult.getOrNull()
                if (lpoaStatus?.retrieveLpoaStatus == LPOAStatus.PENDING) {
                    // The preload runs on the application scope, so it continues even if this
                    // screen is cleared.
                    preloadLPOAAgreementUrl(
                        brokerName = brokerName,
                        portfolioKey = slavePortfolioKey
                    )
                }

                _uiState.update { currentState ->
                    currentState.copy(portfolioLPOA = lpoaStatus)
                }
            }
        }
    }

    private fun recordCongratsScreenView() {
        MobileSdkServiceLocator.getAnalyticsClient().trackScreen(ScreenName.Congrats())
    }

    private fun checkAndLoadAutopilotAttribution() {
        // When referral attribution is disabled, productAttributionEnabled keeps its default.
        if (!remoteConfigService.referralAttributeEnabled()) return
        viewModelScope.launch {
            val teamKey = getTeamKeyFromCurrentPilot()
            val hasAttribution = hasProductAttributionByTeamUseCase.invoke(
                HasProductAttributionByTeamUseCase.Params(teamKey.orEmpty())
            )
            if (hasAttribution.isSuccess) {
                val hasAttribution = hasAttribution.getOrThrow()
                // The flag is inverted: a result with success false (the team has no attribution)
                // sets productAttributionEnabled true.
                _uiState.update { it.copy(productAttributionEnabled = !hasAttribution.success) }
            }
        }
    }

    private fun refreshFinancialInformation() {
        viewModelScope.launch {
            // The result is discarded. The first parameter is true when the parent reports the
            // market closed.
            delay(50)
            getAllFinancialInfoUseCase.invoke(
                GetAllFinancialInfoUseCase.Params(
                    !parent.configurationState.value.isMarketOpen,
                    true
                )
            )
        }
    }

    // ===== Review & Notification Prompts =====

    private fun checkAndShowAppReviewPromptIfEligible() {
        viewModelScope.launch {
            // A failed check yields null before orEmpty is applied.
            val shouldShow = isReviewPromptInShareCardVisible.invoke(NoRequest())
                .getOrNull()?.success.orEmpty()

            if (shouldShow) {
                // Waits 500 ms before asking for the review prompt.
                delay(500L)
                showAppReviewPrompt()
            }
        }
    }

    // ===== Helper Methods =====

    private fun getTeamKeyFromCurrentPilot(): Int? {
        // Prefers the team key from the parent's pilot detail and falls back to the loaded slave
        // portfolio. Both can be null early in loading.
        val autoPilotSettings = parent.sharedState.value.pilotPortfolioDetail
        return autoPilotSettings.value?.teamKey
            ?: _uiState.value.slavePortfolio?.teamKey
    }

    fun preloadLPOAAgreementUrl(brokerName: BrokerName?, portfolioKey: Int?) {
        // Launched NonCancellable on the injected scope, so the call returns at once and the
        // request survives cancellation. A missing broker or portfolio key skips it, and the
        // result is discarded.
        scope.launch(
            context = NonCancellable
        ) {
            if (brokerName == null) return@launch
            if (portfolioKey == null) return@launch
            getLPOAAgreementURLUseCase.invoke(
                GetLPOAAgreementURLUseCase.Params(
                    returnUrl = LPOAAgreementViewModel.REDIRECT_URL,
                    portfolioKey = portfolioKey,
                    brokerName = brokerName
                )
            )
        }
    }

    companion object {
        /**
         * Tag used for this class's log lines.
         */
        private const val TAG = "CongratsPremiumViewModel"
    }
}
