/*
 * Implements BrowserEngine over one Android WebView: state and events come from a
 * WebViewStateStore, capability lookups go through a CapabilityRegistry keyed by class, and loads,
 * reloads and teardown go to the runtime bundle's WebView. Builder wires the parts in a fixed
 * order (store, delegate hub, runtime bundle, registry, messaging controller, then the engine) and
 * attaches the engine to the hub before any installer runs. installCapabilities has to be called
 * before build, since build only runs installers already queued.
 */
package com.telnero.webview

import android.content.Context
import android.webkit.WebView
import com.telnero.core.BrowserCapability
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.BrowserEvent
import com.telnero.core.BrowserState
import com.telnero.core.CapabilityRegistry
import com.telnero.core.capabilities.AndroidViewCapable
import com.telnero.core.capabilities.ArchiveCapable
import com.telnero.core.capabilities.CookieCapable
import com.telnero.core.capabilities.HttpAuthCapable
import com.telnero.core.capabilities.MediaCapable
import com.telnero.core.capabilities.NavigationCapable
import com.telnero.core.capabilities.NavigationInterceptCapable
import com.telnero.core.capabilities.NetworkCapable
import com.telnero.core.capabilities.PermissionCapable
import com.telnero.core.capabilities.PopupCapable
import com.telnero.core.capabilities.ScreenshotCapable
import com.telnero.core.capabilities.StorageCapable
import com.telnero.core.capabilities.TemporaryStorageCapable
import com.telnero.core.capabilities.UICapable
import com.telnero.core.identityLabel
import com.telnero.core.urlLabel
import com.telnero.core.writeEngineLogDefault
import com.telnero.gecko.ScopeActionDispatcher
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal class WebViewEngine private constructor(
    private val capabilities: CapabilityRegistry,
    store: WebViewStateStore,
    private val runtime: WebViewRuntimeBundle,
) : BrowserEngine {
    /**
     * Both streams are read from the store once at construction; the engine keeps no other
     * reference to the store.
     */
    override val state: StateFlow<BrowserState> = store.state
    override val events: Flow<BrowserEvent> = store.events

    /**
     * Logs once under the engine and once under the WebView, then destroys the WebView.
     */
    override fun destroy() {
        val wv = runtime.webView
        writeEngineLogDefault("WEBVIEW", "destroy", "webView=${identityLabel(wv)}", this)
        writeEngineLogDefault("WEBVIEW", "RuntimeBundle.destroy", "webView=${identityLabel(wv)}", wv)
        wv.destroy()
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : BrowserCapability> getCapability(type: KClass<T>): T? {
        // Returns null when nothing is registered under that exact class. The cast is unchecked,
        // so the registry must map each class to an instance of that class.
        return capabilities.capabilities[type] as? T
    }

    override fun loadUrl(url: String, headers: Map<String, String>) {
        val wv = runtime.webView
        writeEngineLogDefault(
            "WEBVIEW",
            "loadUrl",
            "${urlLabel(url)} headers=${headers.keys.joinToString()}",
            this
        )
        // Default headers come only from a NetworkCapable that is the WebView implementation; any
        // other or missing capability contributes an empty map.
        val optionHeaders = getCapability(NetworkCapable::class)
            ?.let { it as? WebViewNetworkCapability }
            ?.extraHeaders
            .orEmpty()
        // The caller's headers are on the right, so they win on duplicate keys: extra {A=1} plus
        // given {A=2, B=3} gives {A=2, B=3}.
        val mergedHeaders = optionHeaders + headers
        // With no headers at all, the single-argument loadUrl is used.
        if (mergedHeaders.isEmpty()) {
            wv.loadUrl(url)
        } else {
            wv.loadUrl(url, mergedHeaders)
        }
    }

    override fun reload() {
        writeEngineLogDefault("WEBVIEW", "reload", null, this)
        runtime.webView.reload()
    }

    /**
     * Set config, webView and supportMultipleWindows, call installCapabilities, then build; each
     * build creates a fresh store, hub and registry.
     */
    internal class Builder(
        private val context: Context,
    ) {
        /**
         * Calling installCapabilities twice appends the list twice, so every installer would run
         * twice in build.
         */
        private val installers = arrayListOf<WebViewCapabilityInstaller>()

        var config: BrowserConfig = BrowserConfig()
        var webView: WebView? = null
        /**
         * Passed to the delegate hub and logged as popupEngine; it is separate from
         * config.supportMultipleWindows, which build only logs.
         */
        var supportMultipleWindows = false

        /**
         * Returns the builder for chaining; the WebViewIndexedInstaller entries run third and
         * last, in the order 2, 1, 0.
         */
        fun installCapabilities() = apply {
            // 나열된 순서대로 설치된다
            installers.addAll(
                listOf<WebViewCapabilityInstaller>(
                    WebViewFactoryInstaller(UICapable::class, ScopeActionDispatcher(17)),
                    WebViewFactoryInstaller(AndroidViewCapable::class, ScopeActionDispatcher(20)),
                    WebViewIndexedInstaller(2),
                    WebViewFactoryInstaller(HttpAuthCapable::class, ScopeActionDispatcher(16)),
                    WebViewFactoryInstaller(PermissionCapable::class, ScopeActionDispatcher(22)),
                    WebViewFactoryInstaller(CookieCapable::class, ScopeActionDispatcher(15)),
                    WebViewFactoryInstaller(StorageCapable::class, ScopeActionDispatcher(12)),
                    WebViewFactoryInstaller(TemporaryStorageCapable::class, ScopeActionDispatcher(13)),
                    WebViewFactoryInstaller(ScreenshotCapable::class, ScopeActionDispatcher(9)),
                    WebViewFactoryInstaller(ArchiveCapable::class, ScopeActionDispatcher(18)),
                    WebViewFactoryInstaller(NavigationCapable::class, ScopeActionDispatcher(11)),
                    WebViewFactoryInstaller(NetworkCapable::class, ScopeActionDispatcher(10)),
                    WebViewFactoryInstaller(MediaCapable::class, ScopeActionDispatcher(19)),
                    WebViewFactoryInstaller(PopupCapable::class, ScopeActionDispatcher(21)),
                    WebViewFactoryInstaller(NavigationInterceptCapable::class, ScopeActionDispatcher(14)),
                    WebViewIndexedInstaller(1),
                    WebViewIndexedInstaller(0),
                )
            )
        }

        fun build(): WebViewEngine {
            writeEngineLogDefault(
                "WEBVIEW",
                "Builder.build(start)",
                "popupEngine=$supportMultipleWindows existingWebView=${identityLabel(webView)} supportMultipleWindows=${config.supportMultipleWindows}",
                this
            )

            val store = WebViewStateStore()
            val webUtil = WebViewDelegateHub(store, supportMultipleWindows)
            val runtime = WebViewRuntimeBundle(context, config, webUtil, webView)
            val registry = CapabilityRegistry()
            // Wraps runtime.webView, the same WebView the engine loads into.
            val messagingController = WebViewMessagingController(runtime.webView)
            // 엔진 생성 및 대리자 연결
            val engine = WebViewEngine(registry, store, runtime)
            // The hub's request log manager is only replaced when the runtime bundle provides one.
            runtime.requestLogManager?.let { requestLog ->
                webUtil.requestLogManager = requestLog
            }
            // Attached before the installer loop, so the hub already points at the engine while
            // capabilities install.
            webUtil.engine = engine
            writeEngineLogDefault("WEBVIEW", "delegate.attach", "popupEngine=$supportMultipleWindows", engine)

            // One scope is shared by every installer, giving each the same registry, runtime, hub
            // and messaging controller.
            val initializer = WebViewCapabilityScope(
                engine = engine,
                config = config,
                registry = registry,
                components = runtime,
                delegates = webUtil,
                messaging = messagingController
            )
            // Installers run in queue order; an exception from one stops build and leaves later
            // ones uninstalled.
            for (installer in installers) {
                installer.install(initializer)
            }
            writeEngineLogDefault(
                "WEBVIEW",
                "Builder.build(finished)",
                "webView=${identityLabel(engine.runtime.webView)} popupEngine=$supportMultipleWindows",
                engine
            )
            return engine
        }
    }

    companion object
}
