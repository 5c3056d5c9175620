/*
 * Drives an OAuth broker connection screen: it holds the screen state, builds the browser engine
 * that shows the broker's authorization page, and registers the broker once the callback hands
 * back a code. The UI sends intents to onProceedIntent, which mostly rewrites the single
 * OAuthInstitutionConnectState flow or emits one-shot events. The page moves from CleaningData
 * through Loading to Idle as cookies are cleared and the page loads. registerInstitution is an
 * extension function, so it can only reach the internal members it reads and writes, and it moves
 * connectState from Loading to Complete or Error. Success and the finishing intents go to the
 * InstitutionRedirectionDelegate, which is built here around the same animation delegate that the
 * class also exposes.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen

import finance.iris.autopilot.common.isInternetError
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectOAuthUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthState
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.WebViewState
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectFailEvent
import finance.iris.autopilot.sdk.mobile.schema.BrokerConnectSuccessEvent
import android.content.Context
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnero.core.BrowserEngine
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.navigation.route.OAuthNavRoute
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegate
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionRedirectionDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionRedirectionDelegateImpl
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.event.OAuthInstitutionConnectEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.intent.OAuthInstitutionConnectIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthFlowMode
import finance.iris.autopilot.presentation.screens.institutionConnect.oAuthScreen.state.OAuthInstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineBuildSpec
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
import finance.iris.autopilot.utils.CustomChannel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update


/**
 * OAuth broker connect: the broker's authorization page runs in a browser engine (or outside the
 * app), its callback brings back the code, and the code registers the broker.
 */
@HiltViewModel(assistedFactory = OAuthInstitutionConnectViewModel.Factory::class)
class OAuthInstitutionConnectViewModel @AssistedInject constructor(
    @Assisted private val args: OAuthNavRoute,
    internal val oAuthUseCase: InstitutionConnectOAuthUseCase,
    @param:E2ETestingStatus isTesting: Boolean,
    getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    private val browserEngineProvider: BrowserEngineProvider,
    animationStepDelegate: AnimationStepDelegate,
    kycAndRiaDelegate: KycAndRiaDelegate,
    lPOAAgreementOptionUseCase: LPOAAgreementOptionUseCase,
    getLPOABrokersUseCase: GetLPOABrokersUseCase,
    dataRefreshCoordinator: DataRefreshCoordinator,
) : ViewModel(),
    AnimationStepDelegate by animationStepDelegate,
    InstitutionRedirectionDelegate by InstitutionRedirectionDelegateImpl(
        kycAndRiaDelegate,
        animationStepDelegate,
        lPOAAgreementOptionUseCase,
        getLPOABrokersUseCase,
        dataRefreshCoordinator
    ) {

    /**
     * Hilt assisted factory: the nav route is supplied per screen at creation, and every other
     * constructor argument is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(args: OAuthNavRoute): OAuthInstitutionConnectViewModel
    }

    internal val _oAuthState = MutableStateFlow(
        OAuthInstitutionConnectState(
            flowMode = OAuthFlowMode.InAppBrowser,
            // Old cookies of the broker are cleared before its page is first loaded.
            webViewState = WebViewState.CleaningData,
            oAuthToken = "",
            oauthState = null,
            error = null,
            errorInRegisterInstitution = false,
            isE2ETesting = isTesting,
            userKey = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.userKey,
            args = args,
            isIntercomEnabled = isIntercomEnabledUseCase(NoRequest()).getOrNull()?.success ?: false,
            connectState = OAuthState.Idle,
            brokerHost = args.url?.let { Uri.parse(it).host },
            callbackTriggered = false,
        )
    )
    val oAuthState: StateFlow<OAuthInstitutionConnectState> = _oAuthState.asStateFlow()

    /**
     * Carries one-shot navigation and support events. receiveAsFlow hands each event to a single
     * collector, so events are not replayed the way the state flow is.
     */
    internal val _oAuthEvent = CustomChannel<OAuthInstitutionConnectEvent>()
    val oAuthEvent: Flow<OAuthInstitutionConnectEvent> = _oAuthEvent.channel.receiveAsFlow()

    /** Registration started when the app returns from an external browser; cancelled by a new one. */
    internal var onResumeJob: Job? = null

    /**
     * Engine for the authorization page. It stays null until startAuthFlow builds it and is
     * destroyed in onCleared.
     */
    private val _browserEngine = MutableStateFlow<BrowserEngine?>(null)
    val browserEngine: StateFlow<BrowserEngine?> = _browserEngine.asStateFlow()

    /**
     * Separate engine for a popup window; dismissPopup and onCleared destroy it and reset it to
     * null.
     */
    private val _popupBrowserEngine = MutableStateFlow<BrowserEngine?>(null)
    val popupBrowserEngine: StateFlow<BrowserEngine?> = _popupBrowserEngine.asStateFlow()

    /**
     * Single entry point for UI intents. Every state change goes through update, so each one is an
     * atomic copy of the current state.
     */
    fun onProceedIntent(intent: OAuthInstitutionConnectIntent) {
        when (intent) {
            is OAuthInstitutionConnectIntent.ShowError ->
                _oAuthState.update { it.copy(error = intent.error?.toAppError(), connectState = OAuthState.Error) }

            OAuthInstitutionConnectIntent.DismissError -> _oAuthState.update { it.copy(error = null) }

            OAuthInstitutionConnectIntent.LifecycleOnResume -> _oAuthState.value.let { state ->
                // Back from an external browser with a code already handed over: register it.
                if (state.callbackTriggered && state.oAuthToken.isNotEmpty() && state.connectState == OAuthState.Idle) {
                    // Registers with the stored code and state, kept in onResumeJob so
                    // LifecycleOnStop can cancel it. Requiring Idle stops a resume during Loading,
                    // Complete or Error from registering a second time.
                    onResumeJob = viewModelScope.launch { registerInstitution() }
                }
            }

            // Leaving the screen mid-registration cancels the resume-started job and puts Loading
            // back to Idle, so the next LifecycleOnResume passes its Idle check and tries again.
            // Complete and Error are left as they are.
            OAuthInstitutionConnectIntent.LifecycleOnStop -> onResumeJob?.takeIf { it.isActive }?.let { job ->
                job.cancel()
                _oAuthState.update { s -> if (s.connectState == OAuthState.Loading) s.copy(connectState = OAuthState.Idle) else s }
            }

            is OAuthInstitutionConnectIntent.OnRegisterInstitution -> {
                // callbackTriggered is one of the three conditions LifecycleOnResume checks before
                // registering from the stored code.
                _oAuthState.update { it.copy(callbackTriggered = true) }
                viewModelScope.launch { registerInstitution(intent.oAuth, intent.oAuthState) }
            }

            // Clears the error and returns the page to CleaningData, the value the initial state
            // starts from, so the cookie clean-up and page load sequence can run again.
            OAuthInstitutionConnectIntent.OnTryAgain -> _oAuthState.update {
                it.copy(error = null, connectState = OAuthState.Idle, webViewState = WebViewState.CleaningData)
            }

            OAuthInstitutionConnectIntent.OnBack -> viewModelScope.launch {
                _oAuthEvent.send(OAuthInstitutionConnectEvent.OnBack)
            }

            // Both finishing paths hand off to the redirection delegate.
            OAuthInstitutionConnectIntent.FinishedAnimation,
            OAuthInstitutionConnectIntent.FinishConnectingAccountPressed -> viewModelScope.launch {
                institutionRedirectExecuteEvent()
            }

            // Only logs the broker name; no state changes.
            OAuthInstitutionConnectIntent.RecordErrorTimeOut ->
                logE("OAuthInstitutionConnectViewModel", "time out in ${_oAuthState.value.brokerName.name}")

            OAuthInstitutionConnectIntent.OnContactSupport -> viewModelScope.launch {
                // The event carries the Intercom flag that was read once, at construction.
                _oAuthEvent.send(OAuthInstitutionConnectEvent.ContactSupport(_oAuthState.value.isIntercomEnabled))
            }

            // Second step of the page lifecycle: once cookies are cleared the page is marked
            // Loading, and webViewLoaded later moves it to Idle.
            OAuthInstitutionConnectIntent.CleanUpWebViewComplete ->
                _oAuthState.update { it.copy(webViewState = WebViewState.Loading) }
        }
    }

    /** The authorization page finished loading. */
    fun webViewLoaded() {
        _oAuthState.update { it.copy(webViewState = WebViewState.Idle) }
    }

    /** Clears the broker's cookies, then lets the flow load the authorization page. */
    suspend fun cleanUpCookies(context: Context, url: String?) {
        // Runs before the intent below, so the page is marked Loading only after the broker's
        // cookies have been cleared.
        browserEngineProvider.clearCookies(context, url)
        onProceedIntent(OAuthInstitutionConnectIntent.CleanUpWebViewComplete)
    }

    /** Builds the browser engine and opens the authorization page in it. */
    fun startAuthFlow(context: Context, url: String?) {
        // A null url leaves the flow unstarted. An existing engine is reused rather than rebuilt,
        // and the ObserveAuthFlowAction coroutine, which receives this view model, is launched
        // before loadUrl.
        val authUrl = url ?: return
        val engine = _browserEngine.value ?: browserEngineProvider.build(context, BrowserEngineBuildSpec())
            .also { _browserEngine.value = it }
        viewModelScope.launch { ObserveAuthFlowAction(engine, this@OAuthInstitutionConnectViewModel).run() }
        engine.loadUrl(authUrl)
    }

    fun reloadAuthFlow(url: String?) {
        // With a url, loads that url; with null, reloads the current page. Either way nothing
        // happens until startAuthFlow has built the engine.
        url?.let { _browserEngine.value?.loadUrl(it) } ?: _browserEngine.value?.reload()
    }

    fun dismissPopup() {
        _popupBrowserEngine.value?.destroy()
        _popupBrowserEngine.value = null
    }

    /**
     * Destroys both engines and drops the references to them, so nothing reuses an engine after
     * the view model is cleared.
     */
    override fun onCleared() {
        dismissPopup()
        _browserEngine.value?.destroy()
        _browserEngine.value = null
        super.onCleared()
    }
}

/**
 * Registers the broker with a code and an OAuth state. Each is taken from the argument or, when
 * that is null, from the state flow, and the resume path calls this with no arguments and relies
 * on the stored values. Passed values are written to state first, so a later resume retry can
 * reuse them. userKey4Up fills oauthState. The call ends with connectState Complete on success or
 * Error on failure.
 */
suspend fun OAuthInstitutionConnectViewModel.registerInstitution(
    oAuthToken: String? = null,
    userKey4Up: String? = null,
) {
    logE("OAuthInstitutionConnectViewModel", "registerInstitution: ${_oAuthState.value.brokerName.name}")
    // Cancels a pending resume-started registration before this one proceeds.
    onResumeJob?.cancel()
    _oAuthState.update {
        it.copy(
            oAuthToken = oAuthToken ?: it.oAuthToken,
            oauthState = userKey4Up ?: it.oauthState,
            connectState = OAuthState.Loading,
        )
    }

    // isReconnection defaults to false when the route is missing.
    oAuthUseCase.invoke(
        InstitutionConnectOAuthUseCase.Params(
            institution = _oAuthState.value.brokerName,
            oauthKey = oAuthToken ?: _oAuthState.value.oAuthToken,
            oauthState = userKey4Up ?: _oAuthState.value.oauthState,
            isReconnection = _oAuthState.value.args?.isReconnection ?: false,
        ),
    ).onSuccess { institution ->
        MobileSdkServiceLocator.getAnalyticsClient().track(
            BrokerConnectSuccessEvent(
                brokerName = oAuthState.value.brokerName.name,
            ),
        )
        // Passes the new institution to the redirection delegate, with no proxy config or
        // auto-consent, before the state is marked Complete.
        validateInstitutionRedirection(
            institution = institution,
            proxyConfig = null,
            autoConsent = null,
        )
        logE(
            "OAuthInstitutionConnectViewModel",
            "registerInstitution: ${this.oAuthState.value.brokerName.name} from state ${this.oAuthState.value.webViewState} to ${WebViewState.Idle}",
        )
        // Complete is the state ShowStateContent waits on before calling its finishedAnimation
        // callback.
        _oAuthState.update {
            it.copy(
                webViewState = WebViewState.Idle,
                connectState = OAuthState.Complete,
            )
        }
    }.onFailure {
        // Network failures still set Error below but are not reported to analytics. Other failures
        // are tracked with their message, or with a fixed fallback text when the message is null.
        if (!it.isInternetError) {
            MobileSdkServiceLocator.getAnalyticsClient().track(
                BrokerConnectFailEvent(
                    brokerName = oAuthState.value.brokerName.name,
                    errorMessage = it.message ?: "Error trying to connect broker",
                ),
            )
        }
        _oAuthState.update { it.copy(connectState = OAuthState.Error) }
    }
}
