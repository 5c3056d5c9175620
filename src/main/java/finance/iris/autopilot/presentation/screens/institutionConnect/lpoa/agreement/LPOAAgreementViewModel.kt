/*
 * Backs the LPOA agreement screen: screen intents enter through onProceedIntent, which either
 * edits the single LPOAAgreementUiState held in _state or launches coroutines that validate the
 * broker session, fetch the agreement URL and emit one-shot navigation events through _event.
 * Pressing continue moves _preflightState from Idle to Validating, and only a validated session
 * leads to the URL request; the automated flow hands the URL to a loading-sequence screen, while
 * the other flow puts it into state for an in-app browser engine. That engine is built once,
 * intercepts navigations to REDIRECT_URL and turns their event query parameter into accepted,
 * rejected or closed intents. Portfolio data from the delegate is mapped into the current
 * institution's portfolios, a loading flag and an unsupported account tier.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement

import android.content.Context
import android.net.Uri

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.capabilities.NavigationRequest
import com.telnero.core.capabilities.NavigationResult

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel

import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ConnectionType
import finance.iris.autopilot.domain.full.models.broker.FinancialInfoState
import finance.iris.autopilot.domain.full.models.home.AccountTier
import finance.iris.autopilot.domain.full.policy.BrokerConnectionPolicy
import finance.iris.autopilot.domain.full.repositories.local.LocalRepository
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementURLUseCase
import finance.iris.autopilot.domain.full.usecase.agreement.GetLPOAAgreementsUseCase
import finance.iris.autopilot.domain.full.usecase.broker.session.BrokerSessionValidator
import finance.iris.autopilot.domain.full.usecase.broker.session.SessionValidationResult
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOAAgreementCopyUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LpoaAccountTiersEnabledUseCase
import finance.iris.autopilot.presentation.navigation.helper.institutionConnectRoute
import finance.iris.autopilot.presentation.navigation.helper.webBackendRoute
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnect
import finance.iris.autopilot.presentation.navigation.route.LPOAAgreementRoute
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAGraphType
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute
import finance.iris.autopilot.presentation.screens.delegate.FinancialPortfolioDelegate
import finance.iris.autopilot.presentation.screens.discoverPortfolio.delegate.SubscriptionDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.event.LPOAAgreementEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.intent.LPOAAgreementIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAAgreementUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LPOAState
import finance.iris.autopilot.presentation.screens.institutionConnect.lpoa.agreement.state.LpoaPreflightState
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrokerUserAgentResolver
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineBuildSpec
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.LpoaSignedEvent
import finance.iris.autopilot.sdk.mobile.schema.SkipLpoaPressedEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.withHost
import finance.iris.autopilot.utils.domainHelper.opposite

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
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

/**
 * The two route arguments are passed to Factory.create, while everything else is injected; the
 * subscription and portfolio delegates are attached through Kotlin interface delegation, so their
 * members are part of this view model's public surface.
 */
@HiltViewModel(assistedFactory = LPOAAgreementViewModel.Factory::class)
class LPOAAgreementViewModel @AssistedInject constructor(
    @Assisted private val args: LPOAAgreementRoute,
    @Assisted private val parentArgs: LPOAGraph,
    private val getLPOAAgreementURLUseCase: GetLPOAAgreementURLUseCase,
    private val getLPOAAgreementsUseCase: GetLPOAAgreementsUseCase,
    lpoaAccountTiersEnabledUseCase: LpoaAccountTiersEnabledUseCase,
    private val localRepository: LocalRepository,
    subscriptionDelegate: SubscriptionDelegate,
    financialPortfolioDelegate: FinancialPortfolioDelegate,
    getLPOAAgreementCopyUseCase: GetLPOAAgreementCopyUseCase,
    lpoaAgreementOptionUseCase: LPOAAgreementOptionUseCase,
    private val browserEngineProvider: BrowserEngineProvider,
    private val sessionValidator: BrokerSessionValidator,
    private val brokerConnectionPolicy: BrokerConnectionPolicy,
) : ViewModel(), SubscriptionDelegate by subscriptionDelegate,
    FinancialPortfolioDelegate by financialPortfolioDelegate {

    /**
     * Null until ensureAgreementEngine first builds an engine; after that the same instance is
     * reused and is destroyed in onCleared.
     */
    private val _agreementEngine = MutableStateFlow<BrowserEngine?>(null)
    /**
     * Initial state is built synchronously in the constructor: the copy, skip option and enabled
     * tiers are each read once, and a failed read falls back through getOrNull. The skip button
     * needs the option's isLPOASkippable to hold and the broker's lpoaRequiredForce to be false,
     * so a skippable option with a forced broker still hides it.
     */
    private val _state = MutableStateFlow(
        value = LPOAAgreementUiState(
            args = args,
            parentArgs = parentArgs,
            isLearnMoreSheetVisible = false,
            isLPOAAgreementLoading = false,
            error = null,
            lpoaAgreementCopy = getLPOAAgreementCopyUseCase(NoRequest()).getOrNull()?.data,
            lpoaState = LPOAState.IDLE,
            currentBroker = parentArgs.brokerName,
            isSkipButtonVisible = lpoaAgreementOptionUseCase(NoRequest()).getOrNull()?.isLPOASkippable.orEmpty() &&
                !parentArgs.brokerName.lpoaRequiredForce,
            isSkipModalVisible = false,
            isAgreementCheck = true,
            isAccountLinkingAgreementSheetVisible = false,
            accountLinkingAgreements = ImmutableWrapper(emptyList()),
            lpoaAccountTiersEnabled = ImmutableWrapper(
                (lpoaAccountTiersEnabledUseCase(NoRequest()).getOrNull()?.dataList ?: emptySet()).toSet(),
            ),
            updateAccountTierModal = null,
        ),
    )

    val state: StateFlow<LPOAAgreementUiState> = _state.asStateFlow()
    val agreementEngine: StateFlow<BrowserEngine?> = _agreementEngine.asStateFlow()

    /**
     * Tracks the session check started by pressedContinue; Validating also guards against repeated
     * taps, and SessionExpired or UnexpectedError remain until the sheet is dismissed, a reconnect
     * is requested or a reconnect succeeds.
     */
    private val _preflightState = MutableStateFlow<LpoaPreflightState>(LpoaPreflightState.Idle)
    val preflightState: StateFlow<LpoaPreflightState> = _preflightState.asStateFlow()

    /**
     * Counts RetryStateTriggered intents; the count travels with NavigateToLoadingSequence, and
     * any non-zero value turns on isExitFlowEnabled when navigating back.
     */
    private val _numberRetry = MutableStateFlow(0)
    val numberRetry = _numberRetry.asStateFlow()

    /**
     * Portfolios of the same institution as the LPOA portfolio key, limited to the current broker.
     */
    val financialPortfolios: StateFlow<ImmutableWrapper<List<FinancialInfoState>>> = financialPortfolioDelegate
        .financialInfoState
        .map { listResponse ->
            val institutionKey = listResponse.dataList.find {
                // Takes the institution key of the row whose current institution holds the LPOA
                // portfolio key; when no row matches, institutionKey is null.
                it.currentInstitutionInfo != null &&
                    parentArgs.portfolioKey == it.currentInstitutionInfo.portfolioKey
            }?.currentInstitutionInfo?.institutionKey

            val portfolios = listResponse.dataList.filter {
                // currentBroker is read from _state.value while mapping, so a state change alone
                // does not re-run this filter; only a new financialInfoState emission does.
                it.currentInstitutionInfo != null &&
                    it.currentInstitutionInfo.institutionKey == institutionKey &&
                    it.currentInstitutionInfo.brokerName == _state.value.currentBroker
            }
            ImmutableWrapper(portfolios)
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, ImmutableWrapper(emptyList()))

    /**
     * True while any portfolio is in its loading state.
     */
    val isPortfoliosLoading: StateFlow<Boolean> = financialPortfolioDelegate
        .financialInfoState
        .map { listResponse -> listResponse.dataList.any { it.isLoadingState } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    // Tier of the first portfolio when none of the portfolios has a tier enabled for LPOA.
    val accountTierNotSupported: StateFlow<AccountTier?> = combine(
        financialPortfolios,
        state,
    ) { portfolios, currentState ->
        if (portfolios.value.isEmpty() || portfolios.value.any {
                // A portfolio is supported when its tier is in the enabled set. Example: enabled
                // {A} with portfolios of tiers B and A gives null; tiers B and C give B, the first
                // portfolio's tier. An empty list also gives null, so nothing is reported before
                // portfolios arrive.
                it.currentInstitutionInfo?.accountTier in currentState.lpoaAccountTiersEnabled.value
            }
        ) {
            null
        } else {
            portfolios.value.firstOrNull()?.currentInstitutionInfo?.accountTier
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * receiveAsFlow hands each sent event to only one collector, so every navigation event is
     * consumed once.
     */
    private val _event = CustomChannel<LPOAAgreementEvent>(null)
    val event: Flow<LPOAAgreementEvent> = _event.channel.receiveAsFlow()

    /**
     * Three independent jobs start here: the initial load, the account-linking agreements load and
     * a portfolio refresh; their completion order is not fixed.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            // onProceedIntent launches again on viewModelScope, so the load itself runs on the
            // scope's default dispatcher rather than on IO.
            onProceedIntent(LPOAAgreementIntent.LoadInitialData)
        }
        loadAccountLinkingAgreement()

        // Refresh the portfolios so the current institution's rows are available.
        viewModelScope.launch(Dispatchers.IO) {
            // The Eagerly-started portfolio flows above pick up whatever financialInfoState emits
            // after this refresh.
            financialPortfolioDelegate.triggerRefreshBuyingPower()
        }
    }

    /**
     * Clears the preflight state before navigating, then sends a reconnect route chosen from the
     * broker's connection type.
     */
    fun onReconnectRequested() {
        viewModelScope.launch {
            _preflightState.value = LpoaPreflightState.Idle
            val route = resolveReconnectRoute(_state.value.currentBroker)
            _event.send(LPOAAgreementEvent.NavigateToBrokerReconnect(route))
        }
    }

    fun onSessionSheetDismissed() {
        _preflightState.value = LpoaPreflightState.Idle
    }

    /**
     * Called after a successful reconnect.
     *
     * Resets preflight to Idle, then runs the full validate → LPOA flow again.
     */
    fun onReconnectSuccess() {
        _preflightState.value = LpoaPreflightState.Idle
        // Idle is set synchronously first, so the Validating guard inside pressedContinue does not
        // block this new run.
        pressedContinue()
    }

    override fun onCleared() {
        // Releases the engine built by ensureAgreementEngine; when none was built, nothing is
        // destroyed.
        _agreementEngine.value?.destroy()
        super.onCleared()
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            loadFinancialInstructions(forceUsePolling = false)
        }
    }

    /**
     * MutableStateFlow.update applies the block atomically, so intents arriving together do not
     * lose each other's field changes.
     */
    private fun updateState(block: LPOAAgreementUiState.() -> LPOAAgreementUiState) {
        _state.update { it.block() }
    }

    private fun dismissSheet(block: LPOAAgreementUiState.() -> LPOAAgreementUiState) {
        _state.update { it.block() }
    }

    /** Loads the account-linking agreements when the broker requires one to be signed. */
    private fun loadAccountLinkingAgreement() {
        // Brokers needing no agreement skip the request and keep accountLinkingAgreements empty; a
        // failed fetch also leaves it empty because getOrNull yields null.
        if (parentArgs.brokerName.agreementToSignRequired.not()) return
        viewModelScope.launch {
            getLPOAAgreementsUseCase(_state.value.currentBroker).getOrNull()?.let { data ->
                updateState {
                    copy(accountLinkingAgreements = ImmutableWrapper(data.dataList))
                }
            }
        }
    }

    /**
     * Both browser connection types map to the same web backend route, and the OAuth route carries
     * the url returned by the policy.
     */
    private fun resolveReconnectRoute(
        broker: finance.iris.autopilot.domain.full.models.broker.BrokerName,
    ): InstitutionConnect {
        return when (
            val connectionType = brokerConnectionPolicy.resolve(broker)
        ) {
            ConnectionType.ApiRequest -> institutionConnectRoute(
                brokerName = broker,
                isReconnect = true,
            )
            is ConnectionType.Oauth -> OAuthNavRoute(
                brokerName = broker.name,
                isReconnection = true,
                url = connectionType.url,
            )
            ConnectionType.BackgroundBrowser,
            ConnectionType.ForegroundBrowser,
            -> webBackendRoute(
                brokerFinName = broker.name,
                isReconnect = true,
            )
        }
    }

    private fun pressedNavigateBack() {
        viewModelScope.launch {
            // After one RetryStateTriggered, numberRetry is 1 and isExitFlowEnabled is true; with
            // no retries it is false.
            _event.send(LPOAAgreementEvent.NavigateBack(isExitFlowEnabled = numberRetry.value != 0))
        }
    }

    // ---------------------------------------------------------------------------
    // Preflight — session validation
    // ---------------------------------------------------------------------------

    /**
     * User tapped "Continue".
     *
     * Validates the broker session first, ignoring taps while a validation runs:
     * Validated → fetch the agreement URL and navigate;
     * Expired → SessionExpired;
     * Error → UnexpectedError.
     */
    private fun pressedContinue() {
        viewModelScope.launch {
            // Check and set happen with no suspension between them on the scope's main dispatcher,
            // so a second tap launched meanwhile sees Validating and returns.
            if (_preflightState.value is LpoaPreflightState.Validating) return@launch
            _preflightState.value = LpoaPreflightState.Validating

            val validationResult = sessionValidator.validate(
                broker = _state.value.currentBroker,
                portfolioKey = parentArgs.portfolioKey,
            )

            // Only Validated goes on to the URL fetch; Expired and Error stop here and leave their
            // state for the session sheet.
            when (validationResult) {
                is SessionValidationResult.Validated -> {
                    // Preflight returns to Idle before the URL fetch, and progress is then shown
                    // through isLPOAAgreementLoading instead.
                    _preflightState.value = LpoaPreflightState.Idle
                    proceedAfterValidation()
                }
                SessionValidationResult.Expired ->
                    _preflightState.value = LpoaPreflightState.SessionExpired
                is SessionValidationResult.Error ->
                    _preflightState.value = LpoaPreflightState.UnexpectedError(
                        retryable = validationResult.retryable,
                    )
            }
        }
    }

    /**
     * Post-validation LPOA URL fetch and navigation.
     *
     * Called only when the session is confirmed active.
     */
    private suspend fun proceedAfterValidation() {
        val flowType = parentArgs.type
        val portfolioKey = parentArgs.portfolioKey

        // Shows the loading state only when the URL request takes longer than 100 ms.
        val loadingJob = viewModelScope.async {
            // If the request finishes within 100 ms, the job is cancelled during the delay and the
            // flag never turns on; a 300 ms request shows loading from 100 ms to 300 ms.
            delay(100)
            updateState { copy(isLPOAAgreementLoading = true) }
        }

        getLPOAAgreementURLUseCase(
            GetLPOAAgreementURLUseCase.Params(
                returnUrl = REDIRECT_URL,
                portfolioKey = portfolioKey,
                brokerName = _state.value.currentBroker,
            ),
        ).also {
            // Cancel and reset run before fold for both success and failure; the reset also clears
            // the flag when the delayed job had already set it.
            loadingJob.cancel()
            updateState { copy(isLPOAAgreementLoading = false) }
        }
            .fold(
                onSuccess = { lpoaUrl ->
                    val withHost = lpoaUrl.url.withHost(parentArgs.hostOverride)

                    if (flowType is LPOAGraphType.AutomatedAgreement) {
                        // The automated flow keeps the URL out of state and passes it, with the
                        // current retry count, to the loading-sequence screen.
                        _event.send(
                            LPOAAgreementEvent.NavigateToLoadingSequence(
                                numberRetry = numberRetry.value,
                                url = withHost,
                            ),
                        )
                    } else {
                        updateState {
                            copy(
                                lpoaState = LPOAState.AgreementWebView(withHost),
                            )
                        }
                        // The stored agreement URL for this broker and portfolio is removed once it
                        // has been placed in the web view.
                        invalidateUrl(_state.value.currentBroker)
                    }
                },
                onFailure = { error ->
                    updateState { copy(error = error.toAppError()) }
                },
            )
    }

    /**
     * Hides the skip modal, tracks the skip analytics event, then sends PressedSkip, in that
     * order.
     */
    private fun pressedFinishLater() {
        viewModelScope.launch {
            updateState { copy(isSkipModalVisible = false) }

            MobileSdkServiceLocator.getAnalyticsClient().track(
                SkipLpoaPressedEvent(),
            )
            _event.send(LPOAAgreementEvent.PressedSkip)
        }
    }

    companion object {
        /**
         * Sent as the return URL with the agreement request, matched as a prefix by both
         * navigation checks, and used as the key part when removing the stored URL.
         */
        const val REDIRECT_URL = "https://api.broker-app.example/agreement/lpoa"
    }

    private fun handleAgreementRedirect(url: String) {
        // The event query parameter names the signing outcome; a URL without it, or with any other
        // value, is ignored. Example: REDIRECT_URL?event=cancel yields AgreementClosed, which
        // returns lpoaState to IDLE.
        val signingId = Uri.parse(url).getQueryParameter("event")
        signingId?.let {
            when (signingId) {
                "decline" -> {
                    onProceedIntent(LPOAAgreementIntent.AgreementRejected)
                }

                "signing_complete" -> {
                    onProceedIntent(LPOAAgreementIntent.AgreementAccepted)
                }

                "session_timeout", "ttl_expired", "cancel" -> {
                    onProceedIntent(LPOAAgreementIntent.AgreementClosed)
                }
            }
        }
    }

    fun preferredBrowserEngineType(): EngineType = browserEngineProvider.defaultType()

    fun ensureAgreementEngine(context: Context, url: String) {
        // The engine is built only on the first call; later calls keep its first context and user
        // agent and only load the new URL.
        if (_agreementEngine.value == null) {
            _agreementEngine.value = browserEngineProvider.build(
                context = context,
                spec = BrowserEngineBuildSpec(
                    config = BrowserConfig(
                        javaScriptEnabled = true,
                        userAgent = BrokerUserAgentResolver.getUserAgent(
                            context = context,
                            broker = parentArgs.brokerName,
                        ),
                        thirdPartyCookiesEnabled = false,
                        geolocationEnabled = true,
                    ),
                    // Intercepts the agreement redirect and blocks it from loading.
                    navigationInterceptor = { request: NavigationRequest ->
                        if (request.url.startsWith(REDIRECT_URL)) {
                            // Returning Block stops the engine from loading the redirect page;
                            // only its query parameter is used.
                            handleAgreementRedirect(request.url)
                            NavigationResult.Block
                        } else {
                            NavigationResult.Allow
                        }
                    },
                ),
            )
        }
        // Runs on every call, so calling again with the same URL loads it again.
        _agreementEngine.value?.loadUrl(url)
    }

    /** Agreement redirects are handled here and blocked; every other URL loads. */
    fun onNavigationRequest(request: NavigationRequest): NavigationResult =
        if (request.url.startsWith(REDIRECT_URL)) {
            // Applies the same prefix rule as the interceptor built in ensureAgreementEngine, so
            // both paths turn a redirect into the same intent.
            handleAgreementRedirect(request.url)
            NavigationResult.Block
        } else NavigationResult.Allow

    /**
     * Removes the locally stored URL keyed by broker, the LPOA portfolio key and REDIRECT_URL; it
     * runs in its own coroutine, so the caller does not wait for it.
     */
    private fun invalidateUrl(broker: BrokerName) {
        viewModelScope.launch {
            localRepository.removeLpoaUrlAgreement(broker, parentArgs.portfolioKey, REDIRECT_URL)
        }
    }

    /**
     * Single entry point for screen intents: visibility toggles update state synchronously, while
     * navigation, validation and analytics paths launch coroutines.
     */
    fun onProceedIntent(intent: LPOAAgreementIntent) {
        when (intent) {
            LPOAAgreementIntent.NavigateBack -> pressedNavigateBack()
            LPOAAgreementIntent.DismissLearnMore -> updateState {
                copy(isLearnMoreSheetVisible = false)
            }

            LPOAAgreementIntent.LoadInitialData -> loadInitialData()
            LPOAAgreementIntent.PressedContinue -> pressedContinue()
            LPOAAgreementIntent.PressedLearnMore -> updateState {
                copy(isLearnMoreSheetVisible = true)
            }

            LPOAAgreementIntent.PressedFinishLater -> pressedFinishLater()
            LPOAAgreementIntent.DismissSkipModal -> updateState {
                copy(isSkipModalVisible = false)
            }

            LPOAAgreementIntent.PressedSkipAgreement -> updateState {
                copy(isSkipModalVisible = true)
            }

            is LPOAAgreementIntent.PressedUpdateAccountTier -> {
                // A null tier in the intent falls back to accountTierNotSupported, and the modal
                // holds opposite() of that tier; if both are null, updateAccountTierModal becomes
                // null and the modal stays closed.
                var accountTierUpdate = intent.accountTier
                if (accountTierUpdate == null) {
                    accountTierUpdate = accountTierNotSupported.value
                }
                updateState {
                    copy(
                        updateAccountTierModal = accountTierUpdate?.opposite(),
                    )
                }
            }

            // Confirming does not clear the modal; only CloseUpdateAccountTierModal sets it back
            // to null.
            LPOAAgreementIntent.ConfirmUpdateAccountTier -> sendEvent(
                event = LPOAAgreementEvent.OpenBrokerApp(
                    brokerName = parentArgs.brokerName,
                ),
            )

            LPOAAgreementIntent.CloseUpdateAccountTierModal -> updateState {
                copy(updateAccountTierModal = null)
            }

            // The flag starts as true, so the first tap unchecks it.
            LPOAAgreementIntent.PressedCheckedAgreement -> updateState {
                copy(
                    isAgreementCheck = !isAgreementCheck,
                )
            }

            LPOAAgreementIntent.ShowAccountLinkingAgreements -> updateState {
                copy(isAccountLinkingAgreementSheetVisible = true)
            }

            LPOAAgreementIntent.DismissAccountLinkingAgreements -> updateState {
                copy(isAccountLinkingAgreementSheetVisible = false)
            }

            LPOAAgreementIntent.AgreementRejected -> {
                sendEvent(LPOAAgreementEvent.NavigateToRejected)
            }

            LPOAAgreementIntent.DismissError -> updateState {
                copy(error = null)
            }

            // The signed event is tracked before the confirmation navigation is queued.
            LPOAAgreementIntent.AgreementAccepted -> {
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    LpoaSignedEvent(
                        brokerName = parentArgs.brokerName.name,
                    ),
                )
                sendEvent(LPOAAgreementEvent.NavigateToConfirmation)
            }

            LPOAAgreementIntent.AgreementClosed -> {
                // Returning to IDLE replaces the AgreementWebView state, but the engine itself is
                // kept for reuse.
                updateState { copy(lpoaState = LPOAState.IDLE) }
            }

            // Atomic increment; the value is read by pressedNavigateBack and the automated-flow
            // navigation.
            LPOAAgreementIntent.RetryStateTriggered -> _numberRetry.update { it + 1 }
        }
    }

    /**
     * Sends from a new coroutine so non-suspending callers such as onProceedIntent can emit
     * events.
     */
    private fun sendEvent(event: LPOAAgreementEvent) {
        viewModelScope.launch {
            _event.send(event)
        }
    }

    @AssistedFactory
    interface Factory {
        /**
         * Parameter order differs from the constructor, which is allowed because assisted
         * parameters are matched by type and both types differ.
         */
        fun create(
            parentArgs: LPOAGraph,
            args: LPOAAgreementRoute,
        ): LPOAAgreementViewModel
    }
}
