package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserEngine
import com.telnero.core.capabilities.AndroidViewCapable
import com.telnero.core.capabilities.JsCapable
import com.telnero.core.capabilities.MessagingBridgeCapable
import com.telnero.core.capabilities.NavigationCapable
import com.telnero.core.capabilities.PublicIpCapable
import com.telnero.core.capabilities.StorageCapable
import com.telnero.core.capabilities.UICapable
import finance.iris.autopilot.domain.full.models.broker.BrokerName
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.js.EventWebView
import kotlinx.coroutines.delay
import kotlin.reflect.KClass

/**
 * Broker-connect operations on a [BrowserEngine], each going through the engine capability that
 * provides it. An engine without the capability does nothing (or reports a failure where a
 * result is expected).
 */

fun <T : BrowserCapability> BrowserEngine.capability(type: KClass<T>): T? = getCapability(type)

/** The Android view that renders the engine, if it has one. */
fun BrowserEngine.engineView(): View? = getCapability(AndroidViewCapable::class)?.view

suspend fun BrowserEngine.goBack() {
    getCapability(NavigationCapable::class)?.goBack()
}

/** Runs the script and gives back its result text; null when it fails or JS is unavailable. */
suspend fun BrowserEngine.evaluateImmediateScript(script: String): String? =
    getCapability(JsCapable::class)?.evaluateScript(script)?.getOrNull()

/**
 * Enables or disables every form field of the page, which keeps the soft keyboard from opening
 * while the page is driven by script.
 */
suspend fun BrowserEngine.toggleFormInputElements(enable: Boolean) {
    getCapability(JsCapable::class)?.executeScript(
        "document.querySelectorAll('input, textarea, select')" +
            ".forEach(function(element) { element.disabled = ${!enable}; });"
    )
}

/** True when the page already defines the global that the injected script registers. */
suspend fun BrowserEngine.isScriptInjected(scriptIdentifier: String): Boolean =
    evaluateImmediateScript("typeof window[${scriptIdentifier.toJsStringLiteral()}] !== 'undefined'")
        ?.trim('"') == "true"

/**
 * Injects the script unless it is already present, then checks that it registered; tries up to
 * [attempts] times, one second apart.
 */
suspend fun BrowserEngine.validateScript(
    script: () -> String?,
    scriptIdentifier: String,
    attempts: Int,
): Result<Unit> {
    val js = getCapability(JsCapable::class)
        ?: return Result.failure(IllegalStateException("JavaScript is not available for $scriptIdentifier"))
    repeat(attempts) { attempt ->
        if (isScriptInjected(scriptIdentifier)) return Result.success(Unit)
        val source = script()
            ?: return Result.failure(IllegalStateException("No script loaded for $scriptIdentifier"))
        js.executeScript(source)
        if (isScriptInjected(scriptIdentifier)) return Result.success(Unit)
        if (attempt < attempts - 1) delay(1_000L)
    }
    return Result.failure(IllegalStateException("Script $scriptIdentifier was not injected after $attempts attempts"))
}

/**
 * Runs an action script of the injected institution script; the institution script is injected
 * first when the page lost it (for example after a reload).
 */
suspend fun BrowserEngine.executeImmediateActionScript(
    script: String,
    currentScript: () -> String?,
    scriptIdentifier: String?,
): Result<Unit> {
    val js = getCapability(JsCapable::class)
        ?: return Result.failure(IllegalStateException("JavaScript is not available"))
    if (scriptIdentifier != null && !isScriptInjected(scriptIdentifier)) {
        currentScript()?.let { js.executeScript(it) }
    }
    return js.executeScript(script)
}

/** Stops delivering bridge messages to the read script and drops it as the shared instance. */
fun BrowserEngine.detachMessagingBridge(readScript: EventWebView?) {
    getCapability(MessagingBridgeCapable::class)?.let { bridge ->
        bridge.setMessageListener(null)
        bridge.setMessageHandler(null)
    }
    if (readScript != null && EventWebView.sharedInstance === readScript) {
        EventWebView.sharedInstance = null
    }
}

/** Clears the page storage the broker's page left in this engine. */
suspend fun BrowserEngine.clearInstitutionData(brokerName: BrokerName, url: String) {
    getCapability(StorageCapable::class)?.clearAll()
}

/** The public IP the engine's traffic leaves from (through the proxy when one is set). */
suspend fun BrowserEngine.fetchIp(): Result<String?> = runCatching {
    getCapability(PublicIpCapable::class)?.fetchPublicIp()
}

/**
 * Runs an action of the institution script and gives back its result text, injecting the
 * institution script first when the page lost it.
 */
suspend fun executeInstitutionAction(
    engine: BrowserEngine,
    script: String,
    currentScript: () -> String?,
    scriptIdentifier: String?,
): Result<String?> {
    val js = engine.getCapability(JsCapable::class)
        ?: return Result.failure(IllegalStateException("JavaScript is not available"))
    if (scriptIdentifier != null && !engine.isScriptInjected(scriptIdentifier)) {
        currentScript()?.let { js.executeScript(it) }
    }
    return js.evaluateScript(script)
}

/** [executeInstitutionAction] for actions whose result is not needed. */
suspend fun executeInstitutionActionWithoutResult(
    engine: BrowserEngine,
    script: String,
    currentScript: () -> String?,
    scriptIdentifier: String?,
): Result<Unit> = engine.executeImmediateActionScript(script, currentScript, scriptIdentifier)

/** Draws the engine's page; an engine without UI draws nothing. */
@Composable
fun renderEngineUi(engine: BrowserEngine, modifier: Modifier = Modifier) {
    engine.getCapability(UICapable::class)?.renderContent(modifier)
}
