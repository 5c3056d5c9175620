package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import android.content.Context
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.identityLabel
import com.telnero.core.urlLabel
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.NavigationResult
import finance.iris.autopilot.domain.base.utils.logE
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.getInstanceAgreementJs
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.getInstanceReadJs
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.InstitutionJsBridgeHandlers
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrokerUserAgentResolver
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.BrowserEngineBuildSpec
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.engineView
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Builds the [BrowserEngine] for the current broker and [TypeInjection], wires the JS bridge
 * handlers, hands the engine to [onEnginePrepared] and then loads the base URL.
 */
internal suspend fun BrowserEngineBackedWebViewBuilderDelegate.createBrowserEngine(context: Context) {
    val broker = brokerName
    // Without an injection type nothing is built, and engineState and pendingJob keep their
    // earlier values.
    val typeInjection = typeInjection ?: return

    // Build the unified read JS + the bridge handlers. Both are null when
    // [baseActionsCallback] wasn't supplied.
    val readActions = baseActionsCallback
    // A broker with no read script for this type also leaves readScript null, so no bridge is
    // attached either way.
    readScript = when (typeInjection) {
        TypeInjection.LOGIN, TypeInjection.ACCOUNT -> readActions?.let {
            broker.getInstanceReadJs { step -> it(step as? BaseJsonSteps) }
        }

        TypeInjection.AGREEMENT -> readActions?.let {
            broker.getInstanceAgreementJs { result -> it(result as? BaseJsonSteps) }
        }

        else -> null
    }
    val handlers = readScript?.let { readJs ->
        val logBridgeEvent: (String, String) -> Unit = BridgeHandlersFunction(this)::invoke
        // Blank payloads are dropped silently and never reach the log.
        val acceptJsonPayload: (String) -> Boolean = { json -> json.isNotBlank() }
        InstitutionJsBridgeHandlers<String>(
            onReadJson = { json ->
                if (acceptJsonPayload(json)) {
                    logBridgeEvent("bridge.onReadJson(${identityLabel(readJs)})", json)
                }
            },
            onError = { error ->
                logBridgeEvent(
                    "bridge.onError(${identityLabel(readJs)})",
                    "error=$error",
                )
            },
        )
    }

    // Resolve the engine type once and remember it for callers.
    val engineType = resolveEngineType()
    // Set before the engine is built, so callers see the type even if the build throws.
    selectedEngineType = engineType

    // Bridge wiring can only happen when BOTH sides were supplied: the callback
    // ([baseActionsCallback]) AND a loaded script for the current [typeInjection]
    val typeBridgeDispatchAttached = handlers != null

    // Logged as an error so a missing bridge stands out.
    if (!typeBridgeDispatchAttached) {
        logE(
            "WebViewBuilderDelegate",
            buildString {
                append("bridge NOT attached — ")
                append("readActions=").append(baseActionsCallback != null)
                append(" readerFromBroker=").append(readScript != null)
                append(" typeInjection=").append(typeInjection)
                append(" broker=").append(broker)
                append(". ")
                append(
                    "The WebView will load but page-state JSON " +
                            "messages from the injected script will never reach the VM.",
                )
            }
        )
    }

    logDebug(
        event = "createBrowserEngine(start)",
        detail = "selectedEngineType=$engineType typeInjection=$typeInjection " +
                "${urlLabel(webViewBaseUrl)} reader=${identityLabel(readScript)} " +
                "hasOnReadJson=$typeBridgeDispatchAttached hasNavigationInterceptor=${overrideUrlCallback != null}",
    )
    val navigationInterceptor = overrideUrlCallback
    val engine =
        browserEngineProvider.build(
            context = context,
            spec = BrowserEngineBuildSpec(
                engineType = engineType,
                config = BrowserConfig(
                    userAgent = BrokerUserAgentResolver.getUserAgent(context, broker),
                    javaScriptEnabled = true,
                ),
                // A callback answering true takes the navigation over, so the engine blocks it.
                navigationInterceptor =
                    if (navigationInterceptor == null) null else NavigationInterceptor { request ->
                        if (navigationInterceptor(request.url, request)) NavigationResult.Block else NavigationResult.Allow
                    },
                onError = handlers?.onError,
                onReadJson = handlers?.onReadJson,
                permissionHandler = EngineCallbackFunction(this)::invoke,
            ),
        )
    logDebug("createBrowserEngine(finished)", "engine=${identityLabel(engine)} selectedEngineType=$engineType")
    // Only an engine whose view is a WebView is affected; other engine views skip this block.
    if (broker == BrokerName.SCHWAB) {
        (engine.engineView() as? WebView)?.apply {
            // Both descendant and own focus are blocked so page inputs cannot take focus and raise
            // the keyboard.
            descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            setFocusable(View.NOT_FOCUSABLE)
            isFocusable = false
            isFocusableInTouchMode = false
            setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Any focus that still arrives is dropped at once.
                    clearFocus() // Remove focus from <input> field
                }
            }
        }
    }
    // Cancel the previous engine's job and start one for this engine on the delegate's scope.
    pendingJob?.cancel()
    pendingJob =
        scope.launch { EngineEventsCollectLambda(engine, this@createBrowserEngine, typeInjection, context).run() }
    // Published only after the step job is launched for this engine.
    engineState.value = engine

    // For Gecko, load the base URL and wait up to 10 s for the page to settle before the engine
    // is handed to [onEnginePrepared]; a failing callback skips loading the base URL.
    enginePreparedCallback?.let { callback ->
        if (engineType == EngineType.GECKO) {
            webViewBaseUrl?.let { baseUrl ->
                logDebug("createBrowserEngine(bridgeWarmup.start)", urlLabel(baseUrl))
                engine.loadUrl(baseUrl)
                // A timeout gives false but does not stop the flow; the callback still runs.
                val pageFinished = withTimeoutOrNull(10_000L) {
                    AwaitPageFinishedLambda(engine).await()
                } != null
                logDebug("createBrowserEngine(bridgeWarmup.finish)", "pageFinished=$pageFinished")
            }
        }
        // The exception is not rethrown; only its message is logged.
        runCatching { callback(engine) }
            .onFailure {
                logDebug(event = "createBrowserEngine(onEnginePrepared.failed)", detail = "error=${it.message}")
                // This leaves createBrowserEngine itself, so the final base URL load is skipped.
                return
            }
    }

    logDebug(
        "createBrowserEngine(loadBaseUrl)",
        "engine=${identityLabel(engine)} ${urlLabel(webViewBaseUrl)}",
    )

    // With no base URL nothing is loaded, and the engine stays blank.
    webViewBaseUrl?.let { engine.loadUrl(it) }
}
