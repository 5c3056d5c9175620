/*
 * Drives the screen shown before connecting a broker institution. It holds one immutable State in
 * a StateFlow, takes user intents through onProceedIntent, and emits one-off navigation, toast and
 * browser events through a channel exposed by getEvent. On creation it loads the promoted referral
 * broker, the support contact, the disclaimer and the institution's injected script, and it may
 * start a countdown that holds back Continue after a completed signup. Pressing Continue resolves
 * the broker's connection type, and browser-based types may first pass a system WebView validation
 * that parks the institution and connection type in State and shows a modal. The modal's primary,
 * secondary and on-resume intents read that parked data to open a browser or store page, retry or
 * proceed, and then clear it.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnero.core.EngineType
import dagger.assisted.Assisted
import finance.iris.autopilot.domain.base.utils.logE
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.common.AppError
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.models.disclaimer.Disclaimer
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.ConnectionType
import finance.iris.autopilot.domain.full.models.home.ConnectionStatus
import finance.iris.autopilot.domain.full.models.utils.PromotedBroker
import finance.iris.autopilot.domain.full.policy.BrokerConnectionPolicy
import finance.iris.autopilot.domain.full.repositories.disclaimer.DisclaimerRepository
import finance.iris.autopilot.domain.full.repositories.support.CustomerSupportRepository
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionsByStatusUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.presentation.navigation.route.InstitutionConnectInfoRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.brokers
import finance.iris.autopilot.presentation.screens.institutionConnect.infoScreen.event.InstitutionConnectInfoEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationModalType
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewValidationResult
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewVersionInfo
import finance.iris.autopilot.sdk.mobile.core.AnalyticsClientImpl
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.WebviewValidationEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.Store
import finance.iris.autopilot.utils.buildConsentScript
import finance.iris.autopilot.utils.domainHelper.getBrokerDisplayName
import finance.iris.autopilot.utils.domainHelper.orDefaultBroker
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt creates this view model through the assisted Factory below, which supplies the navigation
 * route as args while every other dependency is injected.
 */
@HiltViewModel(assistedFactory = InstitutionConnectInfoViewModel.Factory::class)
class InstitutionConnectInfoViewModel
    @AssistedInject
    constructor(
        @param:ApplicationContext private val appContext: Context,
        private val remoteConfigService: RemoteConfigService,
        private val customerSupportRepository: CustomerSupportRepository,
        private val getInstitutionsByStatusUseCase: GetInstitutionsByStatusUseCase,
        private val getInstitutionScriptToInjectUseCase: GetInstitutionScriptToInjectUseCase,
        private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
        private val disclaimerRepository: DisclaimerRepository,
        private val webViewValidationDelegate: WebViewValidationDelegate,
        private val brokerConnectionPolicy: BrokerConnectionPolicy,
        @Assisted private val args: InstitutionConnectInfoRoute,
    ) : ViewModel(),
        Store<InstitutionConnectInfoViewModel.State, InstitutionConnectInfoViewModel.Event> {
        // Read once at construction and used as the initial support number until
        // fetchCustomerSupportNumber replaces it; it must be declared above _storeUiState, whose
        // initializer reads it.
        private val fallbackPhoneNumber = remoteConfigService.customerSupportPhoneNumberFallback()

        // Chosen once from the remote config flag when the view model is built, so later flag
        // changes do not alter it, although onPressedContinue reads the flag again each time.
        private val preferredBrowserEngineType: EngineType =
            if (remoteConfigService.isGeckoEnabled) {
                EngineType.GECKO
            } else {
                EngineType.WEBVIEW
            }
        // Initial support email shown until the repository returns one; like fallbackPhoneNumber
        // it must be initialized before _storeUiState.
        private val fallbackEmail = "support@company.example"
        // Carries one-off events such as navigation and toasts, which collectors receive through
        // eventFlow; unlike State, they are delivered once rather than replayed.
        private var _event = CustomChannel<InstitutionConnectInfoEvent>()

        // Handle of the countdown coroutine, kept so startAccountCreationDelayTimer can refuse to
        // start a second one and onCleared can cancel it.
        private var accountCreationDelayJob: Job? = null

        @AssistedFactory
        interface Factory {
            /**
             * Called by assisted injection with the navigation route, which becomes args and is
             * copied into the initial State.
             */
            fun create(route: InstitutionConnectInfoRoute): InstitutionConnectInfoViewModel
        }

        // Single source of UI state; every change goes through update with copy, so coroutines
        // changing different fields do not overwrite each other.
        private val _storeUiState =
            MutableStateFlow(
                loadInitialState(),
            )

        override val storeUiState: StateFlow<State> = _storeUiState.asStateFlow()

        // Placed after _storeUiState because property initializers and init blocks run top to
        // bottom, and these helpers read the state flow.
        init {
            // Most helpers below start their own child coroutine and return at once, so their work
            // overlaps rather than running in the listed order; only handleSignupStatus does its
            // checks inline.
            viewModelScope.launch {
                loadReferralLink()
                onLoadParams()
                preLoadScript()
                fetchCustomerSupportNumber()
                loadDisclaimer()
                handleSignupStatus()
            }
        }

        // Resets every field the validation modal uses, which hides the modal and drops the parked
        // institution, connection type and OAuth URL so a later intent cannot act on them.
        private fun clearWebViewModalState() {
            _storeUiState.update {
                it.copy(
                    webViewValidationModal = null,
                    pendingOAuthUrl = null,
                    pendingConnectionType = null,
                    pendingInstitution = null,
                    webViewVersionInfo = null,
                    webViewMinVersionCode = null,
                )
            }
        }

        // Hides the disclosures sheet opened by onReadDisclosuresPressed.
        private fun dismissDisclaimer() {

            viewModelScope.launch {
                _storeUiState.update { it.copy(
                    isDisclaimerVisible = false
                ) }
            }

        }

        // On success the repository's phone number and email replace the fallbacks; getOrThrow
        // rethrows a failed result so the catch logs it, and State keeps the fallback values.
        private fun fetchCustomerSupportNumber() {
            viewModelScope.launch {
                try {
                    customerSupportRepository
                        .fetchCustomerSupportInfo()
                        .onSuccess { admin ->
                            _storeUiState.update {
                                it.copy(
                                    customerSupportNumber = admin.phoneNumber,
                                    supportEmail = admin.email,
                                )
                            }
                        }.getOrThrow()
                } catch (e: Exception) {
                    logE("InstitutionConnectInfoViewModel", "error fetching customer support info ${e.message}")
                }
            }
        }

        // Reacts to the route's signup status: "already_have_account" only shows a sign-in toast,
        // "completed" may start the creation delay, and any other value does nothing.
        private fun handleSignupStatus() {
            val signupStatus = args.signupStatus
            if (signupStatus == SIGNUP_STATUS_ALREADY_HAVE_ACCOUNT) {
                viewModelScope.launch {
                    val message =
                        "Looks like you already have an ${args.broker.getBrokerDisplayName()} account. Sign in"
                    _event.send(InstitutionConnectInfoEvent.ShowToast(message))
                }
                // Returning here keeps the already-have-account case from starting the countdown.
                return
            }
            if (signupStatus != SIGNUP_STATUS_COMPLETED) return

            // A value of zero or below means no delay; for example 5 stores 5 seconds in State and
            // starts the countdown, which Continue then respects.
            val delaySeconds = remoteConfigService.publicBrokerAccountCreationDelaySeconds()
            if (delaySeconds > 0) {
                _storeUiState.update { it.copy(accountCreationDelaySeconds = delaySeconds) }
                startAccountCreationDelayTimer()
            }
        }

        // True while seconds remain and the delay notice is not yet shown; onPressedContinue uses
        // it to show the notice instead of connecting.
        private fun hasPendingAccountCreationDelay(): Boolean {
            val state = _storeUiState.value
            return state.accountCreationDelaySeconds > 0 && !state.isAccountCreationDelayActive
        }

        // Loads the disclaimer for the route's broker; a failed result becomes null, so the screen
        // shows no disclaimer rather than an error.
        private fun loadDisclaimer() {
            viewModelScope.launch {
                _storeUiState.update { currentState ->
                    val disclaimer =
                        disclaimerRepository.getBrokerDisclaimer(currentState.args.broker).getOrNull()
                    currentState.copy(
                        disclaimer = disclaimer
                    )
                }
            }
        }

        // Asks the use case for institutions with DISCONNECTED status; onLoadParams starts it only
        // for reconnection routes.
        private fun loadDisconnectInstitution() {
            viewModelScope.launch {
                getInstitutionsByStatusUseCase.invoke(
                    GetInstitutionsByStatusUseCase.Params(
                        status = ConnectionStatus.DISCONNECTED,
                    ),
                )
            }
        }

        // Builds the first State from the fallbacks, route args and remote config flags; loaded
        // fields start null and Continue starts enabled, so the button is usable before any load
        // completes.
        private fun loadInitialState(): State =
            State(
                customerSupportNumber = fallbackPhoneNumber,
                supportEmail = fallbackEmail,
                isContinueButtonEnabled = true,
                isDisclaimerVisible = false,
                brokerDisclosuresEnabled = remoteConfigService.brokerDisclosuresEnabled(),
                error = null,
                disclaimer = null,
                args = this@InstitutionConnectInfoViewModel.args,
                phoneNumberEnabled = remoteConfigService.customerSupportPhoneNumberEnabled(),
                promotedBroker = null,
                webViewValidationModal = null,
                pendingOAuthUrl = null,
                pendingConnectionType = null,
                pendingInstitution = null,
                webViewVersionInfo = null,
                webViewMinVersionCode = null,
                isAccountCreationDelayActive = false,
                accountCreationDelaySeconds = 0,
            )

        // Fetches the promoted broker in a child coroutine; a failed use case yields null before
        // orDefaultBroker is applied, and the outcome is stored as promotedBroker for
        // onCreateAccount.
        private suspend fun loadReferralLink() {

            viewModelScope.launch {
                _storeUiState.update { currentState ->
                    val promotedBroker = getBrokerReferralLinkUseCase.invoke(
                        NoRequest()
                    ).getOrNull().orDefaultBroker()

                    currentState.copy(
                        promotedBroker = promotedBroker
                    )
                }
            }


        }

        // Sends the create-account navigation only when promotedBroker is set; if it is still
        // null, for example before loadReferralLink stores it, the press is ignored.
        private fun onCreateAccount() {
            viewModelScope.launch {
                val promotedBroker = _storeUiState.value.promotedBroker
                promotedBroker?.let {
                    _event.send(
                        InstitutionConnectInfoEvent.NavigateToCreateAccount(promotedBroker),
                    )
                }
            }
        }

        // Clears the error so the UI can hide it.
        private fun onDismissError() {
            _storeUiState.update {
                it.copy(
                    error = null,
                )
            }
        }

        // Only a route with reconnection equal to true triggers the load; false or null skips it.
        private suspend fun onLoadParams() {
            if (_storeUiState.value.args.reconnection == true) {
                loadDisconnectInstitution()
            }
        }

        // The first press during a pending delay only marks the delay notice active and stops; the
        // connection flow starts once no seconds remain or while the notice is already shown.
        private fun onPressedContinue() {
            if (hasPendingAccountCreationDelay()) {
                _storeUiState.update { it.copy(isAccountCreationDelayActive = true) }
                return
            }

            viewModelScope.launch {
                val institution = _storeUiState.value.args.broker
                // The policy decides how this broker connects; only OAuth and the two browser
                // types rely on a web engine and go through validation below, while ApiRequest
                // navigates directly.
                val connectionType = brokerConnectionPolicy.resolve(institution)
                val needsWebView = connectionType is ConnectionType.Oauth ||
                    connectionType == ConnectionType.BackgroundBrowser ||
                    connectionType == ConnectionType.ForegroundBrowser

                if (!needsWebView) {
                    proceedWithNavigation(institution, connectionType)
                    return@launch
                }

                // With the Gecko engine enabled, the system WebView check is skipped and the skip
                // is logged before navigating.
                if (remoteConfigService.isGeckoEnabled) {
                    recordWebViewValidation(
                        brokerName = institution.name,
                        status = "gecko_enabled",
                        action = "skip_webview_validation",
                    )
                    proceedWithNavigation(institution, connectionType)
                    return@launch
                }

                institution.buildConsentScript()
                // Each outcome is logged. Ready navigates at once, while the other two park the
                // institution and connection type in State and show a modal so the modal intents
                // can finish the flow later.
                when (val result = webViewValidationDelegate.validate(appContext, institution)) {
                    is WebViewValidationResult.Ready -> {
                        recordWebViewValidation(
                            brokerName = institution.name,
                            status = "ready",
                            versionInfo = result.versionInfo,
                        )
                        proceedWithNavigation(institution, connectionType)
                    }
                    is WebViewValidationResult.UpdateRequired -> {
                        recordWebViewValidation(
                            brokerName = institution.name,
                            status = "update_required",
                            versionInfo = result.versionInfo,
                            minVersionCode = result.minVersionCode,
                        )
                        // No OAuth URL is parked on this path; the primary action opens the store
                        // page and a later resume re-validates with the parked institution.
                        _storeUiState.update {
                            it.copy(
                            webViewValidationModal = WebViewValidationModalType.UpdateRequired,
                            pendingOAuthUrl = null,
                            pendingConnectionType = connectionType,
                            pendingInstitution = institution,
                            webViewVersionInfo = result.versionInfo,
                            webViewMinVersionCode = result.minVersionCode,
                            )
                        }
                    }
                    is WebViewValidationResult.Missing -> {
                        recordWebViewValidation(
                            brokerName = institution.name,
                            status = "missing",
                        )
                        // Only an OAuth connection has a URL; for the browser types this is null,
                        // so the primary action later closes the modal without opening anything.
                        val oauthUrl = (connectionType as? ConnectionType.Oauth)?.url
                        _storeUiState.update {
                            it.copy(
                            webViewValidationModal = WebViewValidationModalType.MissingWebView,
                            pendingOAuthUrl = oauthUrl,
                            pendingConnectionType = connectionType,
                            pendingInstitution = institution,
                            webViewVersionInfo = null,
                            )
                        }
                    }
                }
            }
        }

        // Shows the disclosures sheet; DismissDisclaimer hides it again.
        private fun onReadDisclosuresPressed() {
            viewModelScope.launch {
                _storeUiState.update { it.copy(
                    isDisclaimerVisible= true
                ) }
            }
        }

        // Re-validates when the screen resumes, for example after the store page opened by the
        // primary action. It acts only while the UpdateRequired modal is up and both parked values
        // exist, and a result other than Ready leaves the modal showing.
        private fun onWebViewModalOnResume() {
            viewModelScope.launch {
                val state = _storeUiState.value
                if (state.webViewValidationModal != WebViewValidationModalType.UpdateRequired) {
                    return@launch
                }
                val institution = state.pendingInstitution ?: return@launch
                val connectionType = state.pendingConnectionType ?: return@launch
                institution.buildConsentScript()
                val result = webViewValidationDelegate.validate(appContext, institution)
                if (result is WebViewValidationResult.Ready) {
                    recordWebViewValidation(
                        brokerName = institution.name,
                        status = "webview_updated",
                        action = "retry_after_update",
                        versionInfo = result.versionInfo,
                        minVersionCode = state.webViewMinVersionCode,
                    )
                    // Clears the modal first so it is no longer shown when the user comes back to
                    // this screen.
                    clearWebViewModalState()
                    proceedWithNavigation(institution, connectionType)
                }
            }
        }

        // Primary button of the validation modal, which does nothing when no modal is set; the
        // analytics broker name falls back to the route's broker when no institution is parked.
        private fun onWebViewModalPrimaryAction() {
            viewModelScope.launch {
                val state = _storeUiState.value
                val modal = state.webViewValidationModal ?: return@launch
                val brokerName = state.pendingInstitution?.name ?: state.args.broker.name
                when (modal) {
                    WebViewValidationModalType.MissingWebView -> {
                        recordWebViewValidation(
                            brokerName = brokerName,
                            status = "missing",
                            action = "open_in_browser",
                            versionInfo = state.webViewVersionInfo,
                        )
                        // Opens the parked OAuth URL in an external browser when there is one, and
                        // closes the modal either way.
                        val url = state.pendingOAuthUrl
                        if (url != null) {
                            _event.send(InstitutionConnectInfoEvent.OpenUrlInBrowser(url))
                        }
                        clearWebViewModalState()
                    }
                    // The modal stays set on this path, so when the user returns,
                    // onWebViewModalOnResume can re-validate the UpdateRequired case.
                    WebViewValidationModalType.UpdateRequired,
                    WebViewValidationModalType.MissingWebViewCanFallback,
                    -> {
                        recordWebViewValidation(
                            brokerName = brokerName,
                            status = "update_required",
                            action = "update",
                            versionInfo = state.webViewVersionInfo,
                            minVersionCode = state.webViewMinVersionCode,
                        )
                        _event.send(InstitutionConnectInfoEvent.OpenWebViewPlayStore)
                    }
                }
            }
        }

        // Secondary button of the modal. For UpdateRequired it proceeds with the parked connection
        // despite the outdated WebView, for the missing cases it only logs that the user chose
        // another broker, and it clears the modal in every case.
        private fun onWebViewModalSecondaryAction() {
            viewModelScope.launch {
                val state = _storeUiState.value
                val modal = state.webViewValidationModal
                val institution = state.pendingInstitution
                if (modal == null) {
                    return@launch
                }
                val brokerName = institution?.name ?: state.args.broker.name
                when (modal) {
                    WebViewValidationModalType.UpdateRequired -> {
                        recordWebViewValidation(
                            brokerName = brokerName,
                            status = "update_required",
                            action = "continue_anyway",
                            versionInfo = state.webViewVersionInfo,
                        )
                        // Navigation happens only when both the institution and the connection
                        // type were parked; otherwise the modal just closes.
                        if (institution != null) {
                            val connectionType = state.pendingConnectionType
                            if (connectionType != null) {
                                proceedWithNavigation(institution, connectionType)
                            }
                        }
                    }
                    WebViewValidationModalType.MissingWebView,
                    WebViewValidationModalType.MissingWebViewCanFallback,
                    -> {
                        recordWebViewValidation(
                            brokerName = brokerName,
                            status = when (modal) {
                                WebViewValidationModalType.UpdateRequired -> "unknown"
                                else -> "missing"
                            },
                            action = "try_another_broker",
                            versionInfo = state.webViewVersionInfo,
                        )
                    }
                }
                clearWebViewModalState()
            }
        }

        // Preloads the injection script only for brokers in the shared brokers list; other brokers
        // return without touching the Continue button.
        private fun preLoadScript() {
            val institution = _storeUiState.value.args.broker
            val canPreloadScript = brokers.contains(institution)
            if (!canPreloadScript) return
            viewModelScope.launch {
                // Disables the continue button only if loading the script takes longer than 30 ms
                val loadingTimerJob =
                    launch {
                        delay(30)
                        _storeUiState.update {
                            it.copy(
                                isContinueButtonEnabled = false,
                            )
                        }
                    }
                val result =
                    getInstitutionScriptToInjectUseCase(
                        GetInstitutionScriptToInjectUseCase.Parameters(
                            institution = institution,
                            isExecuteFromBackground = false,
                        ),
                    )
                // Success re-enables Continue and cancels the timer; failure also cancels it but
                // leaves the button disabled.
                if (result.isSuccess) {
                    loadingTimerJob.cancel()
                    _storeUiState.update {
                        it.copy(
                            isContinueButtonEnabled = true,
                        )
                    }
                } else if (result.isFailure) {
                    loadingTimerJob.cancel()
                    _storeUiState.update {
                        it.copy(
                            isContinueButtonEnabled = false,
                        )
                    }
                }
            }
        }

        // Maps each connection type to one navigation event; OAuth carries its URL into the event,
        // and both browser types share the web-backend route.
        private suspend fun proceedWithNavigation(
            currentInstitution: BrokerName,
            connectionType: ConnectionType,
        ) {
            when (connectionType) {
                ConnectionType.ApiRequest ->
                    _event.send(
                        InstitutionConnectInfoEvent.NavigateInstitutionConnect(
                            currentInstitution,
                        ),
                    )

                is ConnectionType.Oauth ->
                    _event.send(
                        InstitutionConnectInfoEvent.NavigateToOAuth(
                            currentInstitution,
                            connectionType.url,
                        ),
                    )

                ConnectionType.BackgroundBrowser,
                ConnectionType.ForegroundBrowser,
                ->
                    _event.send(
                        InstitutionConnectInfoEvent.NavigateInstitutionWebBackend(
                            institutionName = currentInstitution,
                        ),
                    )
            }
        }

        // Sends one analytics event; a null versionInfo leaves the three WebView version fields
        // null, and action and minVersionCode stay null unless given.
        private fun recordWebViewValidation(
            brokerName: String,
            status: String,
            action: String? = null,
            versionInfo: WebViewVersionInfo? = null,
            minVersionCode: Long? = null,
        ) {
            (MobileSdkServiceLocator.getAnalyticsClient() as AnalyticsClientImpl)
                .track(
                    WebviewValidationEvent(
                        brokerName = brokerName,
                        status = status,
                        action = action,
                        webViewVersionCode = versionInfo?.versionCode,
                        webViewVersionName = versionInfo?.versionName,
                        webViewPackageName = versionInfo?.packageName,
                        minVersionCode = minVersionCode,
                    ),
                )
        }

        // Counts accountCreationDelaySeconds down once per second, so 3 becomes 2, 1 and then 0
        // over about three seconds before the notice flag is reset; a second call while the job is
        // active returns early.
        private fun startAccountCreationDelayTimer() {
            if (accountCreationDelayJob?.isActive == true) return
            accountCreationDelayJob = viewModelScope.launch {
                while (_storeUiState.value.accountCreationDelaySeconds > 0) {
                    delay(1000)
                    _storeUiState.update {
                        it.copy(
                            accountCreationDelaySeconds = maxOf(it.accountCreationDelaySeconds - 1, 0),
                        )
                    }
                }
                // Clears the notice once time runs out, so the next Continue press proceeds.
                _storeUiState.update { it.copy(isAccountCreationDelayActive = false) }
            }
        }

        // Lets the UI close the delay notice while the countdown keeps running; while seconds
        // remain, the next Continue press shows the notice again.
        fun onAccountCreationDelayDismissed() {
            _storeUiState.update { it.copy(isAccountCreationDelayActive = false) }
        }

        // Built once, so every getEvent call returns the same flow over the same channel.
        private val eventFlow: Flow<InstitutionConnectInfoEvent> = _event.channel.receiveAsFlow()
        fun getEvent(): Flow<InstitutionConnectInfoEvent> = eventFlow

        // Stops the countdown when the view model is destroyed.
        override fun onCleared() {
            accountCreationDelayJob?.cancel()
            super.onCleared()
        }

        // Exposes the engine type chosen at construction.
        fun preferredBrowserEngineType(): EngineType = preferredBrowserEngineType

        // Entry point for all UI intents from the Store interface; each Event maps to one private
        // handler.
        override fun onProceedIntent(intent: Event) {
            when (intent) {
                is Event.DismissError -> onDismissError()
                is Event.PressedContinue -> onPressedContinue()

                is Event.CreateAccount -> {
                    onCreateAccount()
                }

                Event.ReadDisclosuresPressed -> {
                    onReadDisclosuresPressed()
                }

              Event.DismissDisclaimer ->   dismissDisclaimer()
                Event.WebViewModalPrimaryAction -> onWebViewModalPrimaryAction()
                Event.WebViewModalSecondaryAction -> onWebViewModalSecondaryAction()
                Event.WebViewModalOnResume -> onWebViewModalOnResume()
            }
        }

        // Immutable snapshot of the screen. onPressedContinue fills the modal, pending and webView
        // fields, clearWebViewModalState clears them together, and the two delay fields drive the
        // account creation countdown.
        data class State(
            val customerSupportNumber: String,
            val supportEmail: String,
            val isContinueButtonEnabled: Boolean,
            val isDisclaimerVisible: Boolean,

            val phoneNumberEnabled: Boolean,
            val args: InstitutionConnectInfoRoute,
            val error: AppError?,
            val disclaimer: Disclaimer?,
            val brokerDisclosuresEnabled : Boolean,
            val promotedBroker: PromotedBroker?,

            val webViewValidationModal: WebViewValidationModalType?,
            val pendingOAuthUrl: String?,
            val pendingConnectionType: ConnectionType?,
            val pendingInstitution: BrokerName?,
            val webViewVersionInfo: WebViewVersionInfo?,
            val webViewMinVersionCode: Long?,
            val isAccountCreationDelayActive: Boolean,
            val accountCreationDelaySeconds: Int,
        )

        // Intents the screen sends into onProceedIntent; none carries data, because the handlers
        // read what they need from State.
        sealed class Event {
            data object DismissDisclaimer : Event()
            data object DismissError : Event()

            data object CreateAccount : Event()
            data object ReadDisclosuresPressed : Event()
            data object PressedContinue : Event()
            data object WebViewModalPrimaryAction : Event()
            data object WebViewModalSecondaryAction : Event()
            data object WebViewModalOnResume : Event()
        }

        // signupStatus values from the route that handleSignupStatus recognizes.
        companion object {
            private const val SIGNUP_STATUS_ALREADY_HAVE_ACCOUNT = "already_have_account"
            private const val SIGNUP_STATUS_COMPLETED = "completed"
        }
    }
