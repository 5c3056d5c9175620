/*
 * Supplies an inert WebViewBuilderDelegate for previews in which no browser is created. Every
 * action method returns without effect, and no callback handed to it is ever invoked. Each setup
 * or listener method returns the same instance, so chained calls still compile and run. Every
 * exposed state reports null, and the only hard failure is buildAuxiliaryBrowser, which throws
 * instead of returning an engine.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.composable

import android.content.Context
import android.view.View
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.NavigationRequest
import com.telnero.core.capabilities.PopupCloseHandler
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.TypeInjection
import finance.iris.autopilot.presentation.screens.institutionConnect.helper.WebViewBuilderDelegate
import finance.iris.autopilot.presentation.screens.institutionConnect.hybridScreen.helper.baseStep.BaseJsonSteps
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

internal class PreviewWebViewBuilderDelegate : WebViewBuilderDelegate {
    override fun build(
        context: Context,
        setupTypeInjection: TypeInjection,
        configure: suspend (delegate: WebViewBuilderDelegate) -> Unit,
    ) {
    }

    override fun executeScript(script: String) {}

    /**
     * resultCallback is never called, so code waiting for a script result gets nothing back.
     */
    override fun evaluateJavascript(script: String, resultCallback: ((String?) -> Unit)?) {}

    /**
     * Neither onSuccess nor onError is ever invoked, so a caller waiting on either one receives no
     * result.
     */
    override fun login(
        username: String,
        password: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit,
    ) {
    }

    override fun validateScript(
        scriptToInject: () -> String,
        scriptIdentifier: String,
        onSuccess: () -> Unit,
        onError: (String?) -> Unit,
    ) {
    }

    /**
     * The action listener is dropped and this same instance is returned. A chain such as
     * listenBaseActions(...).setupOnLoadPage(...) still works, but no callback is registered.
     */
    override fun listenBaseActions(action: (eventData: BaseJsonSteps?) -> Unit): WebViewBuilderDelegate {
        return this
    }

    override fun setOnScrollChangeListener(listener: View.OnScrollChangeListener?) {}

    override fun handlePermissionResult(requestCode: Int, grantResults: IntArray) {}

    override fun setPermissionRequestCallback(callback: (List<String>, Int) -> Unit) {}

    override fun goBack() {}

    override fun suppressNativeBrowserTextInput(suppress: Boolean) {}

    override fun enableKeyboard() = Unit

    override fun disableKeyboard() = Unit

    /**
     * These three values are fixed at null, so callers must handle the absent case.
     */
    override val typeInjection: TypeInjection? = null

    override val webViewBaseUrl: String? = null

    override val currentScript: String? = null

    /**
     * The getter builds a new MutableStateFlow on every read. Two reads therefore return different
     * flows, each holding null and never emitting another value; the same holds for clientIp and
     * browserEngine.
     */
    override val proxyState: StateFlow<ProxyConfig?> get() = MutableStateFlow(null)

    override val clientIp: StateFlow<String?> get() = MutableStateFlow(null)

    override val browserEngine: StateFlow<BrowserEngine?> get() = MutableStateFlow(null)

    /**
     * Reports the plain WebView engine type even though browserEngine always holds null.
     */
    override fun selectedBrowserEngineType(): EngineType =
        EngineType.WEBVIEW

    /**
     * Throws IllegalStateException on every call, so a preview that reaches this path fails
     * instead of getting an engine.
     */
    override fun buildAuxiliaryBrowser(
        context: Context,
        backendBrokerId: String?,
        receiveConsent: Boolean,
        giveConsent: Boolean,
        strategy: NavigationInterceptor?,
        popupCloseHandler: PopupCloseHandler?,
    ): BrowserEngine = throw IllegalStateException("Preview only")

    override fun setupOnLoadPage(callback: () -> Unit): WebViewBuilderDelegate {
        return this
    }

    override fun setupOverrideUrl(callback: (url: String?, request: NavigationRequest) -> Boolean): WebViewBuilderDelegate {
        return this
    }

    /**
     * The suspend callback is never launched, because this delegate never prepares an engine.
     */
    override fun setupOnEnginePrepared(callback: suspend (engine: BrowserEngine) -> Unit): WebViewBuilderDelegate {
        return this
    }
}
