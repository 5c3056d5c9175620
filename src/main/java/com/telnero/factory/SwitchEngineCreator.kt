/*
 * Builds a browser engine for one of four fixed launcher modes; the mode is chosen once, at
 * construction. The two popup modes first take the most recently queued WebView or Gecko session
 * from a shared pending registry, under that registry's lock. They then build a popup engine
 * around it, or create a fresh WebView or session when the queue is empty. The two plain modes
 * build an engine from the config alone. Every path sets the config and calls installCapabilities
 * on the builder before build.
 */
package com.telnero.factory

import android.content.Context
import android.webkit.WebView
import com.telnero.core.BrowserConfig
import com.telnero.core.BrowserEngine
import com.telnero.core.identityLabel
import com.telnero.core.writeEngineLogDefault
import com.telnero.gecko.GeckoEngine
import com.telnero.gecko.GeckoPendingPopupSessionRegistry
import com.telnero.gecko.GeckoRuntimeBundle
import com.telnero.webview.WebViewEngine
import com.telnero.webview.WebViewPendingPopupRegistry

/**
 * Creates engines by [launcher]: 0 a WebView popup engine, 1 a Gecko popup engine,
 * 2 a plain WebView engine, anything else a plain Gecko engine.
 */
internal class SwitchEngineCreator(private val launcher: Int) : EngineCreator {
    override fun create(context: Context, config: BrowserConfig): BrowserEngine {
        return when (launcher) {
            0 -> {
                // The lock makes reading the last element and removing it one step for any code
                // that also synchronizes on the registry, so two creators cannot take the same
                // WebView.
                val webView = synchronized(WebViewPendingPopupRegistry) {
                    val pending = WebViewPendingPopupRegistry.pendingPopups
                    // Taken from the end, so the pending list acts as a stack: with A then B
                    // queued, B is used and A stays.
                    val webView = pending.lastOrNull()
                    if (webView != null) {
                        pending.removeAt(pending.lastIndex)
                        // size is read after removal, so three pending entries log size=2.
                        writeEngineLogDefault(
                            engineType = "WEBVIEW",
                            event = "PendingPopupRegistry.consume",
                            details = "webView=${webView.identityLabel()} size=${pending.size}",
                            target = webView,
                        )
                    }
                    webView
                }
                val builder = WebViewEngine.Builder(context)
                if (webView != null) {
                    writeEngineLogDefault(
                        engineType = "WEBVIEW",
                        event = "createPopupEngine(consumePendingWebView)",
                        details = "webView=${webView.identityLabel()}",
                        target = webView,
                    )
                    builder.apply {
                        this.webView = webView
                        supportMultipleWindows = true
                        this.config = config
                        installCapabilities()
                    }.build()
                } else {
                    // With nothing queued, a new WebView is created for this engine; the rest of
                    // the setup matches the consumed case.
                    builder.apply {
                        val fallbackWebView = WebView(context).also {
                            writeEngineLogDefault(
                                engineType = "WEBVIEW",
                                event = "createPopupEngine(createFallbackWebView)",
                                target = it,
                            )
                        }
                        this.webView = fallbackWebView
                        supportMultipleWindows = true
                        this.config = config
                        installCapabilities()
                    }.build()
                }
            }

            1 -> {
                // Same locked last-in-first-out take as the WebView branch, applied to Gecko
                // sessions.
                val session = synchronized(GeckoPendingPopupSessionRegistry) {
                    val pending = GeckoPendingPopupSessionRegistry.pendingPopupSessions
                    val session = pending.lastOrNull()
                    if (session != null) {
                        pending.removeAt(pending.lastIndex)
                        writeEngineLogDefault(
                            engineType = "GECKO",
                            event = "PendingPopupSessionRegistry.consume",
                            details = "session=${session.identityLabel()} size=${pending.size}",
                            target = session,
                        )
                    }
                    session
                }

                val builder = GeckoEngine.Builder(context)

                if (session != null) {
                    writeEngineLogDefault(
                        engineType = "GECKO",
                        event = "createPopupEngine(consumePendingSession)",
                        details = "session=${session.identityLabel()}",
                        target = session,
                    )
                    builder.apply {
                        this.existingSession = session
                        popupEngine = true
                        // openSessionOnBuild is cleared only for a queued session; the fallback
                        // branch leaves the builder's own value.
                        openSessionOnBuild = false
                    }.apply { this.config = config }.installCapabilities().build()
                } else {
                    builder.apply {
                        // The fallback session comes from GeckoRuntimeBundle, using the same
                        // config that is later set on the builder.
                        val fallbackSession = GeckoRuntimeBundle.createSession(config).also {
                            writeEngineLogDefault(
                                engineType = "GECKO",
                                event = "createSession",
                                details = "session=${it.identityLabel()} supportMultipleWindows=${config.supportMultipleWindows}",
                                target = it,
                            )
                        }
                        this.existingSession = fallbackSession
                        popupEngine = true
                    }.apply { this.config = config }.installCapabilities().build()
                }
            }

            // The plain modes set only the config; no existing WebView, session or popup flag is
            // given.
            2 -> {
                WebViewEngine.Builder(context).apply { this.config = config }
                    .installCapabilities().build()
            }

            else -> {
                // Negative launcher values land here too.
                GeckoEngine.Builder(context).apply { this.config = config }
                    .installCapabilities().build()
            }
        }
    }
}
