/*
 * Builds browser engines for the institution-connect web flow, using WebView or Gecko according to
 * remote config unless the spec names a type. Each build resolves the engine type, applies or
 * clears the WebView proxy override, and then asks the engine factory builder for a raw engine. It
 * attaches capability bindings for permissions, HTTP auth, navigation, popups and messaging,
 * depending on which spec fields are set. The spec's proxy supplier is invoked both when setting
 * the override and when deriving proxy credentials, so it should return the same value each time.
 * Cookie helpers read or clear cookies for a chosen engine type.
 */
package finance.iris.autopilot.presentation.screens.institutionConnect.webview

import android.content.Context
import androidx.webkit.ProxyController
import androidx.webkit.WebViewFeature
import com.telnero.core.BrowserEngine
import com.telnero.core.EngineType
import com.telnero.core.capabilities.BrowserCookie
import com.telnero.core.capabilities.HttpAuthRequestHandler
import com.telnero.factory.BrowserCookies
import com.telnero.factory.BrowserEngineFactory
import com.telnero.factory.CapabilityHandlerBinding
import com.telnero.factory.DecoratorOptions
import com.telnero.factory.EngineCreator
import com.telnero.factory.MessagingBridgeBinding
import com.telnero.factory.PopupCapabilityBinding
import com.telnero.factory.SwitchEngineCreator
import finance.iris.autopilot.domain.full.services.RemoteConfigService
import java.util.concurrent.Executor
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holds no mutable state, so each build depends only on the spec and the
 * current remote config flag.
 */
@Singleton
class BrowserEngineProvider @Inject constructor(
    private val remoteConfigService: RemoteConfigService,
    private val permissionCoordinator: BrowserPermissionCoordinator,
) {
    /**
     * Leaves the engine creator unset, so the factory builder uses its own creator for the
     * resolved type.
     */
    fun build(
        context: Context,
        spec: BrowserEngineBuildSpec,
    ): BrowserEngine = buildInternal(
        context = context,
        spec = spec,
    )

    fun buildPopup(
        context: Context,
        spec: BrowserEngineBuildSpec,
    ): BrowserEngine {
        // The type is resolved once and written into the copied spec, so buildInternal does not
        // read remote config again, and the creator and the factory builder always get the same
        // type even if the flag changes between reads.
        val engineType = spec.engineType ?: defaultType()
        // The raw engine creator is selected by the engine type's ordinal.
        val creator = SwitchEngineCreator(engineType.ordinal)
        return buildInternal(
            context = context,
            spec = BrowserEngineBuildSpec(
                engineType = engineType,
                config = spec.config,
                navigationInterceptor = spec.navigationInterceptor,
                popupRequestHandler = spec.popupRequestHandler,
                popupCloseHandler = spec.popupCloseHandler,
                allowBackgroundPopups = spec.allowBackgroundPopups,
                onError = spec.onError,
                onReadJson = spec.onReadJson,
                messageListener = spec.messageListener,
                httpAuthRequestHandler = spec.httpAuthRequestHandler,
                permissionHandler = spec.permissionHandler,
                proxyConfig = spec.proxyConfig,
                onProxySetup = spec.onProxySetup,
            ),
            rawEngineCreator = creator,
        )
    }

    private fun buildInternal(
        context: Context,
        spec: BrowserEngineBuildSpec,
        rawEngineCreator: EngineCreator? = null,
    ): BrowserEngine {
        // For build this may read remote config; for buildPopup the type is already set.
        val engineType = spec.engineType ?: defaultType()
        // The proxy is configured before the engine is built, but on WebView the success callback
        // can still arrive later on the main thread.
        configureProxy(engineType, spec)

        val builder = BrowserEngineFactory.Builder(context, engineType)
            .apply {
                config = spec.config
                returnRawEngine = true
                decoratorOptions = DecoratorOptions()
                if (rawEngineCreator != null) {
                    engineCreator = rawEngineCreator
                }
            }

        addInstitutionConnectCapabilities(builder, spec)
        return builder.build()
    }

    private fun addInstitutionConnectCapabilities(
        builder: BrowserEngineFactory.Builder,
        spec: BrowserEngineBuildSpec,
    ) {
        // A permission binding is always attached; without a handler in the spec, requests go to
        // the shared permission coordinator.
        val permissionHandler = spec.permissionHandler ?: permissionCoordinator::onPermissionRequested
        val onReadStringCallback = spec.onReadJson
        val allowBackgroundPopups = spec.allowBackgroundPopups
        val onPopupClose = spec.popupCloseHandler

        builder.addCapability(
            CapabilityHandlerBinding(
                permissionHandler,
                2
            )
        )

        // Attached only when the spec supplies a handler or its proxy config yields one.
        resolveHttpAuthHandler(spec)?.let { handler ->
            builder.addCapability(
                CapabilityHandlerBinding(
                    handler,
                    1
                )
            )
        }

        spec.navigationInterceptor?.let { navigationInterceptor ->
            builder.addCapability(
                CapabilityHandlerBinding(
                    navigationInterceptor,
                    0
                )
            )
        }

        // Any single popup option is enough, so a spec with only allowBackgroundPopups set to true
        // still gets the binding, with null handlers.
        if (
            spec.popupRequestHandler != null ||
            onPopupClose != null ||
            allowBackgroundPopups
        ) {
            builder.addCapability(
                PopupCapabilityBinding(
                    allowBackgroundPopups,
                    spec.popupRequestHandler,
                    onPopupClose,
                )
            )
        }

        // Added when any of the error, JSON-read or message listener callbacks is set; only the
        // error and JSON-read callbacks are passed to the binding.
        if (spec.onError != null || onReadStringCallback != null || spec.messageListener != null) {
            builder.addCapability(
                MessagingBridgeBinding(
                    spec.onError,
                    onReadStringCallback,
                )
            )
        }
    }

    private fun configureProxy(
        engineType: EngineType,
        spec: BrowserEngineBuildSpec,
    ) {
        if (engineType != EngineType.WEBVIEW) {
            // Non-WebView engines report success only when no proxy was requested: with no
            // proxyConfig the callback gets (true, null), otherwise (false, "Proxy is only
            // supported for WebView"); the supplier itself is not invoked.
            spec.onProxySetup?.invoke(spec.proxyConfig == null, spec.proxyConfig?.let {
                "Proxy is only supported for WebView"
            })
            return
        }

        val onProxySetup = spec.onProxySetup
        // A supplier that returns null is handled like a missing supplier and takes the clearing
        // path instead of setting a rule.
        val proxyConfig = spec.proxyConfig?.invoke()
        if (proxyConfig == null) {
            WebViewProxyConfigurator.clearProxyOverrideIfSupported(onProxySetup)
            return
        }
        if (!WebViewFeature.isFeatureSupported(WebViewFeature.PROXY_OVERRIDE)) {
            onProxySetup?.invoke(false, "Proxy override is not supported on this device")
            return
        }
        // Only building the proxy rule is wrapped, so a malformed hostPort is reported as (false,
        // error.message) instead of throwing out of build.
        runCatching {
            androidx.webkit.ProxyConfig.Builder()
                .addProxyRule(proxyConfig.hostPort)
                .build()
        }.onSuccess { webViewProxyConfig ->
            val handler = WebViewProxyConfigurator.mainHandler
            // The executor posts the completion onto WebViewProxyConfigurator's main handler, so
            // onProxySetup(true, null) runs there asynchronously.
            ProxyController.getInstance().setProxyOverride(
                webViewProxyConfig,
                Executor { command -> handler.post(command) },
                { onProxySetup?.invoke(true, null) },
            )
        }.onFailure { error ->
            onProxySetup?.invoke(false, error.message)
        }
    }

    private fun resolveHttpAuthHandler(spec: BrowserEngineBuildSpec): HttpAuthRequestHandler? {
        // An explicit handler always takes precedence; proxy credentials are used only when none
        // is given.
        spec.httpAuthRequestHandler?.let { return it }

        val proxyConfig = spec.proxyConfig?.invoke() ?: return null
        // Host part of "host:port", used to match the auth request against the proxy.
        val proxyHost = proxyConfig.hostPort
            .substringBefore(':')
            .substringBefore('/')
            .takeIf { it.isNotBlank() }
        val username = proxyConfig.username
        val password = proxyConfig.password

        // Answers a challenge only when its realm equals the proxy host and both username and
        // password are non-blank; every other challenge returns false without proceeding.
        return HttpAuthRequestHandler { request ->
            if (request.realm == proxyHost && !username.isNullOrBlank() && !password.isNullOrBlank()) {
                request.onProceed(username, password)
                true
            } else {
                false
            }
        }
    }

    /**
     * Reads the flag on every call, so two calls can return different types if remote config
     * changes in between.
     */
    fun defaultType(): EngineType = if (isGeckoEnabled()) EngineType.GECKO else EngineType.WEBVIEW

    /**
     * Cookies are looked up for the given engine type; pass the type the engine was built with,
     * since the default is re-evaluated at call time.
     */
    suspend fun getCookies(
        context: Context,
        url: String,
        type: EngineType = defaultType(),
        onComplete: (List<BrowserCookie>) -> Unit = {},
    ): List<BrowserCookie> = BrowserCookies.getCookiesForUrl(
        context = context,
        url = url,
        engineType = type,
        onComplete = onComplete,
    )

    /**
     * The same engine-type rule as getCookies applies when clearing.
     */
    suspend fun clearCookies(
        context: Context,
        url: String? = null,
        type: EngineType = defaultType(),
        onComplete: (Boolean) -> Unit = {},
    ): Boolean = BrowserCookies.clearCookies(
        context = context,
        url = url,
        engineType = type,
        onComplete = onComplete,
    )

    fun isGeckoEnabled(): Boolean = remoteConfigService.isGeckoEnabled
}
