/*
 * Drives the screen where the user picks which connected brokerage portfolio to put on Autopilot.
 * Portfolio entries come from the delegated financialInfoState and are combined with the screen's
 * own SelectBrokerUiState; derived flows give loading, add-funds banner visibility, the pending
 * total and whether the current choice is valid. UI intents enter through onProceedIntent, which
 * starts coroutines that update the state flow or send one-shot SelectBrokerEvent values through
 * the event channel. Confirming a choice runs an ordered chain of LPOA, KYC, add-funds and
 * buying-power checks, and most branches write the choice into the shared allocation view model
 * through parent before navigating. Autopilot settings are cached per portfolio key in a map that
 * is filled at start-up and again on each confirmation.
 */
package finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount

import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.ForceUpdate
import finance.iris.autopilot.domain.base.base.entities.ListResponse
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.base.entities.PortfolioKey
import finance.iris.autopilot.domain.full.delegate.AppManagementDelegate
import finance.iris.autopilot.domain.full.models.analytics.performance.PerformanceTraceActions
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ConnectionType
import finance.iris.autopilot.domain.full.models.broker.FinancialInfo
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.broker.Institution
import finance.iris.autopilot.domain.full.models.home.AutopilotSettings
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.models.kyc.KycState
import finance.iris.autopilot.domain.full.models.remoteConfig.AddFundsType
import finance.iris.autopilot.domain.full.models.remoteConfig.CutoffType
import finance.iris.autopilot.domain.full.policy.BrokerConnectionPolicy
import finance.iris.autopilot.domain.full.services.PerformanceService
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetInstitutionAvailableToAddFundsUseCase
import finance.iris.autopilot.domain.full.usecase.addExternalFunds.GetTemporalExternalAccountsByPortfolioIdUseCase
import finance.iris.autopilot.domain.full.usecase.allocation.RecommendedMinimumAllocationUseCase
import finance.iris.autopilot.domain.full.usecase.autopilotSettings.GetAutopilotSettingsByPortfolioKeyUseCase
import finance.iris.autopilot.domain.full.usecase.autopilotSettings.GetInitiatedAutopilotSettingsUseCase
import finance.iris.autopilot.domain.full.usecase.investmentSuitability.InvestmentSuitabilityBucketsUseCase
import finance.iris.autopilot.domain.full.usecase.kycRia.GetInstitutionConnectedWithKycUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetReviewPromptKeyInInstitutionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInOnboardingOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetAddFundsInWholeAppEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.InvestmentSuitabilityMismatchModeUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.common.viewmodel.BaseChildSharedViewModel
import finance.iris.autopilot.presentation.common.viewmodel.confirmFlow.TypeConfirmFlowAction
import finance.iris.autopilot.presentation.navigation.route.AddFundsAllocationRoute
import finance.iris.autopilot.presentation.navigation.route.AllocationRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectRoute
import finance.iris.autopilot.presentation.navigation.route.InsufficientBuyingPowerRoute
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute
import finance.iris.autopilot.presentation.navigation.route.ScreenRoute
import finance.iris.autopilot.presentation.navigation.route.TradingFeesRoute
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute
import finance.iris.autopilot.presentation.screens.allocation.common.AllocationSharedViewModel
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.event.SelectBrokerEvent
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.intent.SelectBrokerIntent
import finance.iris.autopilot.presentation.screens.allocation.selectBrokerAccount.state.SelectBrokerUiState
import finance.iris.autopilot.presentation.screens.delegate.FinancialPortfolioDelegate
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.state.RiaState
import finance.iris.autopilot.presentation.screens.delegate.state.RiaStatusDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.delegate.EditConnectedBrokerageDelegate
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.entity.ConnectedBrokerageOption
import finance.iris.autopilot.presentation.screens.profile.account.connectedAccounts.intent.EditBrokerageIntentDelegate
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BuyingPowerRefreshedEvent
import finance.iris.autopilot.sdk.mobile.schema.PortfolioSelectedEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.HapticFeedbackManager
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.presentation.activity.composable.ToastDisplayType
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds

/**
 * Runs as a child of BaseChildSharedViewModel with AllocationSharedViewModel as the type argument,
 * and reads and writes shared allocation data through parent. Members such as financialInfoState,
 * traceAction, setKycState, initializeDelegation and deleteFinancialPortfolios come from the
 * delegates passed to the constructor. Work starts in childInitialization. After that, the screen
 * drives it through onProceedIntent and the exposed flows.
 */
@Suppress("ForbiddenComment", "TooManyFunctions")
@HiltViewModel
class SelectBrokerAccountViewModel @Inject constructor(
    private val lPOAAgreementOptionUseCase: LPOAAgreementOptionUseCase,
    private val getInstitutionAvailableToAddFundsUseCase: GetInstitutionAvailableToAddFundsUseCase,
    private val getAddFundsInOnboardingOptionUseCase: GetAddFundsInOnboardingOptionUseCase,
    private val getTemporalExternalAccountsByPortfolioIdUseCase: GetTemporalExternalAccountsByPortfolioIdUseCase,
    private val getAddFundsInWholeAppEnabledUseCase: GetAddFundsInWholeAppEnabledUseCase,
    private val hapticFeedbackManager: HapticFeedbackManager,
    private val getInstitutionConnectedWithKycUseCase: GetInstitutionConnectedWithKycUseCase,
    private val reviewPromptKeyInInstitution: GetReviewPromptKeyInInstitutionUseCase,
    private val getAutopilotSettingsByPortfolioKeyUseCase: GetAutopilotSettingsByPortfolioKeyUseCase,
    private val getInitiatedAutopilotSettingsUseCase: GetInitiatedAutopilotSettingsUseCase,
    private val suitabilityBucketsUseCase: InvestmentSuitabilityBucketsUseCase,
    private val investmentSuitabilityMismatchModeUseCase: InvestmentSuitabilityMismatchModeUseCase,
    private val getLPOABrokersUseCase: GetLPOABrokersUseCase,
    private val remoteConfigService: RemoteConfigService,
    private val brokerConnectionPolicy: BrokerConnectionPolicy,
    private val recommendedMinimumAllocationUseCase: RecommendedMinimumAllocationUseCase,
    userSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    kycAndRiaDelegate: KycAndRiaDelegate,
    performanceService: PerformanceService,
    appManagementDelegate: AppManagementDelegate,
    financialPortfolioDelegate: FinancialPortfolioDelegate,
    editConnectedBrokerageDelegate: EditConnectedBrokerageDelegate
) : BaseChildSharedViewModel<AllocationSharedViewModel>(),
    KycAndRiaDelegate by kycAndRiaDelegate,
    PerformanceService by performanceService,
    AppManagementDelegate by appManagementDelegate,
    FinancialPortfolioDelegate by financialPortfolioDelegate,
    EditConnectedBrokerageDelegate by editConnectedBrokerageDelegate {
    // The single source of the screen state, changed only through copy inside update.
    // isOnboardingComplete is read once from the locally stored session at construction. It is
    // true only when a session is found and reports onboarding complete, and it is not refreshed
    // later. Every other field starts as null, false or an empty list.
    private val _stateFlow = MutableStateFlow(
        SelectBrokerUiState(
            isLoadingUserChoosePortfolio = false,
            isLoadingPortfolios = false,
            isLoadingInstitutionConnect = false,
            selectedPortfolio = null,
            error = null,
            errorSelectingPortfolio = null,
            isRefreshingBuyingPower = false,
            userClicked = false,
            isMoreOptionsSheetVisible = false,
            isOnboardingComplete = userSessionFromLocalUseCase(NoRequest()).getOrNull()
                ?.isOnboardingComplete() == true,
            institutionAvailableToAddFunds = ImmutableWrapper(emptyList()),
            currentPortfolioNoCompatible = null,
            brokerLoggedOut = null
        )
    )
    // Read-only view of the state. Code inside this class also reads stateFlow.value to get the
    // current snapshot of the same state.
    val stateFlow = _stateFlow.asStateFlow()

    // Each value sent on _event.channel is received by one collector of the flow and is not kept
    // for later collectors the way state is. That is why navigation and toasts go here rather than
    // into the state.
    private val _event = CustomChannel<SelectBrokerEvent>(null)
    // One flow for the view model's life: the screen keys its collecting effect on it, and a new flow on each read
    // restarted that effect on every recomposition, which could take an event and drop it (the choice's navigation).
    val event: Flow<SelectBrokerEvent> = _event.channel.receiveAsFlow()

    // True while at least one portfolio entry is still loading, and false for an empty list.
    // SharingStarted.Lazily starts the upstream on the first subscriber and keeps it running for
    // the view model's life.
    val isLoadingItems: StateFlow<Boolean> = financialInfoState.map { response ->
        response.dataList.any { financialInfoState ->
            financialInfoState.isLoadingState
        }
    }.stateIn(viewModelScope, SharingStarted.Lazily, false)

    // Banner visibility depends on the current portfolio selection; recompute whenever it changes.
    val addFundsBannerVisible: StateFlow<Boolean> =
        combine(financialInfoState, _stateFlow) { financialInfoStates, stateUi ->
            shouldShowAddFundsBanner(financialInfoStates, stateUi)
        }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), false)

    // Emits the portfolios' pending amounts summed, starting from 0.0.
    val totalAmountPending: StateFlow<Double> = financialInfoState.map {
        // Each entry adds its institutionInfo's amountPending after orEmpty. For example, entries
        // pending 100.0 and 25.5 emit 125.5.
        it.dataList.sumOf { state -> state.institutionInfo?.amountPending.orEmpty() }
    }.stateIn(viewModelScope, SharingStarted.Lazily, 0.0)

    // loadInitialData only launches its loads and returns, so the preload of initiated settings
    // runs alongside them. A confirmation tapped before the preload finishes finds fewer cached
    // entries and fetches settings for its portfolio instead.
    override fun childInitialization() {
        loadInitialData()
        preloadAllInitiatedAutopilotSettings()
    }

    // Single entry point for UI intents. Most branches hand off to a method that launches its own
    // coroutine, so this returns at once and several intents can be in flight together. The
    // dismiss branches update the state synchronously.
    @Suppress("LongMethod")
    fun onProceedIntent(event: SelectBrokerIntent) {
        when (event) {
            is SelectBrokerIntent.InitialLoad -> {
                // loadInitialData passes false here. The flag is handed on unchanged to the
                // delegated loadFinancialInstructions.
                loadPortfolios(event.forceOnlyErrorStatus)
            }

            is SelectBrokerIntent.PortfolioSelected -> {
                // userClicked tells a tap apart from auto-selection. Only a tap can open the
                // reconnect or restricted-account modals in updateSelectedPortfolioState.
                handlePortfolioSelection(event.portfolio, event.userClicked)
            }

            SelectBrokerIntent.RefreshBuyingPower -> {
                refreshBuyingPowerData()
            }

            SelectBrokerIntent.ErrorDismissed -> {
                dismissCurrentError()
            }

            SelectBrokerIntent.ChoosePortfolio -> {
                confirmPortfolioSelection()
            }

            SelectBrokerIntent.LoadInstitutionAvailableToAddFunds -> {
                fetchInstitutionsAvailableForAddFunds(false)
            }

            SelectBrokerIntent.LoadInstitutionConnect -> {
                fetchInstitutionConnections()
            }

            SelectBrokerIntent.ConnectAnotherBroker -> {
                navigateToConnectBroker()
            }

            SelectBrokerIntent.PressedRemoveBrokerage -> {
                removeBrokerage()
            }

            SelectBrokerIntent.ShowConnectedAccountsModal -> {
                showConnectedAccountsModal()
            }

            SelectBrokerIntent.DismissAccountRestrictedModal -> {
                dismissAccountRestrictedModal()
            }

            SelectBrokerIntent.NavigateToReconnectBrokerage -> {
                pressedNavigateToReconnectBrokerage()
            }

            SelectBrokerIntent.DismissLogoutModal -> {
                dismissLogoutModal()
            }
        }
    }

    // Called from validateCurrentPortfolio when there is no selection, or when an auto-selected
    // portfolio has turned into an error.
    private fun autoSelectFirstValidPortfolio(states: ListResponse<FinancialInfoState>) {
        // Auto select the first correct portfolio
        states.dataList.firstOrNull {
            // Entries that are loading, in error, or have any accountRestriction are skipped. For
            // example, [A loading, B error, C restricted, D fine] selects D. If no entry
            // qualifies, nothing is sent and the selection stays as it was.
            !it.isLoadingState && !it.isError && it.institutionInfo?.accountRestriction == null
        }?.institutionInfo?.also {
            // Goes through the normal selection path with userClicked = false, so no modal opens
            // for an automatic choice.
            onProceedIntent(SelectBrokerIntent.PortfolioSelected(it, userClicked = false))
        }
    }

    // The prompt appears only when a review-prompt key exists and the KYC-connected institution
    // with that key has status MATCH. A missing key, a failed fetch or no matching institution
    // ends without a prompt.
    private suspend fun checkAndShowAppReviewPrompt() {
        val institutionKey =
            reviewPromptKeyInInstitution(NoRequest()).getOrNull()?.id ?: return
        logE("reviewPrompt", "Checking app review for institution: $institutionKey")

        val institutions = getInstitutionConnectedWithKycUseCase(ForceUpdate(false)).getOrNull()
        val institution = institutions?.dataList.orEmpty().find { it.institutionKey == institutionKey }
        logE("reviewPrompt", "Found institution: ${institution?.institutionKey}")
        logE("reviewPrompt", "KYC status: ${institution?.kycCheck}")
        if (institution?.kycCheck?.kycStatus == KycState.MATCH) {
            showAppReviewPrompt()
        }
    }

    // Called when the user confirms the choice. Two guards keep a second tap from starting a
    // parallel run: an active confirmPortfolioJob, and the isLoadingUserChoosePortfolio flag set
    // by the loading controller.
    private fun confirmPortfolioSelection() {
        if (confirmPortfolioJob?.isActive == true) return
        // Runs on Dispatchers.IO. All state changes below go through MutableStateFlow.update,
        // which may be called from any thread.
        confirmPortfolioJob = viewModelScope.launch(Dispatchers.IO) {
            if (stateFlow.value.isLoadingUserChoosePortfolio) return@launch
            ensureActive()
            // The whole decision chain is measured under SELECT_PORTFOLIO_ACTION_LOAD. Each
            // return@traceAction ends both the traced block and the job.
            traceAction(PerformanceTraceActions.SELECT_PORTFOLIO_ACTION_LOAD) {
                // Created before any lookup, so a slow confirmation shows loading after
                // LOADING_DELAY_MS. Every exit below calls controller.cancel, which stops the
                // pending job and clears the flag.
                val controller = createLoadingStateController()

                // Reads the list entry rather than the copy kept in the UI state. The null case
                // covers a confirmation made with no selection at all.
                val currentFinancialInfo = getCurrentlySelectedFinancialInfo()
                if (currentFinancialInfo == null) {
                    controller.cancel()
                    showFinancialInfoNullError()
                    return@traceAction
                }

                // Checked before any fetch. It is true when cached settings for this key exist and
                // are complete, which blocks re-selecting a portfolio already on Autopilot.
                if (isPortfolioAlreadySelected(currentFinancialInfo)) {
                    handleAlreadyOnAutopilot(controller)
                    return@traceAction
                }

                // Fetch autopilot settings with timeout
                val autopilotSettings = currentFinancialInfo.fetchOrGetCachedAutopilotSettings(true)
                if (autopilotSettings == null) {
                    controller.cancel()
                    showAutopilotSettingsNullError()
                    return@traceAction
                }
                // Caches the fetched settings under this key. A later confirmation of the same
                // portfolio then finds them: complete settings trip the already-on-Autopilot
                // check, while incomplete ones are reused by validate without a new fetch.
                existingAutopilotSettings[currentFinancialInfo.portfolioKey.orEmpty()] = autopilotSettings

                // May be null when no institution lists the selected portfolio. A null institution
                // does not take the KYC branch and sends shouldRedirectRIA = false to the LPOA
                // screen.
                val currentInstitution = findCurrentlySelectedInstitution()

                // The first true branch wins, so the order sets priority. A portfolio with a
                // revoked LPOA and buying power below the minimum goes to the LPOA-rejected screen
                // without a buying-power check. An add-funds-eligible user with low buying power
                // is sent to add funds, not to the insufficient-buying-power screen.
                when {
                    isLPOARevoked(currentFinancialInfo) -> {
                        routeToLPOARejected(controller, currentFinancialInfo)
                    }

                    currentFinancialInfo.shouldRedirectToLPOA() -> {
                        routeToLPOAAgreement(controller, currentFinancialInfo, currentInstitution, autopilotSettings)
                    }

                    currentInstitution.requiresAdditionalKycVerification() -> {
                        routeToKycVerification(controller, currentInstitution, autopilotSettings, currentFinancialInfo)
                    }

                    // Reads the held value of addFundsBannerVisible. It reflects the current
                    // selection while the flow is collected. With no collector it holds the last
                    // computed value, or the initial false.
                    shouldShowAddFundsBanner() -> {
                        routeToAddFundsFlow(controller, currentFinancialInfo, autopilotSettings)
                    }

                    // Compared strictly against the UI state's constantValue, so buying power
                    // equal to it passes.
                    currentFinancialInfo.buyingPower.orEmpty().isBelowMinimumRequired() -> {
                        routeToInsufficientBuyingPower(controller, currentFinancialInfo, autopilotSettings)
                    }

                    else -> {
                        proceedWithValidPortfolio(controller, currentFinancialInfo, autopilotSettings)
                    }
                }
            }
        }
    }

    // The job is launched in viewModelScope, not in this coroutineScope, so coroutineScope returns
    // at once without waiting for the delay. For example, checks that finish in 120 ms cancel
    // before the 200 ms mark and the flag never turns on. Checks taking 900 ms show loading from
    // 200 ms until cancel. Cancel also resets the flag, so it works whether or not the delay has
    // elapsed.
    private suspend fun createLoadingStateController(): LoadingController = coroutineScope {
        val loadingJob = viewModelScope.launch {
            delay(LOADING_DELAY_MS)
            _stateFlow.update { it.copy(isLoadingUserChoosePortfolio = true) }
        }
        LoadingController(
            job = loadingJob,
            cancel = {
                loadingJob.cancel()
                _stateFlow.update { it.copy(isLoadingUserChoosePortfolio = false) }
            }
        )
    }

    // The confirm action and the post-KYC redirect are stored before NavigateToRiaForm is sent, so
    // they are already set when the RIA form opens.
    private suspend fun determinePostKycDestination(buyingPower: Double) {
        val result = resolvePostVerificationDestination(buyingPower)
        parent.typeConfirmAction = result.action
        setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.RedirectAfterKyc(result.route))
        _event.send(SelectBrokerEvent.NavigateToRiaForm)
    }

    // Setting currentPortfolioNoCompatible to null hides the restricted-account modal that
    // showAccountRestrictedModal opened.
    private fun dismissAccountRestrictedModal() {
        _stateFlow.update { it.copy(currentPortfolioNoCompatible = null) }
    }

    // The parent's error wins. While parent holds an error, only that one is dismissed, and the
    // local error and errorSelectingPortfolio stay until a later dismissal made with the parent
    // clear. So two dismissals are needed when both are set.
    private fun dismissCurrentError() {
        parent.value.error?.let {
            parent.dismissError()
        } ?: run {
            _stateFlow.update { it.copy(error = null, errorSelectingPortfolio = null) }
        }
    }

    // Clears the broker name stored by showReconnectBrokerModal, which hides the logout modal.
    private fun dismissLogoutModal() {
        _stateFlow.update { it.copy(brokerLoggedOut = null) }
    }

    // The LPOA-pending reconnect prompt is a one-shot event, while the general reconnect prompt is
    // held in state as brokerLoggedOut. A missing broker name is sent as UNKNOWN__.
    private suspend fun displayReconnectBrokerModal(portfolio: FinancialInfo) {
        _event.send(
            SelectBrokerEvent.ShowModalReconnectBroker(
                portfolioName = portfolio.portfolioName.orEmpty(),
                institutionName = portfolio.brokerName ?: BrokerName.UNKNOWN__
            )
        )
    }

    // isLoadingInstitutionConnect turns on only if the fetch takes longer than
    // INSTITUTION_LOADING_DELAY_MS. For example, a 300 ms response cancels the child before the
    // 800 ms mark. The flag also makes validateCurrentPortfolio return false while it is set.
    private fun fetchInstitutionConnections() {
        viewModelScope.launch {
            // A child of the outer coroutine that only raises the loading flag after the delay. It
            // is cancelled in both result branches below.
            val initialLoadJob = launch {
                delay(INSTITUTION_LOADING_DELAY_MS)
                _stateFlow.update { currentState -> currentState.copy(isLoadingInstitutionConnect = true) }
            }
            val response = getInstitutionConnectedWithKycUseCase(ForceUpdate(false))
            // Only the outcome is used here, not the institutions. Both success and failure cancel
            // the delayed flag and reset it to false.
            if (response.getOrNull() != null) {
                initialLoadJob.cancel()
                _stateFlow.update { currentState ->
                    currentState.copy(isLoadingInstitutionConnect = false)
                }
            } else if (response.exceptionOrNull() != null) {
                initialLoadJob.cancel()
                _stateFlow.update { currentState ->
                    currentState.copy(isLoadingInstitutionConnect = false)
                }
            }
        }
    }

    // The list is replaced only on success. A failure keeps the previous list, which starts empty.
    // An empty list makes isUserEligibleForAddFunds false, so the banner stays hidden.
    private fun fetchInstitutionsAvailableForAddFunds(forceUpdate: Boolean) {
        viewModelScope.launch {
            val response = getInstitutionAvailableToAddFundsUseCase(ForceUpdate(forceUpdate)).getOrNull()
            if (response != null) {
                _stateFlow.update { currentState ->
                    currentState.copy(institutionAvailableToAddFunds = ImmutableWrapper(response.dataList))
                }
            }
        }
    }

    @Suppress("ReturnCount")
    private suspend fun FinancialInfo.fetchOrGetCachedAutopilotSettings(showError: Boolean): AutopilotSettings? {
        return withTimeoutOrNull(AUTOPILOT_FETCH_TIMEOUT) {
            val portfolio = this@fetchOrGetCachedAutopilotSettings
            existingAutopilotSettings[portfolio.portfolioKey.orEmpty()]?.validate(portfolio)
                ?: getAutopilotSettingsByPortfolioKeyUseCase(
                    GetAutopilotSettingsByPortfolioKeyUseCase.Parameters(
                        slavePortfolioKey = portfolio.portfolioKey.orEmpty(),
                        masterPortfolioKey = parent.masterPortfolioKey.orEmpty()
                    )
                )
                    .onFailure { if (showError) showAutopilotSettingsNullError() }
                    .getOrNull()
        }
    }

    // Returns the first KYC-connected institution whose portfolioItems include the selected
    // portfolio's key. Institutions with null portfolioItems never match, and a failed fetch gives
    // null.
    private suspend fun findCurrentlySelectedInstitution() = getInstitutionConnectedWithKycUseCase(
        ForceUpdate(
            false
        )
    ).getOrNull()?.dataList.orEmpty().find { institution ->
        logE("SelectPortfolioViewModel", "Checking institution: $institution")
        institution.portfolioItems?.any { it.portfolioKey == stateFlow.value.selectedPortfolio?.portfolioKey } ?: false
    }

    // Matches on portfolioKey in the current list. It gives null when the list has no entry with
    // that key.
    private suspend fun findPortfolioStateById(portfolio: FinancialInfo) = financialInfoState.value.dataList.find {
        it.institutionInfo?.portfolioKey == portfolio.portfolioKey
    }

    // Does nothing when the cutoff mode is NO_CUTOFF, which is also what investmentCutoffType
    // gives when the mode can't be read. The result is discarded here. The same use case is called
    // again with ForceUpdate(false) when the minimum allocation is computed.
    private fun getCacheSuitabilityBuckets() {
        viewModelScope.launch {
            if (investmentCutoffType == CutoffType.NO_CUTOFF) return@launch
            suitabilityBucketsUseCase(ForceUpdate(false))
        }
    }

    /**
     * Gets the currently selected financial information.
     */
    private suspend fun getCurrentlySelectedFinancialInfo(): FinancialInfo? {
        // First try to get from financial portfolios state
        val financialPortfoliosState = financialInfoState.value
        // A snapshot of the selection. The matching list entry below is preferred over it, and it
        // is the fallback when the list no longer holds that key.
        val selectedPortfolio = stateFlow.value.selectedPortfolio

        financialPortfoliosState.dataList.find {
            it.institutionInfo?.portfolioKey == selectedPortfolio?.portfolioKey
        }?.institutionInfo?.let { return it }

        // Fallback to the selected portfolio of the UI state
        return stateFlow.value.selectedPortfolio
    }

    // A getter, so every read calls the use case again rather than caching the mode.
    private val investmentCutoffType get() = investmentSuitabilityMismatchModeUseCase(NoRequest()).getOrNull() ?: CutoffType.NO_CUTOFF

    // Unlike the null-error helpers, this overwrites any earlier errorSelectingPortfolio with the
    // already-on-Autopilot message, and it gives a double-click haptic.
    private fun handleAlreadyOnAutopilot(controller: LoadingController) {
        controller.cancel()
        hapticFeedbackManager.performDoubleClick()
        _stateFlow.update {
            it.copy(
                errorSelectingPortfolio = AppError.UnexpectedError(ERROR_ALREADY_ON_AUTOPILOT)
            )
        }
    }

    // Runs on Dispatchers.IO. The modal checks read the portfolio list there.
    private fun handlePortfolioSelection(portfolio: FinancialInfo, userClicked: Boolean) {
        viewModelScope.launch(Dispatchers.IO) {
            updateSelectedPortfolioState(portfolio, userClicked)
        }
    }

    // Reached only through routeToKycVerification, so the status is never null, UNKNOWN or MATCH.
    // Statuses other than the four handled navigate nowhere, and the loading indicator has already
    // been cleared. Buying power comes from the UI state's selected portfolio.
    private suspend fun initiateKycVerificationProcess(institution: Institution?) {
        val buyingPower = stateFlow.value.selectedPortfolio?.buyingPower.orEmpty()

        setKycState(institution?.kycCheck)
        when (institution?.kycCheck?.kycStatus) {
            KycState.NEED_KYC -> routeToKycFormWithDestination(institution, buyingPower)
            KycState.MISMATCH -> routeToKycMismatchProfile(institution)
            KycState.FAILED -> routeToKycReconnectError(institution)
            KycState.MISSING_INSTITUTION_DATA -> routeToMissingInformation(institution)
            else -> Unit
        }
    }

    // True when the whole-app add-funds flag reports success, or when parent.isFromOnboarding is
    // set.
    private fun isAddFundsFeatureEnabled(): Boolean {
        return getAddFundsInWholeAppEnabledUseCase(NoRequest()).getOrNull()?.success.orEmpty() || parent.isFromOnboarding
    }

    // A strict comparison with the UI state's constantValue. For example, with a threshold of 100,
    // a value of 99.99 is below it and 100.0 is not.
    private fun Double.isBelowMinimumRequired(): Boolean {
        return this < stateFlow.value.constantValue
    }

    // Either condition is enough: an LPOA status of REVOKED, or hasIssueLpoa set to true.
    private fun isLPOARevoked(selectedPortfolio: FinancialInfo): Boolean {
        return selectedPortfolio.lpoaStatus?.lpoaStatus == LPOAStatus.REVOKED ||
            selectedPortfolio.lpoaStatus?.hasIssueLpoa == true
    }

    // True only when cached settings exist and are complete. No cached entry gives false, so the
    // settings are then fetched.
    private suspend fun isPortfolioAlreadySelected(portfolio: FinancialInfo): Boolean = coroutineScope {
        existingAutopilotSettings[portfolio.portfolioKey.orEmpty()]?.isIncomplete == false
    }

    // Not suspending, and it runs inside the banner's combine transform on every emission. It
    // needs the portfolio's broker in the available list and no external account attached. A null
    // financialInfo has no broker name, so it is never eligible.
    private fun isUserEligibleForAddFunds(
        financialInfo: FinancialInfo?,
        institutionAvailableToAddFunds: List<BrokerName>
    ): Boolean {
        // If an external account is already connected to this portfolio, the banner is hidden.
        val hasExternalAccountConnected = getTemporalExternalAccountsByPortfolioIdUseCase(
            PortfolioKey(financialInfo?.portfolioKey.orEmpty())
        ).getOrNull()?.accounts.orEmpty().isNotEmpty()

        return financialInfo?.brokerName in institutionAvailableToAddFunds && !hasExternalAccountConnected
    }

    // The order only sets when each coroutine is launched. The add-funds list, the portfolios, the
    // institution connections and the suitability buckets all load concurrently and can finish in
    // any order. The banner recomputes once the add-funds list lands in the state.
    private fun loadInitialData() {
        onProceedIntent(SelectBrokerIntent.LoadInstitutionAvailableToAddFunds)
        onProceedIntent(SelectBrokerIntent.InitialLoad(false))
        onProceedIntent(SelectBrokerIntent.LoadInstitutionConnect)
        getCacheSuitabilityBuckets()
    }

    // The loading flag is raised and the old error cleared before the IO load starts. The flag is
    // lowered after loadFinancialInstructions returns, whatever it loaded.
    private fun loadPortfolios(forceOnlyErrorStatus: Boolean = false) {
        viewModelScope.launch {
            _stateFlow.update { it.copy(isLoadingPortfolios = true, error = null) }
            launch(Dispatchers.IO) {
                loadFinancialInstructions(forceOnlyErrorStatus)
                _stateFlow.update { it.copy(isLoadingPortfolios = false) }
            }
        }
    }

    private fun navigateToConnectBroker() {
        viewModelScope.launch {
            _event.send(SelectBrokerEvent.NavigateToConnectAnotherBroker)
        }
    }

    // Keyed by slavePortfolioKey, the same key that confirmPortfolioSelection looks up by
    // portfolioKey. A failed fetch leaves the map unchanged.
    private fun preloadAllInitiatedAutopilotSettings() {
        viewModelScope.launch {
            getInitiatedAutopilotSettingsUseCase(
                PortfolioKey(id = parent.masterPortfolioKey.orEmpty())
            ).getOrNull()?.dataList.orEmpty().forEach {
                existingAutopilotSettings[it.slavePortfolioKey.orEmpty()] = it
            }
        }
    }

    // Does nothing without a selection or a broker name. The route depends on the connection type
    // from BrokerConnectionPolicy: ApiRequest goes to the institution-connect flow, both browser
    // types share WebBackendRoute, and OAuth carries its URL. Every route is flagged as a
    // reconnection.
    private fun pressedNavigateToReconnectBrokerage() {
        viewModelScope.launch {
            val selected = _stateFlow.value.selectedPortfolio ?: return@launch
            val brokerName = selected.brokerName ?: return@launch

            when (val connectionType = brokerConnectionPolicy.resolve(brokerName)) {
                ConnectionType.ApiRequest -> {
                    _event.send(
                        SelectBrokerEvent.NavigateToReconnectBrokerage(
                            InstitutionConnectRoute(brokerName = brokerName.name, reconnect = true)
                        )
                    )
                }

                ConnectionType.BackgroundBrowser -> {
                    _event.send(
                        SelectBrokerEvent.NavigateToReconnectBrokerage(
                            WebBackendRoute(brokerName = brokerName.name, reconnect = true)
                        )
                    )
                }

                ConnectionType.ForegroundBrowser -> {
                    _event.send(
                        SelectBrokerEvent.NavigateToReconnectBrokerage(
                            WebBackendRoute(brokerName = brokerName.name, reconnect = true)
                        )
                    )
                }

                is ConnectionType.Oauth -> {
                    _event.send(
                        SelectBrokerEvent.NavigateToReconnectBrokerage(
                            OAuthNavRoute(
                                brokerName = brokerName.name,
                                isReconnection = true,
                                url = connectionType.url
                            )
                        )
                    )
                }
            }
        }
    }

    // Analytics are recorded before anything else. Then the action is set to INITIATE_PILOT,
    // loading is cleared and the choice is written to parent, before choosing between the
    // trading-fees screen and the allocation screen.
    private suspend fun proceedWithValidPortfolio(
        controller: LoadingController,
        financialInfo: FinancialInfo,
        autopilotSettings: AutopilotSettings
    ) {
        recordPortfolioSelectedAnalytics(financialInfo)
        parent.typeConfirmAction = TypeConfirmFlowAction.INITIATE_PILOT
        controller.cancel()
        // Selected available portfolio with valid portfolio state and successful autopilot settings fetch
        parent.updateInformation(financialInfo, autopilotSettings)

        // Check if the user doesn't meet the minimum allocation threshold
        val masterPortfolio = parent.sharedState.value
        // remaining comes from the bucket whose riskLevel equals the parent's riskAssessment. It
        // is null when the fetch fails or no bucket matches, and it is passed on as null.
        val remaining = masterPortfolio.riskAssessment.value.let { riskLevel ->
            suitabilityBucketsUseCase(ForceUpdate(false)).getOrNull()
                ?.buckets
                ?.firstOrNull { it.riskLevel == riskLevel }
                ?.remaining
        }

        val minAllocation = remoteConfigService.ibkrMinAllocation()
        // The allocation amount is fixed at 0.0 here. The IBKR minimum from remote config is
        // converted to Double.
        val params = RecommendedMinimumAllocationUseCase.Params(
            brokerName = financialInfo.brokerName,
            accountTier = financialInfo.accountTier,
            allocationAmount = 0.0,
            riskBucketRemaining = remaining,
            ibkrMinAllocation = minAllocation.toDouble()
        )
        val result = recommendedMinimumAllocationUseCase(params).getOrNull()

        // A failed use case gives a null result. That counts as no redirect, so
        // SelectedValidPortfolio is sent.
        if (result?.shouldRedirectToTradingFeesScreen == true) {
            _event.send(SelectBrokerEvent.GoToTradingFeesFirst(autopilotSettings = autopilotSettings.autoPilotSettingsKey.orEmpty()))
            return
        }

        _event.send(SelectBrokerEvent.SelectedValidPortfolio(autopilotSettings = autopilotSettings.autoPilotSettingsKey.orEmpty()))
    }

    // Despite the name, it only recomputes eligibility from the UI state's add-funds list and
    // writes it, with the buying power, to logE. No analytics event is sent.
    private suspend fun recordAddFundsEligibilityAnalytics(financialInfo: FinancialInfo, buyingPower: Double) =
        coroutineScope {
            val eligible = isUserEligibleForAddFunds(
                financialInfo,
                stateFlow.value.institutionAvailableToAddFunds?.value.orEmpty()
            )
            logE("SelectPortfolioViewModel", "Add funds eligible: $eligible, buying power: $buyingPower")
        }

    // buyingPower is a nullable toString, so a missing value is sent as the text "null".
    private fun recordPortfolioSelectedAnalytics(portfolio: FinancialInfo) {
        MobileSdkServiceLocator.getAnalyticsClient().track(
            PortfolioSelectedEvent(
                portfolioKey = portfolio.portfolioKey.orEmpty().toString(),
                buyingPower = portfolio.buyingPower.toString(),
                brokerName = portfolio.brokerName?.name.orEmpty(),
                portfolioName = portfolio.portfolioName.orEmpty(),
            )
        )
    }

    // Clears any old error and shows the refreshing indicator, then tracks the refresh under the
    // "select-pilot" flow. On failure it gives haptic feedback, stores the error, stops refreshing
    // and skips the review prompt. On success the review check runs while isRefreshingBuyingPower
    // is still true.
    private fun refreshBuyingPowerData() {
        viewModelScope.launch {
            _stateFlow.update { currentState -> currentState.copy(error = null, isRefreshingBuyingPower = true) }
            MobileSdkServiceLocator.getAnalyticsClient().track(
                event = BuyingPowerRefreshedEvent(
                    flow = "select-pilot"
                )
            )
            triggerRefreshBuyingPower().onFailure { failure ->
                hapticFeedbackManager.performDoubleClick()
                _stateFlow.update { it.copy(error = failure.toAppError(), isRefreshingBuyingPower = false) }
                return@launch
            }

            checkAndShowAppReviewPrompt()

            _stateFlow.update { currentState -> currentState.copy(isRefreshingBuyingPower = false) }
        }
    }

    // The portfolio key is read from the edit state before StartLoading. On success the edit state
    // is cleaned, a success toast is sent and buying power is refreshed, with that result ignored.
    // On failure only the state is cleaned and an error toast is sent.
    private fun removeBrokerage() {
        viewModelScope.launch {
            val removePortfolioKey = editBrokerageState.value.portfolioSelected.value
            // EditBrokerageIntentDelegate values don't match the SelectBrokerIntent parameter, so
            // these calls resolve to another onProceedIntent that takes that type.
            onProceedIntent(EditBrokerageIntentDelegate.StartLoading)
            deleteFinancialPortfolios(removePortfolioKey).onSuccess {
                onProceedIntent(EditBrokerageIntentDelegate.CleanState)
                _event.send(
                    SelectBrokerEvent.ShowToast(ToastDisplayType.SUCCESS)
                )
                triggerRefreshBuyingPower()
            }.onFailure {
                onProceedIntent(EditBrokerageIntentDelegate.CleanState)
                _event.send(
                    SelectBrokerEvent.ShowToast(ToastDisplayType.ERROR)
                )
            }
        }
    }

    // Only null, UNKNOWN and MATCH need no more verification. Every other status needs it,
    // including NEED_KYC, MISMATCH, FAILED and MISSING_INSTITUTION_DATA.
    private fun Institution?.requiresAdditionalKycVerification(): Boolean = when (this?.kycCheck?.kycStatus) {
        null, KycState.UNKNOWN, KycState.MATCH -> false
        else -> true
    }

    /**
     * Returns the correct success route based on the user's current selected portfolio.
     */
    private suspend fun resolvePostKycAllocationRoute(): ScreenRoute {
        // With no selection this returns AllocationRoute without calling the use case. Otherwise
        // it makes the same trading-fees decision as proceedWithValidPortfolio, but returns a
        // route instead of sending an event.
        val selectedPortfolio = stateFlow.value.selectedPortfolio
            ?: return AllocationRoute
        val riskLevel = parent.sharedState.value.riskAssessment.value
        val remaining = suitabilityBucketsUseCase(ForceUpdate(false)).getOrNull()
            ?.buckets
            ?.firstOrNull { it.riskLevel == riskLevel }
            ?.remaining
        val minAllocation = remoteConfigService.ibkrMinAllocation()
        val params = RecommendedMinimumAllocationUseCase.Params(
            brokerName = selectedPortfolio.brokerName,
            accountTier = selectedPortfolio.accountTier,
            allocationAmount = 0.0,
            riskBucketRemaining = remaining,
            ibkrMinAllocation = minAllocation.toDouble()
        )
        val result = recommendedMinimumAllocationUseCase(params).getOrNull()
        return if (result?.shouldRedirectToTradingFeesScreen == true) {
            TradingFeesRoute
        } else {
            AllocationRoute
        }
    }

    // Checked in order. A visible banner gives ADD_FUNDS with AddFundsAllocationRoute. Otherwise,
    // buying power below the minimum gives INITIATE_PILOT with InsufficientBuyingPowerRoute.
    // Otherwise the route is trading fees or allocation. For example, with the banner hidden,
    // buying power 50 and a threshold of 100 lead to InsufficientBuyingPowerRoute.
    private suspend fun resolvePostVerificationDestination(buyingPower: Double): PostVerificationDestination {
        if (addFundsBannerVisible.value) {
            return PostVerificationDestination(TypeConfirmFlowAction.ADD_FUNDS, AddFundsAllocationRoute)
        }
        if (buyingPower.isBelowMinimumRequired()) {
            return PostVerificationDestination(TypeConfirmFlowAction.INITIATE_PILOT, InsufficientBuyingPowerRoute)
        }
        return PostVerificationDestination(TypeConfirmFlowAction.INITIATE_PILOT, resolvePostKycAllocationRoute())
    }

    @Suppress("NestedBlockDepth")
    private suspend fun routeToAddFundsFlow(
        controller: LoadingController,
        financialInfo: FinancialInfo,
        autopilotSettings: AutopilotSettings
    ) = coroutineScope {
        // Eligibility is logged first. Then the action is set to ADD_FUNDS, loading is cleared and
        // the choice is stored in parent before the navigation event is sent with the settings
        // key.
        recordAddFundsEligibilityAnalytics(financialInfo, financialInfo.buyingPower.orEmpty())
        parent.typeConfirmAction = TypeConfirmFlowAction.ADD_FUNDS
        controller.cancel()
        parent.updateInformation(financialInfo, autopilotSettings)
        _event.send(SelectBrokerEvent.NavigateToIncreaseBuying(autopilotSettings.autoPilotSettingsKey.orEmpty()))
    }

    @Suppress("NestedBlockDepth")
    private suspend fun routeToInsufficientBuyingPower(controller: LoadingController, financialInfo: FinancialInfo, autopilotSettings: AutopilotSettings) = coroutineScope {
        parent.typeConfirmAction = TypeConfirmFlowAction.INITIATE_PILOT
        controller.cancel()
        parent.updateInformation(financialInfo, autopilotSettings)
        _event.send(SelectBrokerEvent.NeedsMoreBuyingPower(autopilotSettings.autoPilotSettingsKey.orEmpty()))
    }

    // The KYC delegation is set to IncompleteKYC first. The destination reached after KYC is then
    // resolved from the given buying power.
    private suspend fun routeToKycFormWithDestination(institution: Institution?, buyingPower: Double) {
        initializeDelegation(institution, RiaState.IncompleteKYC, true)
        determinePostKycDestination(buyingPower)
    }

    // coroutineScope returns only after the NonCancellable child ends, so the KYC detail preload
    // finishes even if the caller is cancelled. The navigation event is sent without waiting for
    // that child.
    private suspend fun routeToKycMismatchProfile(institution: Institution?) = coroutineScope {
        initializeDelegation(institution, RiaState.IncompleteKYC, true)
        launch(NonCancellable) {
            setKycState(institution?.kycCheck)
            preloadKycDetailInfoByDefaultKey(institution?.institutionKey)
        }
        _event.send(SelectBrokerEvent.NavigateToMismatchProfile(institution?.institutionKey.orEmpty()))
    }

    // A FAILED KYC status leads to the reconnect-error screen, keyed by the institution.
    private suspend fun routeToKycReconnectError(institution: Institution?) {
        _event.send(SelectBrokerEvent.NavigateToReconnectBrokerError(institution?.institutionKey.orEmpty()))
    }

    // Loading is cleared and the portfolio and settings are written to parent before KYC routing
    // starts.
    private suspend fun routeToKycVerification(
        controller: LoadingController,
        institution: Institution?,
        autopilotSettings: AutopilotSettings,
        currentFinancialInfo: FinancialInfo
    ) {
        controller.cancel()
        parent.updateInformation(currentFinancialInfo, autopilotSettings)
        initiateKycVerificationProcess(institution)
    }

    // With NEED_KYC, the KYC delegation, parent data, confirm action and post-KYC redirect are all
    // set before navigating, and shouldRedirectRIA is true. Otherwise only the navigation is sent,
    // and parent is not updated.
    private suspend fun routeToLPOAAgreement(
        loadingController: LoadingController,
        currentFinancialInfo: FinancialInfo,
        currentInstitution: Institution?,
        autopilotSettings: AutopilotSettings
    ) {
        loadingController.cancel()
        if (currentInstitution?.kycCheck?.kycStatus == KycState.NEED_KYC) {
            initializeDelegation(currentInstitution, RiaState.IncompleteKYC, true)
            parent.updateInformation(currentFinancialInfo, autopilotSettings)
            val destination = resolvePostVerificationDestination(currentFinancialInfo.buyingPower.orEmpty())
            parent.typeConfirmAction = destination.action
            setupRedirectionFinalStep(RiaStatusDelegate.RedirectTo.RedirectAfterKyc(destination.route))
        }
        _event.send(
            SelectBrokerEvent.NavigateToLPOAAgreement(
                brokerName = currentFinancialInfo.brokerName ?: BrokerName.UNKNOWN__,
                portfolioKey = currentFinancialInfo.portfolioKey.orEmpty(),
                shouldRedirectRIA = currentInstitution?.kycCheck?.kycStatus == KycState.NEED_KYC
            )
        )
    }

    // Only clears loading and navigates. Nothing is written to parent.
    private suspend fun routeToLPOARejected(loadingController: LoadingController, currentFinancialInfo: FinancialInfo?) {
        loadingController.cancel()
        _event.send(SelectBrokerEvent.NavigateToLPOARejected(currentFinancialInfo?.brokerName ?: BrokerName.UNKNOWN__))
    }

    private suspend fun routeToMissingInformation(institution: Institution?) {
        _event.send(SelectBrokerEvent.NavigateToMissingInformation(institution?.institutionKey.orEmpty()))
    }

    // A tap on an errored portfolio whose LPOA approval state equals PENDING. It is checked before
    // the general reconnect case, so such a tap gets the event modal instead of the logout modal.
    private fun shouldReconnedModalForLPOA(userClicked: Boolean, currentState: FinancialInfoState?): Boolean =
        userClicked &&
            currentState?.isError == true &&
            currentState.currentInstitutionInfo?.lpoaStatus?.isLPOAPendingApprovalState == LPOAStatus.PENDING

    // All three must hold: the LPOA status is pending, LPOA is required, and the broker is in the
    // remote LPOA broker list. LPOA is required when the broker forces it or the remote option
    // says so. A failed list read counts as not listed.
    private fun FinancialInfo.shouldRedirectToLPOA(): Boolean {
        val isOneOfLpoaBrokers = getLPOABrokersUseCase(NoRequest()).getOrNull()?.dataList?.contains(brokerName) ?: false
        val isLpoaRequired = if (brokerName?.lpoaRequiredForce == true) {
            true
        } else {
            lPOAAgreementOptionUseCase(NoRequest()).getOrNull()?.isLPOARequired == true
        }
        return lpoaStatus?.isPending == true && isLpoaRequired && isOneOfLpoaBrokers
    }

    // This overload reads the held flow value. The two-argument overload below computes it.
    private fun shouldShowAddFundsBanner(): Boolean = addFundsBannerVisible.value

    // False when the onboarding add-funds option is BASELINE or the feature is off. Otherwise it
    // checks eligibility of the list entry matching the selected key. Because this runs on every
    // emission of either flow, each UI state change repeats these use-case calls.
    private fun shouldShowAddFundsBanner(
        financialInfoStates: ListResponse<FinancialInfoState>,
        stateUi: SelectBrokerUiState
    ): Boolean {
        val isFromOnboarding = getAddFundsInOnboardingOptionUseCase(NoRequest()).getOrNull() ==
            AddFundsType.BASELINE
        val eligible = if (isFromOnboarding || !isAddFundsFeatureEnabled()) {
            false
        } else {
            isUserEligibleForAddFunds(
                financialInfo = financialInfoStates.dataList.find { element ->
                    stateUi.selectedPortfolio?.portfolioKey == element.institutionInfo?.portfolioKey
                }?.institutionInfo,
                institutionAvailableToAddFunds = stateUi.institutionAvailableToAddFunds?.value.orEmpty()
            )
        }
        logE(
            "SelectPortfolioViewModel",
            "Add funds banner visible: $eligible"
        )
        return eligible
    }

    // Any tap on an errored portfolio. It is reached only after the LPOA-pending variant has been
    // ruled out.
    private fun shouldShowReconnectModal(userClicked: Boolean, currentState: FinancialInfoState?): Boolean =
        userClicked && currentState?.isError == true

    // Held in state rather than sent as an event. dismissAccountRestrictedModal clears it.
    private suspend fun showAccountRestrictedModal(currentFinancialInfo: FinancialInfo?) {
        _stateFlow.update {
            it.copy(currentPortfolioNoCompatible = currentFinancialInfo)
        }
    }

    // Keeps an error that is already shown, so the first message wins when several failures occur
    // in one confirmation.
    private fun showAutopilotSettingsNullError() {
        _stateFlow.update {
            it.copy(
                errorSelectingPortfolio = it.errorSelectingPortfolio ?: AppError.UnexpectedError(
                    "Something went wrong, autopilot settings are null, please try again or contact support."
                )
            )
        }
    }

    // Offers Edit and ConnectAnotherBroker with a portfolioKey-to-broker pair for each entry.
    // Entries without a broker name are dropped.
    private fun showConnectedAccountsModal() {
        viewModelScope.launch {
            val options = listOf(
                ConnectedBrokerageOption.Edit,
                ConnectedBrokerageOption.ConnectAnotherBroker
            )

            val pairs = financialInfoState.value.dataList.mapNotNull {
                val broker = it.institutionInfo?.brokerName ?: return@mapNotNull null
                val portfolioKey = it.institutionInfo?.portfolioKey.orEmpty()
                portfolioKey to broker
            }
            onProceedIntent(EditBrokerageIntentDelegate.ShowModalOptions(options, pairs))
        }
    }

    // Like the settings error, this keeps any error already shown.
    private fun showFinancialInfoNullError() {
        _stateFlow.update {
            it.copy(
                errorSelectingPortfolio = it.errorSelectingPortfolio ?: AppError.UnexpectedError(
                    "Something went wrong, Institution selected is null, please try again or contact support."
                )
            )
        }
    }

    // Storing the broker in brokerLoggedOut opens the logout modal. A null broker leaves it null,
    // so no modal shows.
    private suspend fun showReconnectBrokerModal(portfolio: FinancialInfoState?) {
        val broker = portfolio?.currentInstitutionInfo?.brokerName
        _stateFlow.update { currentState -> currentState.copy(brokerLoggedOut = broker) }
    }

    /**
     * Updates the selected portfolio state and shows the reconnect or restricted-account modals when needed.
     */
    private suspend fun updateSelectedPortfolioState(portfolio: FinancialInfo, userClicked: Boolean): Unit =
        coroutineScope {
            // The selection is written before the modal checks, so it changes even when a modal
            // opens. Only the first matching modal shows: the LPOA reconnect, then the general
            // reconnect, then the restricted account.
            _stateFlow.update { it.copy(selectedPortfolio = portfolio, userClicked = userClicked) }

            val financialInfo = findPortfolioStateById(portfolio)
            if (shouldReconnedModalForLPOA(userClicked, financialInfo)) {
                displayReconnectBrokerModal(portfolio)
            } else if (shouldShowReconnectModal(userClicked, financialInfo)) {
                showReconnectBrokerModal(financialInfo)
            } else if (userClicked && portfolio.accountRestriction != null) {
                showAccountRestrictedModal(portfolio)
            }
        }

    // Accepts cached settings only when they belong to this portfolio and are still incomplete.
    // Complete or mismatched settings give null, which forces a fetch.
    private fun AutopilotSettings.validate(financialInfo: FinancialInfo?): AutopilotSettings? =
        if (slavePortfolioKey == financialInfo?.portfolioKey && isIncomplete) {
            this
        } else {
            null
        }

    // The transform for isValidCurrentPortfolio. Auto-selection here updates _stateFlow, which
    // makes combine emit again with the new selection. The result is true only when a selection
    // exists, is in the list, is neither loading nor in error, and institution connections are not
    // loading.
    private fun validateCurrentPortfolio(
        financialPortfoliosState: ListResponse<FinancialInfoState>,
        stateUi: SelectBrokerUiState
    ): Boolean {
        //  on first load, select appropriate portfolio
        val currentSelectionMissing = stateUi.selectedPortfolio == null

        val currentPortfolioState = financialPortfoliosState.dataList.find {
            it.institutionInfo?.portfolioKey == stateUi.selectedPortfolio?.portfolioKey
        }

        when {
            currentSelectionMissing -> {
                autoSelectFirstValidPortfolio(financialPortfoliosState)
                return false
            }

            currentPortfolioState == null -> {
                return false
            }

            // Only for a selection the user didn't tap. A tapped portfolio in error stays selected
            // and falls through to false.
            !stateUi.userClicked && currentPortfolioState.isError -> {
                // If user didn't click and the selected portfolio has error, select a valid one
                autoSelectFirstValidPortfolio(financialPortfoliosState)
                return false
            }

            // Ensure current portfolio state is still valid
            currentPortfolioState.isError ||
                currentPortfolioState.isLoadingState ||
                stateUi.isLoadingInstitutionConnect -> {
                return false
            }
        }
        return true
    }

    // The confirm action to store on parent, paired with the route to reach after KYC.
    data class PostVerificationDestination(val action: TypeConfirmFlowAction, val route: ScreenRoute)

    // job is the delayed flag setter. cancel stops it and resets isLoadingUserChoosePortfolio.
    data class LoadingController(
        val job: Job,
        val cancel: () -> Unit
    )

    companion object {
        /**
         * LOADING_DELAY_MS and INSTITUTION_LOADING_DELAY_MS are the grace periods before each
         * loading flag turns on. AUTOPILOT_FETCH_TIMEOUT bounds the settings lookup.
         */
        private const val LOADING_DELAY_MS = 200L
        private const val INSTITUTION_LOADING_DELAY_MS = 800L
        private const val ERROR_ALREADY_ON_AUTOPILOT = "You already are on Autopilot for this Pilot and Portfolio"
        private val AUTOPILOT_FETCH_TIMEOUT = 10.seconds
    }

    private var selectedAutopilotSettingsDeferred: Deferred<AutopilotSettings>? = null
    // The running confirmation, checked so that only one runs at a time.
    private var confirmPortfolioJob: Job? = null
    // Keyed by portfolio key. It is written by the preload on viewModelScope's dispatcher and by
    // the confirmation on Dispatchers.IO, and read by both.
    private val existingAutopilotSettings = ConcurrentHashMap<Int, AutopilotSettings>()

    // Each call builds a new combined flow. Every collector therefore runs its own validation,
    // including its own auto-selection.
    fun isValidCurrentPortfolio() =
        combine(financialInfoState, _stateFlow, transform = ::validateCurrentPortfolio)
}
