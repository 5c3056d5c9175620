/*
 * Drives one browser engine for an institution connection. The engine, the proxy config and the
 * client IP are held in state flows that callers observe, and the engine is built asynchronously.
 * Keyboard, focus, navigation and lifecycle calls go to whatever engine is current.
 * Script-dependent calls (login, script validation, evaluation, execution) are not run directly:
 * they are queued on an unbounded channel that one coroutine drains in order. Each queued command
 * waits until handlePageFinished has validated the page script, so commands sent before a page
 * finishes loading are held back. The injection type chooses which script and URL from the loaded
 * institution script info apply. dispose tears down the queue, the engine and the callbacks, and
 * cancels the scope only when this delegate created it.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.capabilities.MessagingBridgeCapable
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.NavigationRequest
import com.telnero.core.capabilities.PopupCloseHandler
import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLogDefault
import com.telnero.core.urlLabel
import com.telnero.factory.BrowserStorageCleaner
import finance.iris.autopilot.common.orEmpty
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.base.utils.logW
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.domain.full.models.broker.InstitutionScriptInfo
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.domain.full.usecase.institution.GetInstitutionScriptToInjectUseCase
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.BaseInstitutionReadJs
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.UnifiedReadJs
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineBuildSpec
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineProvider
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.WebViewProxyConfigurator
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.clearInstitutionData
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.toggleFormInputElements
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.goBack
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.fetchIp
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.evaluateImmediateScript
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.capability
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.detachMessagingBridge
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.engineView
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.executeImmediateActionScript
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.isScriptInjected
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.validateScript
import finance.iris.autopilot.sdk.mobile.core.MobileSdkServiceLocator
import finance.iris.autopilot.sdk.mobile.schema.ScriptLoadFailEvent
import finance.iris.autopilot.utils.domainHelper.getInjectionStateName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * [WebViewBuilderDelegate] backed by a [BrowserEngine] obtained from [BrowserEngineProvider].
 */
abstract class BrowserEngineBackedWebViewBuilderDelegate(
    internal val browserEngineProvider: BrowserEngineProvider,
    internal val getInstitutionScriptToInjectUseCase: GetInstitutionScriptToInjectUseCase,
    internal val brokerName: BrokerName,
    internal val baseUrl: String?,
    config: ProxyConfig?,
    scope: CoroutineScope? = null,
    internal val onContextSetup: ((android.content.Context) -> Unit)? = null,
) : WebViewBuilderDelegate {

    /**
     * The engine this delegate drives, forwards capability calls through and destroys.
     */
    internal val engineState = MutableStateFlow<BrowserEngine?>(null)
    /**
     * Seeded from the constructor's config and exposed read-only through proxyState.
     */
    internal val proxyConfigState = MutableStateFlow<ProxyConfig?>(config)
    /**
     * Stays null until fetchProxyIp obtains a usable address; a later failed lookup never resets
     * it.
     */
    internal val clientIpState = MutableStateFlow<String?>(null)
    /**
     * Read-only views of the three mutable flows, returned by the browserEngine, proxyState and
     * clientIp overrides.
     */
    internal val browserEngineFlow: StateFlow<BrowserEngine?> = engineState.asStateFlow()
    internal val proxyStateFlow: StateFlow<ProxyConfig?> = proxyConfigState.asStateFlow()
    internal val clientIpFlow: StateFlow<String?> = clientIpState.asStateFlow()

    /**
     * True only when no scope was passed in. dispose cancels the scope only in that case, so a
     * caller-supplied scope outlives this delegate.
     */
    internal val ownsScope = scope == null
    /**
     * SupervisorJob keeps one failing child coroutine from cancelling its siblings, such as the
     * script processor below.
     */
    internal val scope = scope ?: CoroutineScope(SupervisorJob() + Dispatchers.Default)
    internal var overrideUrlCallback: ((String?, NavigationRequest) -> Boolean)? = null
    internal var loadPageCallback: (() -> Unit)? = null
    internal var enginePreparedCallback: (suspend (BrowserEngine) -> Unit)? = null
    internal var windowCountProvider: (() -> Int)? = null

    /** Supplies the signed-in user's key, read only when a browser snapshot is stored. */
    internal var userKeyProvider: (() -> Int?)? = null

    fun setupUserKey(provider: () -> Int?) {
        userKeyProvider = provider
    }
    /**
     * Set by listenBaseActions, which replaces any earlier callback.
     */
    internal var baseActionsCallback: ((finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps?) -> Unit)? = null
    internal var institutionScriptInfo: InstitutionScriptInfo? = null

    /**
     * Only code inside this module can change it. It selects which script currentScript returns
     * and which URL webViewBaseUrl falls back to.
     */
    final override var typeInjection: TypeInjection? = null
        internal set
    /**
     * Cancelled by dispose if set.
     */
    internal var pendingJob: Job? = null
    /**
     * Detached from the engine's messaging bridge on dispose. resetBridgeDedup also locks on it.
     */
    internal var readScript: UnifiedReadJs<*>? = null
    internal var permissionRequestCallback: ((List<String>, Int) -> Unit)? = null
    internal var permissionGrantedCallback: (() -> Unit)? = null
    internal var permissionDeniedCallback: (() -> Unit)? = null
    internal var selectedEngineType: EngineType? = null
    /**
     * Gate for the command queue. It is set to true only after a successful validation in
     * handlePageFinished, and back to false at the start of each page finish and on dispose.
     */
    internal val scriptValidatedFlow = MutableStateFlow(false)
    /**
     * With UNLIMITED capacity, trySend fails only once the channel is closed, which happens in
     * dispose.
     */
    internal val scriptCommandChannel = Channel<(suspend () -> Unit)>(Channel.UNLIMITED)
    /**
     * Started when the object is constructed. It is the channel's single consumer, so commands run
     * one at a time in the order they were enqueued. The loop ends when dispose closes the channel
     * or cancels this job.
     */
    internal val scriptProcessorJob = this.scope.launch {
        for (command in scriptCommandChannel) {
            // Commands wait until the page script has been validated.
            scriptValidatedFlow.first { it }
            // Each command's failure is caught and logged, so one throwing command does not stop
            // the loop from taking the next.
            runCatching { command() }
                .onFailure { e -> logDebug("browserScriptProcessor.failure", e.message.orEmpty()) }
        }
    }

    /**
     * Queues a script command; the processor runs queued commands in order once the
     * page script has been validated.
     */
    internal fun enqueueBrowserScriptCommand(operation: String, detail: String, block: suspend () -> Unit) {
        logDebug("browserScript.enqueue($operation)", detail)
        val sendResult = scriptCommandChannel.trySend(block)
        // After dispose the block is dropped silently apart from this log line. Its callbacks
        // never fire.
        if (sendResult.isFailure) {
            logDebug("browserScript.enqueueFailed($operation)", sendResult.exceptionOrNull()?.message)
        }
    }

    /**
     * The engine is captured when this is called, so the toggle still targets that engine even if
     * the flow changes before the coroutine runs.
     */
    override fun enableKeyboard() {
        val engine = engineState.value ?: return
        scope.launch { engine.toggleFormInputElements(enable = true) }
    }

    override fun disableKeyboard() {
        val engine = engineState.value ?: return
        scope.launch { engine.toggleFormInputElements(enable = false) }
    }

    /**
     * Does nothing when there is no engine yet or the engine exposes no view. A listener set
     * before build is not reapplied.
     */
    override fun setOnScrollChangeListener(listener: View.OnScrollChangeListener?) {
        val engine = engineState.value ?: return
        engine.engineView()?.setOnScrollChangeListener(listener)
    }

    /**
     * Returns at once. The work runs later on the delegate's scope inside BuildLambda, so none of
     * its effects can be relied on right after this call returns.
     */
    override fun build(
        context: android.content.Context,
        setupTypeInjection: TypeInjection,
        configure: suspend (WebViewBuilderDelegate) -> Unit,
    ) {
        // The build runs asynchronously, in BuildLambda.
        scope.launch { with(BuildLambda(this@BrowserEngineBackedWebViewBuilderDelegate, setupTypeInjection, context, configure)) { run() } }
    }

    /**
     * The order matters. The gate is lowered and the channel closed first, so no queued command
     * runs and new ones are rejected. The processor and pending job are cancelled next. The bridge
     * is detached before the engine is destroyed, and only then is the engine reference cleared.
     */
    fun dispose() {
        scriptValidatedFlow.value = false
        scriptCommandChannel.close()
        scriptProcessorJob.cancel()
        pendingJob?.cancel()
        engineState.value?.detachMessagingBridge(readScript)
        readScript = null
        engineState.value?.destroy()
        engineState.value = null
        permissionGrantedCallback = null
        permissionDeniedCallback = null
        permissionRequestCallback = null
        // Clear any proxy override applied for this attempt.
        WebViewProxyConfigurator.clearProxyOverrideIfSupported(null)
        // Otherwise the caller's scope keeps running, and only the processor job above has been
        // stopped.
        if (ownsScope) {
            scope.cancel()
        }
    }

    override val browserEngine: StateFlow<BrowserEngine?> get() = browserEngineFlow
    override val proxyState: StateFlow<ProxyConfig?> get() = proxyStateFlow
    override val clientIp: StateFlow<String?> get() = clientIpFlow
    /**
     * Recomputed on every read. It is null when typeInjection is unset, when the script info has
     * not loaded, or when the chosen script field is null.
     */
    override val currentScript: String? get() = when (typeInjection) {
        TypeInjection.SCRIPT_ONE -> institutionScriptInfo?.scriptForAutomatedLogin
        TypeInjection.SCRIPT_TWO -> institutionScriptInfo?.userInteractiveScript
        TypeInjection.SCRIPT_THREE -> institutionScriptInfo?.agreementScript
        else -> null
    }

    /**
     * The constructor's baseUrl always wins. Otherwise SCRIPT_ONE and SCRIPT_TWO both use loginURL
     * and SCRIPT_THREE uses homePageURL.
     */
    override val webViewBaseUrl: String? get() = baseUrl ?: when (typeInjection) {
        TypeInjection.SCRIPT_ONE -> institutionScriptInfo?.loginURL
        TypeInjection.SCRIPT_TWO -> institutionScriptInfo?.loginURL
        TypeInjection.SCRIPT_THREE -> institutionScriptInfo?.homePageURL
        else -> null
    }


    /**
     * Builds a separate popup engine through the provider. The delegate does not keep it, so
     * dispose never destroys it and the caller owns its lifetime.
     */
    override fun buildAuxiliaryBrowser(
        context: android.content.Context,
        baseUrl: String?,
        geolocationEnabled: Boolean,
        supportMultipleWindows: Boolean,
        navigationInterceptor: NavigationInterceptor?,
        popupCloseHandler: PopupCloseHandler?,
    ): BrowserEngine {
        // The first call fixes selectedEngineType to the provider default, so popups and the main
        // engine resolve to the same type.
        val type = resolveEngineType()
        logDebug(
            "buildAuxiliaryBrowser(start)",
            "selectedEngineType=$type geolocationEnabled=$geolocationEnabled supportMultipleWindows=$supportMultipleWindows hasNavigationInterceptor=${navigationInterceptor != null} hasPopupCloseHandler=${popupCloseHandler != null}",
        )
        val spec = BrowserEngineBuildSpec(
            type,
            config = BrowserConfig(
                geolocationEnabled = geolocationEnabled,
                supportMultipleWindows = supportMultipleWindows,
                userAgent = baseUrl,
            ),
            navigationInterceptor = navigationInterceptor,
            popupCloseHandler = popupCloseHandler,
        )
        return browserEngineProvider.buildPopup(context, spec)
    }

    /**
     * Clears web storage and cookies. With a live engine the engine clears the institution's
     * data itself; otherwise storage and cookies are cleared for the selected engine type.
     */
    fun cleanData(context: android.content.Context) {
        // Runs on the delegate's scope, so the caller cannot tell when clearing has finished.
        scope.launch {
            val existingEngine = engineState.value
            if (existingEngine != null) {
                logDebug(
                    "cleanData(existingEngine)",
                    "engine=${existingEngine.identityLabel()} broker=$brokerName",
                )
                // Clears using the live engine's current URL rather than webViewBaseUrl, and skips
                // the storage and cookie cleaner path below.
                existingEngine.clearInstitutionData(brokerName, existingEngine.state.value.url)
                return@launch
            }

            val type = resolveEngineType()
            selectedEngineType = type
            logDebug(
                "cleanData(noEngine)",
                "selectedEngineType=$type broker=$brokerName ${webViewBaseUrl.urlLabel()}",
            )
            // Web storage is cleared with an empty completion callback, then cookies for the same
            // URL and engine type.
            BrowserStorageCleaner.clearWebStorage(context, type, webViewBaseUrl) { }
            browserEngineProvider.clearCookies(context, webViewBaseUrl, type)
        }
    }

    override fun listenBaseActions(action: (finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps?) -> Unit): WebViewBuilderDelegate {
        this.baseActionsCallback = action
        logDebug("listenBaseActions(registered)", "callback=${action.identityLabel()}")
        return this
    }

    override fun login(
        username: String,
        password: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit,
    ) {
        // Only the lengths of the credentials are logged. The login itself waits in the queue
        // until the page script is validated.
        enqueueBrowserScriptCommand(
            operation = "login",
            detail = "usernameLength=${username.length} passwordLength=${password.length}",
        ) {
            LoginLambda(this@BrowserEngineBackedWebViewBuilderDelegate, username, password, onSuccess, onError)()
        }
    }

    override fun validateScript(
        scriptToInject: () -> String,
        scriptIdentifier: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit,
    ) {
        enqueueBrowserScriptCommand(
            operation = "validateScript",
            detail = "scriptIdentifier=$scriptIdentifier",
        ) {
            // The engine is read when the command runs, not when it was queued. If there is none
            // then, neither onSuccess nor onError is called.
            val engine = engineState.value ?: return@enqueueBrowserScriptCommand
            // The third argument, 3, is the same value handlePageFinished passes.
            engine.validateScript(scriptToInject, scriptIdentifier, 3)
                .onSuccess { onSuccess() }
                .onFailure { onError(it.message.orEmpty()) }
        }
    }

    override fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {
        // Results for any other request code are ignored, and the stored callbacks are left in
        // place.
        if (requestCode != 1001) return

        // An empty result array counts as a denial, as does any single result that is not granted.
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            permissionGrantedCallback?.invoke()
        } else {
            permissionDeniedCallback?.invoke()
        }

        // Both callbacks are cleared after either one fires, so each registration is answered at
        // most once. permissionRequestCallback is kept.
        permissionGrantedCallback = null
        permissionDeniedCallback = null
    }

    /**
     * Has the side effect of fixing selectedEngineType if it was still unset.
     */
    override fun selectedBrowserEngineType(): EngineType = resolveEngineType()

    override fun goBack() {
        val engine = engineState.value ?: return
        scope.launch {
            engine.goBack()
        }
    }

    /**
     * With no engine the callback gets null at once. Otherwise the engine is captured now, but
     * evaluation waits in the queue, so the callback may come much later or never if dispose runs
     * first.
     */
    override fun evaluateJavascript(script: String, callback: ((String?) -> Unit)?) {
        val engine = engineState.value
        if (engine == null) {
            callback?.invoke(null)
            return
        }
        enqueueBrowserScriptCommand(
            operation = "evaluateJavascript",
            detail = script.take(120),
        ) {
            callback?.invoke(engine.evaluateImmediateScript(script))
        }
    }

    /**
     * Unlike evaluateJavascript, the engine is looked up only when the command runs. A failure is
     * only logged and is not reported to the caller.
     */
    override fun executeScript(script: String) {
        enqueueBrowserScriptCommand(
            operation = "executeScript",
            detail = script.take(120),
        ) {
            val engine = engineState.value ?: return@enqueueBrowserScriptCommand
            // Null when typeInjection is unset, and in that case no identifier is passed to the
            // engine.
            val scriptIdentifier = typeInjection?.let { it.getInjectionStateName() }
            // Passes a reference to currentScript, so the engine reads the script for the
            // injection type in effect at execution time.
            engine.executeImmediateActionScript(script, ::currentScript, scriptIdentifier)
                .exceptionOrNull()?.let { throwable ->
                    Log.e(
                        "WebViewBuilderDelegate",
                        "executeScript failed: ${throwable.message}",
                    )
                }
        }
    }

    override fun reconnectBridgeAfterResume() {
        val engine = engineState.value ?: return
        // Engines without the messaging-bridge capability are left untouched.
        engine.capability(MessagingBridgeCapable::class)?.reset()
    }

    override fun resetBridgeDedup() {
        // Only applies once readScript has been set. The stored message is cleared while holding
        // readScript's monitor.
        val readJs: BaseInstitutionReadJs<*> = readScript ?: return
        synchronized(readJs) {
            val lastMessage = readJs.message
            // Logs only the hash of the previous message, not its content.
            logW("BridgeDedup", "reset (was hash=${lastMessage?.hashCode()})")
            readJs.message = null
        }
    }

    /**
     * When suppressing, descendants cannot take focus, and the view drops any focus it gains
     * through the listener. Unsuppressing restores FOCUS_BEFORE_DESCENDANTS, makes the view
     * focusable again and removes the listener.
     */
    override fun suppressNativeBrowserTextInput(suppress: Boolean) {
        val engine = engineState.value ?: return
        val view = engine.engineView() ?: return
        val group = view as ViewGroup
        if (suppress) {
            group.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            view.isFocusable = false
            view.isFocusableInTouchMode = false
            view.onFocusChangeListener = View.OnFocusChangeListener { focusedView, hasFocus ->
                if (hasFocus) focusedView.clearFocus()
            }
            view.clearFocus()
            return
        }
        group.descendantFocusability = ViewGroup.FOCUS_BEFORE_DESCENDANTS
        view.isFocusable = true
        view.isFocusableInTouchMode = true
        view.onFocusChangeListener = null
    }

    /**
     * Applies only when the engine's view is an Android WebView; other engine views are skipped.
     * Exceptions are logged rather than thrown.
     */
    fun onPause() {
        val engine = engineState.value ?: return
        val webView = engine.engineView() as? WebView ?: return
        try {
            webView.onPause()
        } catch (e: Exception) {
            Log.e("WebViewSafeExtensions", "safePause: ${e.message}")
        }
    }

    fun onResume() {
        val engine = engineState.value ?: return
        val webView = engine.engineView() as? WebView ?: return
        try {
            webView.onResume()
        } catch (e: Exception) {
            Log.e("WebViewSafeExtensions", "safeResume: ${e.message}")
        }
    }

    /**
     * Caches the provider default on first use, so later calls return the same type even if the
     * provider's default changes.
     */
    internal fun resolveEngineType(): EngineType {
        return selectedEngineType ?: browserEngineProvider.defaultType().also { selectedEngineType = it }
    }

    internal fun logDebug(event: String, detail: String?) {
        // Because resolveEngineType is called here, the first log line can fix the engine type
        // before build or cleanData runs.
        writeEngineLogDefault((selectedEngineType ?: resolveEngineType()).name, event, detail, 1, this)
    }

    /**
     * The registration methods store a single callback each, replacing any previous one, and
     * return this so they can be chained.
     */
    override fun setupOverrideUrl(callback: (String?, NavigationRequest) -> Boolean): WebViewBuilderDelegate {
        overrideUrlCallback = callback
        logDebug("setupOverrideUrl(registered)", "callback=${callback.identityLabel()}")
        return this
    }

    override fun setupOnLoadPage(callback: () -> Unit): WebViewBuilderDelegate {
        loadPageCallback = callback
        logDebug("setupOnLoadPage(registered)", "callback=${callback.identityLabel()}")
        return this
    }

    override fun setupOnEnginePrepared(callback: suspend (BrowserEngine) -> Unit): WebViewBuilderDelegate {
        enginePreparedCallback = callback
        logDebug("setupOnEnginePrepared(registered)", "callback=${callback.identityLabel()}")
        return this
    }

    /**
     * initServices runs before the script is loaded, so a subclass hook can prepare whatever the
     * use case relies on.
     */
    internal suspend fun ensureServicesLoaded() {
        initServices()
        loadScript()
    }

    // Hook for subclasses; no-op by default.
    open suspend fun initServices() {
    }

    internal suspend fun loadScript() {
        // Loads the script set for this broker, passing false as the second parameter.
        val result = getInstitutionScriptToInjectUseCase(GetInstitutionScriptToInjectUseCase.Parameters(brokerName, false))
        // A successful result with a null value, or a failure, leaves any earlier
        // institutionScriptInfo in place.
        if (result.isSuccess) {
            result.getOrNull()?.let {
                Log.e("ScriptInjection", "Script ${it.userInteractiveScript}")
                institutionScriptInfo = it
            }
        }
        // Failures are tracked only when an analytics client is available. Nothing is rethrown to
        // the caller.
        result.exceptionOrNull()?.let {
            MobileSdkServiceLocator.analyticsClient?.track(
                ScriptLoadFailEvent(brokerName.name, it.message.orEmpty())
            )
        }
    }

    internal suspend fun handlePageFinished(engine: BrowserEngine, injection: TypeInjection) {
        val urlLabel = engine.state.value.url.urlLabel()
        logDebug(
            "handlePageFinished(start)",
            "engine=${engine.identityLabel()} typeInjection=$injection $urlLabel",
        )
        // The gate is lowered before anything else, so commands queued during the IP fetch and
        // validation wait for this page.
        scriptValidatedFlow.value = false
        // This adds at least the 500 ms delay in fetchProxyIp before validation starts.
        fetchProxyIp(engine)
        val script = currentScript
        // With no script for the current injection type, the load callback still fires but the
        // gate stays closed, so queued commands keep waiting.
        if (script.isNullOrBlank()) {
            logDebug(
                "handlePageFinished(noScript)",
                "typeInjection=$injection",
            )
            loadPageCallback?.invoke()
            return
        }

        // currentScript is passed by reference, so the validator reads the script at the time it
        // uses it.
        val validateResult = engine.validateScript(
            ::currentScript,
            injection.getInjectionStateName(),
            3,
        )
        if (validateResult.isSuccess) {
            logDebug(
                "handlePageFinished(validateScript.success)",
                "scriptIdentifier=${injection.getInjectionStateName()}",
            )
            // Queued script commands only run once the script is validated.
            scriptValidatedFlow.value = true
        }
        // On failure the gate also stays closed. The error is logged, and the load callback below
        // still runs.
        validateResult.exceptionOrNull()?.let { e ->
            logDebug(
                "handlePageFinished(validateScript.failure)",
                "scriptIdentifier=${injection.getInjectionStateName()} error=${e.message}",
            )
            logE(
                "WebViewBuilderDelegate",
                "Unable to validate script for $brokerName: ${e.message}",
            )
        }

        logDebug(
            "handlePageFinished(onLoadPage)",
            "callbackRegistered=${loadPageCallback != null}",
        )
        loadPageCallback?.invoke()
    }

    /**
     * Best-effort discovery of the client IP through the engine; failures leave the
     * current value untouched.
     */
    internal suspend fun fetchProxyIp(engine: BrowserEngine) {
        // Waits 500 ms before asking the engine. Each page finish pays this cost.
        delay(500L)
        val ip = engine.fetchIp().getOrNull()
        logDebug("fetchProxyIp", "ip=$ip")
        val trimmed = ip?.trim()?.trimIndent()
        // Ignore blank values and engine failure sentinels.
        val resolved = trimmed?.takeIf { raw ->
            !raw.isBlank() && !raw.startsWith("error:") && !raw.startsWith("status:")
        }
        if (resolved != null) {
            clientIpState.update { resolved }
        }
    }

    /**
     * With no engine, onResult(false) runs synchronously on the calling thread. Otherwise it runs
     * inside a coroutine on the delegate's scope, possibly on a background thread.
     */
    fun checkScriptInjected(
        scriptIdentifier: String,
        onResult: (Boolean) -> Unit,
    ) {
        val engine = engineState.value
        if (engine == null) {
            onResult(false)
            return
        }

        scope.launch {
            onResult(engine.isScriptInjected(scriptIdentifier))
        }
    }

    /**
     * Suspending counterpart of checkScriptInjected. It is open so subclasses can change how
     * injection is detected.
     */
    open suspend fun isScriptInjected(scriptIdentifier: String): Boolean {
        val engine = engineState.value ?: return false
        return engine.isScriptInjected(scriptIdentifier)
    }

    /**
     * Only stored here. handlePermissionResult never clears it.
     */
    override fun setPermissionRequestCallback(callback: (List<String>, Int) -> Unit) {
        permissionRequestCallback = callback
    }
}
