/*
 * Bundles the settings and optional callbacks used to build a browser engine for a broker
 * connection. Every property has a default, so BrowserEngineBuildSpec() alone is valid, and
 * callers set only what they need through named arguments or copy().
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import com.telnero.core.BrowserConfig
import com.telnero.core.EngineType
import com.telnero.core.capabilities.HttpAuthRequestHandler
import com.telnero.core.capabilities.MessagingBridgeCapable
import com.telnero.core.capabilities.NavigationInterceptor
import com.telnero.core.capabilities.PopupCloseHandler
import com.telnero.core.capabilities.PopupRequestHandler
import finance.iris.autopilot.domain.full.models.broker.ProxyConfig

/**
 * A null engineType leaves the engine unset. The default config enables JavaScript and leaves
 * userAgent null, and allowBackgroundPopups starts off. proxyConfig is a function, so a
 * ProxyConfig is produced only when it is invoked.
 */
data class BrowserEngineBuildSpec(
    val engineType: EngineType? = null,
    val config: BrowserConfig = BrowserConfig(
        javaScriptEnabled = true,
        userAgent = null,
    ),
    val navigationInterceptor: NavigationInterceptor? = null,
    val popupRequestHandler: PopupRequestHandler? = null,
    val popupCloseHandler: PopupCloseHandler? = null,
    val allowBackgroundPopups: Boolean = false,
    val onError: ((String) -> Unit)? = null,
    val onReadJson: ((String) -> Unit)? = null,
    val messageListener: MessagingBridgeCapable.MessageListener? = null,
    val httpAuthRequestHandler: HttpAuthRequestHandler? = null,
    val permissionHandler: ((List<String>, () -> Unit, () -> Unit) -> Unit)? = null,
    val proxyConfig: (() -> ProxyConfig)? = null,
    val onProxySetup: ((enabled: Boolean, message: String?) -> Unit)? = null,
)
