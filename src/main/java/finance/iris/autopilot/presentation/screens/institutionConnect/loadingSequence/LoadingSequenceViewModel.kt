/*
 * Shows a scripted four-step progress animation while an embedded browser works through an
 * agreement page, then records the signed agreement with the backend once the page reports
 * success. The browser delegate is built during construction. It receives a user-key supplier, a
 * state listener, a page-load hook and a cookie-injection hook that runs before the page loads.
 * Each state the page script reports restarts a 35-second watchdog, updates the account
 * bookkeeping in informationAgreements and may advance the animation delegate. Errors and timeouts
 * upload a web archive, send an analytics error and put the animation into its error state.
 * Navigation and support requests reach the UI as one-shot events.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence

import android.content.Context
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.telnero.factory.BrowserRuntime
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import finance.iris.autopilot.R
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.base.entities.NoRequest
import finance.iris.autopilot.domain.base.utils.logD
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.cache.RefreshStrategy
import finance.iris.autopilot.domain.full.models.home.LPOAStatus
import finance.iris.autopilot.domain.full.services.RemoteStorageDestination
import finance.iris.autopilot.domain.full.services.RemoteStorageDestination.Broker.BrokerCategory
import finance.iris.autopilot.domain.full.usecase.agreement.RegisterPortfolioLpoaUseCase
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsIntercomEnabledUseCase
import finance.iris.autopilot.domain.full.usecase.remoteConfig.IsWebViewInBackgroundVisibleUseCase
import finance.iris.autopilot.domain.full.usecase.user.DataRefreshCoordinator
import finance.iris.autopilot.domain.full.usecase.user.GetUserSessionFromLocalUseCase
import finance.iris.autopilot.presentation.navigation.route.LPOAGraph
import finance.iris.autopilot.presentation.navigation.route.LPOAGraphType
import finance.iris.autopilot.presentation.navigation.route.LPOALoadingSequenceRoute
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.TypeInjection
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegateImpl
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonAnimation
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.Props
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate.SigningFlowDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.delegate.SigningFlowDelegateImpl
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.LoadingStep
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.SigningFlowState
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.entity.StepState
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.event.LoadingSequenceEvent
import finance.iris.autopilot.presentation.screens.institutionConnect.loadingSequence.intent.LoadingSequenceIntent
import finance.iris.autopilot.presentation.screens.institutionConnect.sso.BrokerSessionResolver
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.EngineBrowserCookieInjector
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toJsStringLiteral
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.BrokerLpoaErrorEvent
import finance.iris.autopilot.sdk.mobile.schema.LpoaSignedEvent
import finance.iris.autopilot.utils.CustomChannel
import finance.iris.autopilot.utils.domainHelper.getInstitutionDisplay
import finance.iris.autopilot.utils.withHost
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

/**
 * Built through the assisted Factory, so the two route arguments come from navigation and
 * everything else from injection. Dagger matches assisted parameters by type, so the differing
 * parameter order in Factory.create does not matter. It satisfies SigningFlowDelegate by exposing
 * the animation delegate's flowState.
 */
@HiltViewModel(assistedFactory = LoadingSequenceViewModel.Factory::class)
class LoadingSequenceViewModel @AssistedInject constructor(
    @Assisted private val args: LPOALoadingSequenceRoute,
    @Assisted private val parentArgs: LPOAGraph,
    private val getUserSessionFromLocalUseCase: GetUserSessionFromLocalUseCase,
    private val animationDelegate: SigningFlowDelegateImpl,
    private val registerPortfolioLpoaUseCase: RegisterPortfolioLpoaUseCase,
    private val isIntercomEnabledUseCase: IsIntercomEnabledUseCase,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    isWebViewInBackgroundVisibleUseCase: IsWebViewInBackgroundVisibleUseCase,
    private val getInstitutionScriptToInjectUseCase: GetInstitutionScriptToInjectUseCase,
    private val browserEngineProvider: BrowserEngineProvider,
    private val brokerSessionResolver: BrokerSessionResolver,
) : ViewModel(), SigningFlowDelegate {

    /** URL of the LPOA page, with the host override applied. */
    private val targetLpoaUrl: String = args.url.withHost(parentArgs.hostOverride)

    /** Browser delegate that loads and drives the LPOA page. */
    val webViewBuilderDelegate = WebViewBuilderDelegateImpl(
        browserEngineProvider = browserEngineProvider,
        getInstitutionScriptToInjectUseCase = getInstitutionScriptToInjectUseCase,
        brokerName = parentArgs.brokerName,
        baseUrl = targetLpoaUrl,
        proxyConfig = parentArgs.proxy,
    )

    /**
     * Whether the Gecko engine is enabled, resolved from
     * [browserEngineProvider] on first access.
     */
    val isGeckoEnabled: Boolean by lazy {
        browserEngineProvider.isGeckoEnabled()
    }

    /**
     * Read once at construction from remote config; nothing in this class writes to it afterwards.
     */
    private val _isWebViewVisible = MutableStateFlow(
        isWebViewInBackgroundVisibleUseCase(NoRequest()).getOrNull()?.success.orEmpty()
    )

    val isWebViewVisible = _isWebViewVisible.asStateFlow()

    /** Whether the browser composable should be in the tree. */
    private val _shouldRenderBrowser = MutableStateFlow(_isWebViewVisible.value)
    /**
     * Starts equal to the visibility flag and is only ever switched to false, by
     * hideBrowserSurface; nothing here sets it back to true.
     */
    val shouldRenderBrowser = _shouldRenderBrowser.asStateFlow()

    /**
     * At most one watchdog runs at a time, because resetStepTimeout cancels the previous job
     * before launching a new one.
     */
    private var stepTimeoutJob: Job? = null

    /**
     * Resolved from the local session on first read and null if that lookup fails; later reads
     * reuse the cached value.
     */
    val userKey: Int? by lazy {
        getUserSessionFromLocalUseCase(NoRequest()).getOrNull()?.userKey
    }

    private val _event = CustomChannel<LoadingSequenceEvent>()
    /**
     * Events are consumed as they arrive rather than replayed to new collectors the way StateFlow
     * values are.
     */
    val event = _event.channel.receiveAsFlow()

    // DATA
    private val informationAgreements = MutableStateFlow(InformationAgreementState())

    /**
     * Runs after every property initializer above it, so webViewBuilderDelegate,
     * informationAgreements and _event already exist here; moving this block above them would make
     * these calls see uninitialized fields.
     */
    init {
        setupAnimation()
        setupWebViewDelegate()
    }

    private fun setupWebViewDelegate() {
        // Passed as a lambda, so the lazy userKey is resolved only when the delegate asks for it.
        webViewBuilderDelegate.setupUserKey({ userKey })
        // States that are not BaseJsonAnimation become null through the safe cast;
        // handleAgreementState then only restarts the watchdog.
        webViewBuilderDelegate.listenBaseActions { state ->
            handleAgreementState(state as? BaseJsonAnimation)
        }
        // Every page load restarts the watchdog, so moving to a new page counts as progress even
        // if the script reports no state.
        webViewBuilderDelegate.setupOnLoadPage { resetStepTimeout() }
        // Inject the caller's session cookies once the engine is prepared,
        // before the page at `targetLpoaUrl` is loaded.
        // No-op when there is no session snapshot for the broker.
        webViewBuilderDelegate.setupOnEnginePrepared { engine ->
            val snapshot = brokerSessionResolver.resolve(parentArgs.brokerName, parentArgs.portfolioKey)
            // An empty snapshot is treated the same as a missing one.
            if (snapshot == null || snapshot.isEmpty()) {
                logD(TAG, "no session snapshot — browser will load anonymously")
                return@setupOnEnginePrepared
            }
            // Logs only the header length, never the cookie values.
            logD(TAG, "injecting session cookies broker=${parentArgs.brokerName} len=${snapshot.cookieHeader.length}")
            // Cookies are set for targetLpoaUrl, the same host-adjusted address the delegate
            // loads.
            EngineBrowserCookieInjector(engine, targetLpoaUrl).inject(snapshot.cookieHeader)
        }
    }

    private fun setupAnimation() {
        // Despite its name, steps holds the institution's display title, falling back to
        // "Brokerage" when no display entry exists; it is interpolated into the step texts.
        val steps = parentArgs.brokerName.getInstitutionDisplay()?.title ?: "Brokerage"
        val listOfSteps = listOf(
            LoadingStep(
                "1",
                "Fetching Agreements",
                "Downloading $steps agreements to give Autopilot trading access.",
                R.drawable.ic_document_file,
                40.dp
            ),
            LoadingStep(
                "2",
                "Reviewing Details",
                "Scanning & reviewing the documents to make sure everything looks good.",
                R.drawable.ic_search_with_reflection,
                40.dp
            ),
            LoadingStep(
                "3",
                "Finalizing Documents",
                "Adding the finishing touches to the documents before we submit them to $steps.",
                R.drawable.circle_check,
                40.dp
            ),
            LoadingStep(
                "4",
                "Submitting Documents",
                "Submitting your documents to $steps for review.",
                R.drawable.ic_cloud_upload,
                40.dp
            )
        )
        // The count passed to start matches the four steps listed; the two must change together.
        animationDelegate.setSteps(listOfSteps)
        animationDelegate.start(4)
    }

    private fun handleAgreementState(newState: BaseJsonAnimation?) {
        // Every callback, including an unrecognized or null state, pushes the timeout deadline
        // forward before anything else happens.
        resetStepTimeout()
        logE("WebViewTest", "state: $newState")
        when (newState) {
            is BaseJsonAnimation.AccountSelection -> {
                // Replaces the account list with the page's latest list and adds the newly
                // selected title to the existing set. For example, with {"A"} already selected,
                // accounts [A, B, C] and "B" reported, the result is {"A","B"} against 3 accounts,
                // so allAccountsSelected is false. If data is null, the list becomes empty and the
                // selection is kept.
                informationAgreements.update {
                    val listAllAccounts = newState.data?.accounts ?: emptyList()
                    val setAccountSelected = newState.data?.accountSelected?.let { title ->
                        setOf(title) + it.accountSelected
                    } ?: it.accountSelected
                    InformationAgreementState(
                        totalAccounts = listAllAccounts,
                        accountSelected = setAccountSelected
                    )
                }
                // Advances on every AccountSelection, even one without data.
                animationDelegate.advance()
            }

            is BaseJsonAnimation.AccountLinking -> {
                val isCompleted = newState.data?.movedAllAccounts

                // Only an explicit true marks completion; false or null leaves both the state and
                // the animation unchanged.
                if (isCompleted == true) {
                    informationAgreements.update {
                        // Marks every titled account as selected. Accounts with a null title are
                        // dropped, so with three accounts and one null title the count is 2
                        // against 3, and allAccountsSelected stays false.
                        val setCompleted =
                            it.totalAccounts.mapNotNull { it.title }.toSet()
                        InformationAgreementState(
                            totalAccounts = it.totalAccounts,
                            accountSelected = setCompleted
                        )
                    }
                    animationDelegate.advance()
                }
            }

            is BaseJsonAnimation.ManagementLinking -> if (informationAgreements.value.allAccountsSelected) {
                // Management and signature states advance the animation only once the selected
                // count equals the account count. Otherwise they just restart the watchdog. With
                // no accounts and no selection, 0 equals 0, so they advance.
                animationDelegate.advance()
            }

            is BaseJsonAnimation.SignatureInput -> if (informationAgreements.value.allAccountsSelected) {
                animationDelegate.advance()
            }

            is BaseJsonAnimation.AgreementSuccess -> if (informationAgreements.value.allAccountsSelected) {
                // The watchdog is stopped before registration, so a slow network call cannot raise
                // the timeout error.
                cancelStepTimeout()
                registerLPOAAgreement()
            } else {
                // Picks the first account whose title is not yet selected and asks the page script
                // to restart the flow for it. For example, with accounts [A, B] and {"A"}
                // selected, B's title is passed as a JS string literal. An account with a null
                // title also matches, because null is never in the set, and then the script
                // receives null.
                val account =
                    informationAgreements.value.totalAccounts.firstOrNull { it.title !in informationAgreements.value.accountSelected }
                webViewBuilderDelegate.evaluateJavascript(
                    "resetAgreementFlow(${account?.title?.toJsStringLiteral() ?: "null"})",
                    callback = null
                )
            }

            is BaseJsonAnimation.SignatureInputError -> {
                // Stopping the watchdog here keeps a later timeout from reporting a second error
                // for the same failure.
                cancelStepTimeout()
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    BrokerLpoaErrorEvent(
                        brokerName = parentArgs.brokerName.name,
                        url = currentBrowserUrl(),
                        message = "SignatureInputError -> Total accounts detected: ${informationAgreements.value.totalAccounts.size} and accounts selected: ${informationAgreements.value.accountSelected}, error: ${newState.data?.error}"
                    )
                )

                // The archive upload runs in its own coroutine, so the error state is shown
                // without waiting for it.
                viewModelScope.launch {
                    saveWebArchive("SignatureInputError")
                }

                animationDelegate.setError(
                    newState.data?.message ?: "Something happened, please try again later."
                )
            }

            // Reached for unrecognized states; only the watchdog reset above applies.
            null -> Unit
        }
    }

    //region Actions
    override val flowState: StateFlow<SigningFlowState>
        get() = animationDelegate.flowState

    /**
     * These public actions forward to the animation delegate without checks; nextRealStep calls
     * the same advance used by the page-driven transitions.
     */
    fun complete() {
        animationDelegate.markCompleted()
    }

    fun error(message: String) {
        animationDelegate.setError(message)
    }

    fun nextRealStep() {
        animationDelegate.advance()
    }

    fun nextStep() {
        animationDelegate.nextStep()
    }

    fun reset() {
        animationDelegate.reset()
    }

    fun setSteps(steps: List<LoadingStep>) {
        animationDelegate.setSteps(steps)
    }

    /**
     * Restarts the animation with a caller-chosen count, replacing the count of 4 used in
     * setupAnimation.
     */
    fun startAnimation(realSteps: Int) {
        animationDelegate.start(realSteps)
    }

    //endregion

    override fun onCleared() {
        // The watchdog is cancelled before the browser is disposed, so a pending timeout cannot
        // save an archive from a released engine.
        cancelStepTimeout()
        webViewBuilderDelegate.dispose()
        super.onCleared()
    }

    private fun cancelStepTimeout() {
        stepTimeoutJob?.cancel()
        stepTimeoutJob = null
    }

    private fun currentBrowserUrl(): String {
        // Returns an empty string when no engine exists yet or it has no state.
        return webViewBuilderDelegate.browserEngine.value?.state?.value?.url.orEmpty()
    }

    private fun resetStepTimeout() {
        stepTimeoutJob?.cancel()
        // Each new state or page load within 35,000 ms moves the deadline. When the deadline
        // passes, the archive upload is awaited first, then the analytics event is sent, and only
        // then is the error shown.
        stepTimeoutJob = viewModelScope.launch {
            delay(STEP_TIMEOUT_MS)
            logE(TAG, "Step timeout ($STEP_TIMEOUT_MS" + "ms) - no step change or new state received")
            saveWebArchive("StepTimeout")
            MobileSdkServiceLocator.getAnalyticsClient().track(
                BrokerLpoaErrorEvent(
                    brokerName = parentArgs.brokerName.name,
                    url = currentBrowserUrl(),
                    message = "Time Out -> Total accounts detected: ${informationAgreements.value.totalAccounts.size} and accounts selected: ${informationAgreements.value.accountSelected}, error: TIMEOUT"
                )
            )
            animationDelegate.setError("This is taking longer than expected. Please try again, or contact support if the issue persists.")
        }
    }

    private fun registerLPOAAgreement() {
        viewModelScope.launch {
            // Only automated agreements are registered. Other types return silently with the
            // watchdog already stopped, so the animation stays where it was.
            if (parentArgs.type !is LPOAGraphType.AutomatedAgreement) {
                return@launch
            }

            // The success archive and the registration call run concurrently, and awaitAll holds
            // the result handling until both finish.
            val deferredAsyncSaveArchive = async { saveWebArchive("signed_completed", BrokerCategory.LPOA_SUCCESS) }

            val deferredNetworkCall = async {
                registerPortfolioLpoaUseCase(
                    RegisterPortfolioLpoaUseCase.Params(
                        portfolioKey = parentArgs.portfolioKey,
                        status = LPOAStatus.SIGNED,
                    )
                )
            }

            listOf(deferredNetworkCall, deferredAsyncSaveArchive).awaitAll()

            // Both deferreds are already complete here, so await returns the registration Result
            // immediately.
            deferredNetworkCall.await().onSuccess { _ ->
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    LpoaSignedEvent(brokerName = parentArgs.brokerName.name)
                )
                // The banner refresh runs in the background and is not awaited.
                dataRefreshCoordinator.triggerRefreshInBackground(
                    refreshType = DataRefreshCoordinator.RefreshType.BANNERS,
                    strategy = RefreshStrategy.REGULAR
                )
                animationDelegate.markCompleted()
                // The one-second delay lets the completed animation state show before the
                // Completed event navigates away.
                viewModelScope.launch {
                    delay(1000)
                    _event.send(LoadingSequenceEvent.Completed)
                }
            }.onFailure {
                // The url field carries fixed text here rather than a page address.
                MobileSdkServiceLocator.getAnalyticsClient().track(
                    BrokerLpoaErrorEvent(
                        brokerName = parentArgs.brokerName.name,
                        url = "The error was in register URL",
                        message = "RegisterLPOAAgreement -> Error: ${it.message}"
                    )
                )
                // Shows an empty message when the failure has none.
                animationDelegate.setError(it.message.orEmpty())
            }
        }
    }

    fun onProceedIntent(intent: LoadingSequenceIntent) {
        when (intent) {
            // Exhaustive over both intents, so adding an intent requires a branch here.
            LoadingSequenceIntent.PressedCustomerSupport -> pressedContactSupport()
            LoadingSequenceIntent.OnBack -> pressedBack()
        }
    }

    private fun pressedContactSupport() {
        viewModelScope.launch {
            // A failed or missing remote-config value is treated as disabled.
            val intercomEnable = isIntercomEnabledUseCase(NoRequest()).getOrNull()?.success ?: false
            _event.send(LoadingSequenceEvent.ContactSupport(intercomEnable))
        }
    }

    fun initializeWebView(context: Context) {
        // The trailing lambda is handed to the delegate, which decides when to call it. It stops
        // the runtime for the provider's default engine type.
        webViewBuilderDelegate.build(context, TypeInjection.FOREGROUND_AGREEMENT) {
            BrowserRuntime.stopRuntime(browserEngineProvider.defaultType())
        }
    }

    private fun pressedBack() {
        viewModelScope.launch {
            // Take the browser out of the tree before navigating away.
            hideBrowserSurface()
            // On the first attempt (numberRetry 0) back returns to the previous screen; on any
            // retry it exits the whole flow.
            if (args.numberRetry == 0) {
                _event.send(LoadingSequenceEvent.OnBack)
            } else {
                _event.send(LoadingSequenceEvent.ExitFlow)
            }
        }
    }

    fun onRemovingContent() {
        // Hides the browser without sending any navigation event.
        viewModelScope.launch { hideBrowserSurface() }
    }

    /**
     * Removes the browser from the composition and waits one frame.
     * Does nothing when the browser isn't rendered.
     */
    private suspend fun hideBrowserSurface() {
        // This guard makes repeated calls cheap: once hidden, a second call returns at once
        // without the delay.
        if (!_shouldRenderBrowser.value) return
        _shouldRenderBrowser.value = false
        // Suspend - not blocking UI thread
        delay(16)
    }

    /**
     * flowName carries a label such as "SignatureInputError" or "StepTimeout". The category
     * defaults to LPOA, and only the successful signing uses LPOA_SUCCESS. No remote file name is
     * passed.
     */
    private suspend fun saveWebArchive(additionalText: String, category: BrokerCategory = BrokerCategory.LPOA) {
        webViewBuilderDelegate.saveBrowserToRemoteStorage(
            destination = RemoteStorageDestination.Broker(
                brokerName = parentArgs.brokerName,
                userKey = userKey.orEmpty().toString(),
                category = category
            ),
            flowName = additionalText,
            remoteFileName = null,
        )
    }

    /**
     * Holds the accounts the page reported and the titles already handled; each update builds a
     * new instance rather than mutating one.
     */
    data class InformationAgreementState(
        val totalAccounts: List<Props.Accounts> = emptyList(),
        val accountSelected: Set<String> = emptySet()
    ) {
        /**
         * Computed once per instance and compares counts only. A selected title that is not among
         * the accounts still counts, so accounts [A, B] with {"A","X"} selected yield true.
         */
        val allAccountsSelected: Boolean = accountSelected.size == totalAccounts.size
    }

    @AssistedFactory
    interface Factory {
        fun create(
            parentArgs: LPOAGraph,
            args: LPOALoadingSequenceRoute
        ): LoadingSequenceViewModel
    }

    private companion object {
        private const val TAG = "LoadingSequenceViewModel"
        /**
         * Maximum quiet time between page states or page loads before the step timeout fires.
         */
        private const val STEP_TIMEOUT_MS = 35_000L
    }
}
