/*
 * Holds one broker connection attempt in three flows: webViewState for the page, _state for the
 * history of step screens, and cookieState for collected cookies, tokens, loading and errors. It
 * merges these with the proxy state into combinedUiState. initializeWebView must run before the
 * page can report anything; after that, the page's script steps go through processJsonStep to the
 * newest step screen, while the screen sends WebBackendIntent values to onProceedIntent, which
 * updates those flows. Every change of cookieState goes to connectWhenCookiesValid, and a
 * successful registerInstitution is reported through the redirection delegate's event flow.
 * One-off events for the screen pass through the companion's shared channel, which delivers only
 * while the screen has set the companion scope.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnero.core.BrowserEngine
import com.telnero.core.capabilities.NetworkCapable
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import finance.iris.autopilot.common.toAppError
import finance.iris.autopilot.domain.base.annotations.E2ETestingStatus
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.services.RemoteStorageDestination
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase
import finance.iris.autopilot.domain.full.usecase.institution.InstitutionConnectFromClientUseCase
import finance.iris.autopilot.domain.full.usecase.misc.GetProxyInfoUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetBrokerReferralLinkUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.GetLPOABrokersUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsWebViewInBackgroundVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.LPOAAgreementOptionUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.navigation.route.WebBackendRoute
import finance.iris.autopilot.presentation.screens.delegate.AnimationStepDelegate
import finance.iris.autopilot.presentation.screens.delegate.KycAndRiaDelegate
import finance.iris.autopilot.presentation.screens.delegate.intent.AnimationStepIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionRedirectionDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.InstitutionRedirectionDelegateImpl
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.TypeInjection
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegateImpl
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.AnimationLoadingStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackedConnectUiState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendCookieState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebBackendInstitutionConnectState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.entities.WebViewState
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.event.WebBackendEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.intent.WebBackendIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.BaseStep
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.step.login.GeneralLogin
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
import finance.iris.autopilot.utils.ImmutableWrapper
import finance.iris.autopilot.utils.ResolvedCookie
import finance.iris.autopilot.utils.WebViewCookieResolver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Web-backed broker connect flow: the broker's own page runs in a browser engine, its script
 * reports steps (BaseJsonSteps) that become native step screens (BaseStep), and once the cookies
 * and credentials are collected the institution is registered from the client.
 */
@HiltViewModel(assistedFactory = WebBackendInstitutionConnectViewModel.Factory::class)
class WebBackendInstitutionConnectViewModel @AssistedInject constructor(
    @Assisted private val route: WebBackendRoute,
    @param:E2ETestingStatus internal val isTesting: Boolean,
    @param:ApplicationContext private val appContext: Context,
    private val browserEngineProvider: BrowserEngineProvider,
    getInstitutionScriptToInjectUseCase: GetInstitutionScriptToInjectUseCase,
    getProxyInfoUseCase: GetProxyInfoUseCase,
    private val institutionConnectFromClientUseCase: InstitutionConnectFromClientUseCase,
    getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val getBrokerReferralLinkUseCase: GetBrokerReferralLinkUseCase,
    isWebViewInBackgroundVisibleUseCase: IsWebViewInBackgroundVisibleUseCase,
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
     * The route is supplied at creation through this factory, and every other constructor argument
     * is injected; Hilt uses it because the class annotation names it as the assisted factory.
     */
    @AssistedFactory
    interface Factory {
        fun create(route: WebBackendRoute): WebBackendInstitutionConnectViewModel
    }

    /**
     * Read once from the route; the page delegate, the cookie lookup and the remote storage
     * archive all use this same broker.
     */
    val brokerName: BrokerName = route.broker

    /** Browser delegate that loads the broker page and runs its script. */
    val webViewBuilderDelegate = WebViewBuilderDelegateImpl(
        browserEngineProvider = browserEngineProvider,
        proxyInfoUseCase = getProxyInfoUseCase,
        getInstitutionScriptToInjectUseCase = getInstitutionScriptToInjectUseCase,
        brokerName = brokerName,
    )

    /**
     * The user key and the background visibility flag are read synchronously at construction, and
     * a failed read leaves the key null and the flag false. The referral link and isPageLoaded
     * start empty; init and the page build callback set them later.
     */
    internal val webViewState = MutableStateFlow(
        WebViewState(
            currentInstitution = ImmutableWrapper(brokerName),
            isE2ETesting = isTesting,
            userKey = getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.userKey,
            isReconnection = route.reconnect,
            isWebViewVisibleInBackground =
                isWebViewInBackgroundVisibleUseCase(NoRequest()).getOrNull()?.success ?: false,
            referralLink = null,
            isPageLoaded = false,
        )
    )

    /** The step history; it starts on the login step, which the flow rewinds to after errors. */
    private val _state = MutableStateFlow(
        WebBackendInstitutionConnectState(historySteps = ImmutableWrapper(listOf<BaseStep>(GeneralLogin(false))))
    )

    /**
     * The collector started in init passes every new value of this flow to
     * connectWhenCookiesValid.
     */
    internal val cookieState = MutableStateFlow(WebBackendCookieState())

    /** Starts and stops the loading animation around the registration of the institution. */
    internal val connectLoading = WebBackendInstitutionConnectLoadingCoordinator(
        scope = viewModelScope,
        cookieState = cookieState,
        proceedIntentAnimation = ::proceedIntentAnimation,
        // The loader is shown automatically only while none is already running.
        canAutoShowLoading = { !cookieState.value.isLoading },
    )

    /**
     * All four sources are StateFlows, so combine emits as soon as it starts, and Eagerly starts
     * it at construction; the initial value below covers only the moment before that first
     * emission, with the back button hidden.
     */
    val combinedUiState: StateFlow<WebBackedConnectUiState> =
        combine(webViewState, _state, cookieState, webViewBuilderDelegate.proxyState) { webView, state, cookies, proxy ->
            // A proxy configured for the broker means its traffic runs through the VPN tunnel.
            combineUiState(webView, state, cookies, isTesting, isVPNActive = proxy != null)
        }.stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            WebBackedConnectUiState(
                webViewState = webViewState.value,
                navigationHistory = _state.value,
                cookieState = cookieState.value,
                isWebViewVisible = webViewState.value.isWebViewVisibleInBackground,
                isVisibleBackButton = false,
                isVPNActive = webViewBuilderDelegate.proxyState.value != null,
            )
        )

    /** True while the newest step waits for the user, i.e. the page no longer needs the loader. */
    val isComplete: StateFlow<Boolean> = _state
        .map { it.isAwaitingInput() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, _state.value.isAwaitingInput())

    val browserEngine: StateFlow<BrowserEngine?> get() = webViewBuilderDelegate.browserEngine

    /**
     * A plain getter rather than a flow: each read returns the delegate's current injection type,
     * and observers get no pushed updates.
     */
    val typeInjection: TypeInjection? get() = webViewBuilderDelegate.typeInjection

    /**
     * Registration runs once per collected cookie set; connectWhenCookiesValid clears this before
     * registering.
     */
    internal var executeServiceOnTrue: Boolean = true

    /**
     * Points at the companion channel, so every instance of this view model shares one event
     * stream.
     */
    internal val _event: Channel<WebBackendEvent> get() = event

    init {
        viewModelScope.launch {
            // A failed lookup stores null, which later sends PressedCreateAccount down the generic
            // create-account path.
            val referralLink = getBrokerReferralLinkUseCase(NoRequest()).getOrNull()
            webViewState.update { it.copy(referralLink = referralLink) }
        }
        viewModelScope.launch {
            // Collecting a StateFlow delivers its current value first and skips values equal to
            // the previous one, so the empty initial cookie state is checked too, while repeated
            // identical updates are not.
            cookieState.collect { state -> connectWhenCookiesValid(this, state) }
        }
    }

    fun initializeWebView(context: Context) {
        // The step listener is registered before the page is built, and null step reports are
        // ignored.
        webViewBuilderDelegate
            .listenBaseActions { steps -> steps?.let { processJsonStep(it) } }
            .build(context, TypeInjection.LOGIN) {
                webViewState.update { it.copy(isPageLoaded = true) }
            }
    }

    /** Hands a page step to the current step screen, which turns it into navigation events. */
    internal fun processJsonStep(steps: BaseJsonSteps) {
        // last() cannot throw here, because the history starts with the login step, OnBack never
        // removes the first step, and OnBackUntil always leaves at least one step.
        _state.value.historySteps.value.last().attachJsonSteps(steps)
    }

    fun reloadWebView() {
        webViewBuilderDelegate.reload()
    }

    /** What the connecting animation's time-out does to the screen: loading ends, then the screen's handler runs. */
    internal val tricks = TimeOutTricks()

    /**
     * Declared inner so its methods can call this view model's onProceedIntent.
     */
    internal inner class TimeOutTricks {
        // Ends the loader by clearing cookieState.isLoading through OnStopLoading.
        fun resetLoading() = onProceedIntent(WebBackendIntent.OnStopLoading)
        // Calls the given handler at once, on the caller's thread.
        fun notifyTimeOut(onTimeOut: () -> Unit) = onTimeOut()
    }

    /** Steps back inside the broker page first; with nothing to go back to, the screen is left. */
    fun goBack() {
        if (webViewBuilderDelegate.canGoBack()) {
            webViewBuilderDelegate.goBack()
        } else {
            // Sent through the companion, so the event is dropped while no screen scope is set.
            setEvent(WebBackendEvent.OnBack())
        }
    }

    fun login(username: String, password: String, onSuccess: () -> Unit, onFailure: (String?) -> Unit) =
        webViewBuilderDelegate.login(username, password, onSuccess, onFailure)

    suspend fun isScriptInjected(scriptIdentifier: String): Boolean =
        webViewBuilderDelegate.isScriptInjected(scriptIdentifier)

    fun cleanData(context: Context) = webViewBuilderDelegate.cleanData(context)

    /**
     * Both destroy and onCleared dispose of the page delegate.
     */
    fun destroy() = webViewBuilderDelegate.dispose()

    fun isGeckoEnabledForDebug(): Boolean = browserEngineProvider.isGeckoEnabled()

    /** The engine's own user agent, or null while no engine exists. */
    fun currentUserAgent(): String? =
        browserEngine.value?.getCapability(NetworkCapable::class)?.getUserAgent()

    /**
     * Returns null when there is no engine, no page state or no URL; a blank URL also becomes
     * null.
     */
    fun currentUrl(): String? = browserEngine.value?.state?.value?.url?.takeIf { it.isNotBlank() }

    /** Cookies of the current page, merged from the cookie manager and the script-read ones. */
    suspend fun getResolvedCookie(): ResolvedCookie {
        // Using a set means a current URL equal to the base URL is queried only once; null values
        // are dropped, so with both null the set is empty.
        val urls = setOfNotNull(currentUrl(), webViewBuilderDelegate.webViewBaseUrl)
        val fromManager = WebViewCookieResolver.getCookieFromManager(urls, brokerName)
        // Script cookies are joined one per source; for example, two sources holding a=1 and b=2
        // give "a=1; b=2", and no cookies at all give null.
        val fromScript = cookieState.value.cookies.byKey.values.joinToString("; ").takeIf { it.isNotBlank() }
        return WebViewCookieResolver.resolveCookie(fromManager, fromScript)
    }

    suspend fun runSaveBrowserToRemoteStorage(destination: RemoteStorageDestination, reason: String): Boolean =
        webViewBuilderDelegate.saveBrowserToRemoteStorage(destination, reason, null)

    /** Steps shown by the loading animation for the step currently on screen. */
    fun getAnimationStepsByCurrentState(): List<AnimationLoadingStep> =
        if (_state.value.isAwaitingInput()) {
            // UpdateSetting2FA uses this list: a step still waiting for input shows VERIFY then
            // FINALIZING, and any other step shows CONNECTED then FINALIZING.
            listOf(AnimationLoadingStep.VERIFY, AnimationLoadingStep.FINALIZING)
        } else {
            listOf(AnimationLoadingStep.CONNECTED, AnimationLoadingStep.FINALIZING)
        }

    /**
     * Handles every intent from the screen. Most cases update a flow synchronously, while create
     * account, archive saving and registration start coroutines in viewModelScope.
     */
    fun onProceedIntent(intent: WebBackendIntent) {
        when (intent) {
            is WebBackendIntent.OnNextStep -> _state.update {
                // The appended step becomes last(), so it receives the next page steps; the same
                // step class may appear more than once.
                it.copy(historySteps = ImmutableWrapper(it.historySteps.value + intent.baseStep))
            }

            WebBackendIntent.OnBack -> _state.update {
                // The first step is never removed, so the history stays non-empty.
                if (it.historySteps.value.size > 1) {
                    // For example, Login, A, B becomes Login, A; with only Login left, the state
                    // is returned unchanged.
                    it.copy(historySteps = ImmutableWrapper(it.historySteps.value.dropLast(1)))
                } else {
                    it
                }
            }

            is WebBackendIntent.OnBackUntil -> _state.update {
                val steps = it.historySteps.value
                // Steps match by class, not by equality, and the last match wins.
                val index = steps.indexOfLast { step -> step::class == intent.baseStep::class }
                // For example, rewinding Login, A, B, A, C to A gives Login, A, B, A and keeps the
                // existing step instance; if no step has A's class, the history becomes just the
                // intent's step.
                val rewound = if (index >= 0) steps.take(index + 1) else listOf(intent.baseStep)
                it.copy(historySteps = ImmutableWrapper(rewound))
            }

            is WebBackendIntent.SetCurrentUserAndPassword ->
                SetCurrentUserAndPassword(this, intent.user, intent.password).run()

            is WebBackendIntent.SetAdditionalData -> cookieState.update {
                // All three token values replace the earlier ones together, with nothing merged.
                it.copy(token = intent.token, refreshToken = intent.refreshToken, expiresIn = intent.expiresIn)
            }

            is WebBackendIntent.SetUserAgent -> cookieState.update { it.copy(userAgent = intent.userAgent) }

            is WebBackendIntent.SetCookie -> cookieState.update {
                // Cookies are keyed by their source, so a new cookie string from the same source
                // replaces the old one, while other sources keep theirs.
                it.copy(cookies = it.cookies.copy(byKey = it.cookies.byKey + (intent.resolveCookies.source to intent.resolveCookies.cookieString)))
            }

            is WebBackendIntent.OnRegisterInstitution -> registerInstitution(intent.params)

            is WebBackendIntent.ShowError -> cookieState.update { it.copy(error = intent.error.toAppError()) }

            WebBackendIntent.DismissError -> cookieState.update { it.copy(error = null) }

            WebBackendIntent.OnLoading -> cookieState.update { it.copy(isLoading = true) }

            WebBackendIntent.OnStopLoading -> cookieState.update { it.copy(isLoading = false) }

            WebBackendIntent.UpdateSetting2FA ->
                proceedIntentAnimation(AnimationStepIntent.ShowAnimation(getAnimationStepsByCurrentState(), false))

            WebBackendIntent.OnCompleteSteps -> proceedIntentAnimation(AnimationStepIntent.ShowSuccessLogin)

            WebBackendIntent.PressedCreateAccount -> viewModelScope.launch {
                // init loads the referral link, so until that load finishes the link is null and
                // the generic navigation is sent.
                if (webViewState.value.referralLink != null) sendSpecificBrokerNavigation()
                else sendCreateBrokerAccountNavigation()
            }

            WebBackendIntent.ConnectOtherBroker -> setEvent(WebBackendEvent.NavigateToConnectOtherBroker)

            is WebBackendIntent.TriggerErrorToSaveArchive -> viewModelScope.launch {
                // Logs the message, then archives the browser under the broker's CONNECT category;
                // a missing user key is stored as an empty string, and the save result is ignored.
                logE("WebBackendInstitutionConnectViewModel", "TriggerErrorToSaveArchive ${intent.message}")
                runSaveBrowserToRemoteStorage(
                    RemoteStorageDestination.Broker(
                        brokerName = brokerName,
                        userKey = webViewState.value.userKey?.toString().orEmpty(),
                        category = RemoteStorageDestination.Broker.BrokerCategory.CONNECT,
                    ),
                    intent.message,
                )
            }

            is WebBackendIntent.RecordErrorTimeOut ->
                logE("WebBackendInstitutionConnectViewModel", "time out, script loaded=${intent.isScriptLoaded}")

            // This view model accepts both intents and does nothing with them.
            WebBackendIntent.TriggerAutomaticNotification,
            WebBackendIntent.DismissModalVPN -> Unit
        }
    }

    /**
     * Launched in viewModelScope, so a registration still in flight is cancelled when the view
     * model is cleared.
     */
    private fun registerInstitution(params: InstitutionConnectFromClientUseCase.Params) {
        viewModelScope.launch {
            institutionConnectFromClientUseCase(params)
                .onSuccess { response ->
                    proceedIntentAnimation(AnimationStepIntent.SuccessCurrentStep)
                    // validateInstitutionRedirection only stores the pending event, and
                    // institutionRedirectExecuteEvent sends and clears it, so this order matters;
                    // swapped, the first call would send nothing or an older event.
                    validateInstitutionRedirection(response.institution, webViewBuilderDelegate.proxyState.value, null)
                    institutionRedirectExecuteEvent()
                }
                .onFailure { error ->
                    proceedIntentAnimation(AnimationStepIntent.ErrorCurrentStep)
                    // Allows a corrected cookie set to register again.
                    executeServiceOnTrue = true
                    // The error flags are set and loading ends in a single update, so observers
                    // never see the error while the loader still runs.
                    cookieState.update {
                        it.copy(error = error.toAppError(), errorInRegisterInstitution = true, isLoading = false)
                    }
                }
        }
    }

    fun onPasswordManagerSaveFlowFinishedAfterRegistration() {
        // Routed through the companion channel like every other screen event, so it needs the
        // screen scope.
        setEvent(WebBackendEvent.StopLoading)
    }

    override fun onCleared() {
        webViewBuilderDelegate.dispose()
        super.onCleared()
    }

    /**
     * Companion state belongs to the class rather than to an instance, so an event from any view
     * model or step reaches whichever screen holds the scope.
     */
    companion object {
        /** Scope of the composed screen; set while it is on screen and cleared on dispose. */
        var scope: CoroutineScope? = null

        /** Events for the screen; steps send them without holding the view model. */
        val event: Channel<WebBackendEvent> = Channel(Channel.BUFFERED)

        /** Sends [event] from the screen's scope; dropped while no screen is composed. */
        fun setEvent(event: WebBackendEvent) {
            // Each event is sent in a new coroutine in the screen scope; send waits only once the
            // buffered channel is full, and a null scope skips the launch.
            scope?.launch { this@Companion.event.send(event) }
        }
    }
}
