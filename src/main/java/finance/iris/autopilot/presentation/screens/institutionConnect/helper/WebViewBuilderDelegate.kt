package finance.iris.autopilot.presentation.screens.institutionConnect.helper

import android.content.Context
import android.view.View
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.NavigationRequest
import com.telnero.core.capabilities.PopupCloseHandler
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.domain.full.services.RemoteStorageDestination
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import finance.iris.autopilot.presentation.screens.institutionConnect.webview.saveToRemoteStorage
import kotlinx.coroutines.flow.StateFlow

/**
 * Builds and drives the browser used to connect to an institution.
 *
 * ## Responsibilities
 * - Expose engine-backed navigation ([reload], [goBack], [canGoBack]) and file save ([saveBrowserToRemoteStorage]).
 * - Provide fluent setup entry points ([setupOnEnginePrepared], [setupOverrideUrl], [setupOnLoadPage], [listenBaseActions]).
 * - Forward keyboard gating and JS execution to the hosted browser.
 *
 * ## Default implementations (interface members)
 * - [reload], [canGoBack], [saveBrowserToRemoteStorage], [launchForegroundLogin], [permissionRequestCode]
 * - No-op bridge stubs: [reconnectBridgeAfterResume], [resetBridgeDedup]
 *
 * @see BrowserEngine
 * @see BrowserEngineBackedWebViewBuilderDelegate
 */
interface WebViewBuilderDelegate {
    /**
     * Null until an engine is built. The default members below then do nothing or return false.
     */
    val browserEngine: StateFlow<BrowserEngine?>
    val currentScript: String?
    val webViewBaseUrl: String?
    val typeInjection: TypeInjection?
    val proxyState: StateFlow<ProxyConfig?>

    val clientIp: StateFlow<String?>

    /** Builds the browser for a foreground login without extra setup. */
    fun launchForegroundLogin(context: Context) {
        // Passes an empty onBuild, so no extra setup runs after the build.
        build(context, TypeInjection.FOREGROUND_LOGIN) { }
    }

    fun build(context: Context, typeInjection: TypeInjection, onBuild: suspend (WebViewBuilderDelegate) -> Unit)
    fun reload() {
        browserEngine.value?.reload()
    }

    /**
     * Empty by default, so overriding is optional.
     */
    fun reconnectBridgeAfterResume() {}

    fun setPermissionRequestCallback(callback: (List<String>, Int) -> Unit)

    fun resetBridgeDedup() {}

    fun permissionRequestCode(): Int {
        return 1001
    }

    /** Handles the result of a runtime-permission request. */
    fun handlePermissionResult(requestCode: Int, grantResults: IntArray)

    /** Executes [script] without a result callback. */
    fun executeScript(script: String)

    fun buildAuxiliaryBrowser(
        context: Context,
        url: String?,
        allowJavascript: Boolean,
        isPersistent: Boolean,
        navigationInterceptor: NavigationInterceptor?,
        popupCloseHandler: PopupCloseHandler?
    ): BrowserEngine

    /**
     * Setup methods return the delegate so that calls can be chained.
     */
    fun setupOnEnginePrepared(onSetupCompleted: suspend (BrowserEngine) -> Unit): WebViewBuilderDelegate
    fun setupOverrideUrl(shouldOverrideUrl: (url: String?, request: NavigationRequest) -> Boolean): WebViewBuilderDelegate
    fun setupOnLoadPage(callback: () -> Unit): WebViewBuilderDelegate
    fun listenBaseActions(scriptBaseListener: (BaseJsonSteps?) -> Unit): WebViewBuilderDelegate
    fun goBack()

    fun canGoBack(): Boolean {
        // False when there is no engine, when the engine has no state yet, or when its state says
        // it cannot go back.
        return browserEngine.value?.state?.value?.canGoBack == true
    }

    fun setOnScrollChangeListener(onScrollChange: View.OnScrollChangeListener?)

    fun selectedBrowserEngineType(): EngineType

    /**
     * Returns the result of saving through the current engine.
     */
    suspend fun saveBrowserToRemoteStorage(
        destination: RemoteStorageDestination,
        flowName: String,
        remoteFileName: String?,
        handleExternally: Boolean = false
    ): Boolean {
        // Returns false without saving while no engine exists.
        val engine = browserEngine.value ?: return false
        return engine.saveToRemoteStorage(destination, flowName, null, handleExternally)
    }

    fun enableKeyboard()
    fun disableKeyboard()
    fun evaluateJavascript(script: String, callback: ((String?) -> Unit)?)
    fun login(
        username: String,
        password: String,
        onSuccess: () -> Unit,
        onFailure: (String?) -> Unit
    )

    fun validateScript(
        defaultScript: () -> String,
        colId: String,
        onDefault: () -> Unit,
        onBlocked: (String?) -> Unit
    )

    fun suppressNativeBrowserTextInput(suppress: Boolean)
}
